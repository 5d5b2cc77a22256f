/*
 * Declares the report state that travels with a request: database logon infos, parameter fields,
 * and three selection formulas (record, view-time and group). Each one is a plain get/set pair.
 */
package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.sdk.occa.report.data.ConnectionInfos;
import com.dranetor.sdk.occa.report.data.Fields;

/**
 * The selection formulas, parameter fields and logon infos that travel with a request.
 */
public interface IReportStateInfo
{
    ConnectionInfos getDatabaseLogOnInfos();

    void setDatabaseLogOnInfos(ConnectionInfos databaseLogOnInfos);

    Fields getParameterFields();

    void setParameterFields(Fields parameterFields);

    /**
     * The selection formula is kept apart from the view-time and group formulas, each with its own
     * accessors.
     */
    String getSelectionFormula();

    void setSelectionFormula(String selectionFormula);

    String getViewTimeSelectionFormula();

    void setViewTimeSelectionFormula(String viewTimeSelectionFormula);

    String getGroupSelectionFormula();

    void setGroupSelectionFormula(String groupSelectionFormula);
}
