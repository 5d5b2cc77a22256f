/*
 * Combines an IFont with an int color value and condition formulas; the font accessors are named
 * getIFont and setIFont.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of FontColor.
 */
public interface IFontColor
{
    int getColorValue();
    void setColorValue(int value);
    FontColorConditionFormulas getConditionFormulas();
    void setConditionFormulas(FontColorConditionFormulas value);
    IFont getIFont();
    void setIFont(IFont value);
}
