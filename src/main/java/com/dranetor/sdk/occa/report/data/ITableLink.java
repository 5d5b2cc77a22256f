package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.IStrings;

/**
 * A join of fields of a source table to fields of a target table.
 */
public interface ITableLink
{
    TableJoinType getJoinType();
    IStrings getSourceFieldNames();
    /**
     * Tables are named here by alias, as in ITable.getAlias, with a separate field name list for
     * each side.
     */
    String getSourceTableAlias();
    IStrings getTargetFieldNames();
    String getTargetTableAlias();
    void setJoinType(TableJoinType joinType);
    void setSourceFieldNames(IStrings sourceFieldNames);
    void setSourceTableAlias(String sourceTableAlias);
    void setTargetFieldNames(IStrings targetFieldNames);
    void setTargetTableAlias(String targetTableAlias);
}
