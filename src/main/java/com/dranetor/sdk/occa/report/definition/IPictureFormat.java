/*
 * Declares read and write access to the four crop values of a picture, bottom, left, right and
 * top, each an int.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of PictureFormat.
 */
public interface IPictureFormat
{
    int getBottomCropping();
    void setBottomCropping(int value);
    int getLeftCropping();
    void setLeftCropping(int value);
    int getRightCropping();
    void setRightCropping(int value);
    int getTopCropping();
    void setTopCropping(int value);
}
