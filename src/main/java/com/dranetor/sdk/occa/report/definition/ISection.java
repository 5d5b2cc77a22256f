/*
 * Describes a report section: its format, kind, name, width, height, section code and the
 * ReportObjects list it holds, each readable and replaceable through a getter and setter pair.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of Section.
 */
public interface ISection
{
    ISectionFormat getFormat();
    void setFormat(ISectionFormat value);
    int getHeight();
    void setHeight(int value);
    AreaSectionKind getKind();
    void setKind(AreaSectionKind value);
    String getName();
    void setName(String value);
    ReportObjects getReportObjects();
    void setReportObjects(ReportObjects value);
    int getSectionCode();
    void setSectionCode(int value);
    int getWidth();
    void setWidth(int value);
}
