/*
 * A drawing object that adds the corner ellipse width and height as int properties.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of BoxObject.
 */
public interface IBoxObject extends IDrawingObject
{
    int getCornerEllipseHeight();
    void setCornerEllipseHeight(int value);
    int getCornerEllipseWidth();
    void setCornerEllipseWidth(int value);
}
