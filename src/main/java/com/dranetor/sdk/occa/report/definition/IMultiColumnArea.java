/*
 * An area that adds int detail width, detail height and horizontal gap to the base area
 * properties.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of MultiColumnArea.
 */
public interface IMultiColumnArea extends IArea
{
    int getDetailHeight();
    void setDetailHeight(int value);
    int getDetailWidth();
    void setDetailWidth(int value);
    int getHorizontalGap();
    void setHorizontalGap(int value);
}
