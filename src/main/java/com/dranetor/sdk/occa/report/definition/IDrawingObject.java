/*
 * A report object that adds int right and bottom positions, line thickness, an end section name
 * and a flag for extending to the bottom of the section.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of DrawingObject.
 */
public interface IDrawingObject extends IReportObject
{
    int getBottom();
    void setBottom(int value);
    boolean getEnableExtendToBottomOfSection();
    void setEnableExtendToBottomOfSection(boolean value);
    String getEndSectionName();
    void setEndSectionName(String value);
    int getLineThickness();
    void setLineThickness(int value);
    int getRight();
    void setRight(int value);
}
