/*
 * Extends the graphic object contract with picture bytes and a picture type, plus a set-only
 * graphic location and a condition formula for that location.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IByteArray;

/**
 * Interface of PictureObject.
 */
public interface IPictureObject extends IGraphicObject
{
    void setGraphicLocation(String value);
    void setGraphicLocationFormula(IConditionFormula value);
    IByteArray getPictureData();
    void setPictureData(IByteArray value);
    PictureType getPictureType();
    void setPictureType(PictureType value);
}
