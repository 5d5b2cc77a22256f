/*
 * Describes a table through paired getters and setters for its name, qualified name, alias,
 * description, data fields and connection info, with no behavior beyond reading and replacing
 * them.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * A table: names, alias, data fields and connection info.
 */
public interface ITable
{
    String getAlias();
    IConnectionInfo getConnectionInfo();
    Fields getDataFields();
    String getDescription();
    String getName();
    String getQualifiedName();
    void setAlias(String alias);
    void setConnectionInfo(IConnectionInfo connectionInfo);
    void setDataFields(Fields dataFields);
    void setDescription(String description);
    void setName(String name);
    void setQualifiedName(String qualifiedName);
}
