/*
 * A report object with a picture format and int original width and height, which blob field
 * objects extend.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of GraphicObject.
 */
public interface IGraphicObject extends IReportObject
{
    int getOriginalHeight();
    void setOriginalHeight(int value);
    int getOriginalWidth();
    void setOriginalWidth(int value);
    IPictureFormat getPictureFormat();
    void setPictureFormat(IPictureFormat value);
}
