/*
 * Gives an area its format, section kind, name and sections, each as a getter-setter pair with no
 * other behavior.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of Area.
 */
public interface IArea
{
    IAreaFormat getFormat();
    void setFormat(IAreaFormat value);
    AreaSectionKind getKind();
    void setKind(AreaSectionKind value);
    String getName();
    void setName(String value);
    Sections getSections();
    void setSections(Sections value);
}
