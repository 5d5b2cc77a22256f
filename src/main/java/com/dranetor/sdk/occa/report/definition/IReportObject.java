package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.ReportObjectKind;

/**
 * Interface of ReportObject, the base of the objects placed in a report section.
 */
public interface IReportObject
{
    IBorder getBorder();
    void setBorder(IBorder value);
    IObjectFormat getFormat();
    void setFormat(IObjectFormat value);
    int getHeight();
    void setHeight(int value);
    ReportObjectKind getKind();
    void setKind(ReportObjectKind value);
    String getName();
    void setName(String value);
    /**
     * The section code is part of an object's content: ReportObject copies and compares it along
     * with width and height.
     */
    int getSectionCode();
    void setSectionCode(int value);
    int getWidth();
    void setWidth(int value);
}
