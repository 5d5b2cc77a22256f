/*
 * Describes a border as getter-setter pairs: background and border colors as int values, a
 * separate line style for each of the four sides, condition formulas, and flags for tight
 * horizontal and drop shadow.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of Border.
 */
public interface IBorder
{
    int getBackgroundColorValue();
    void setBackgroundColorValue(int value);
    int getBorderColorValue();
    void setBorderColorValue(int value);
    LineStyle getBottomLineStyle();
    void setBottomLineStyle(LineStyle value);
    BorderConditionFormulas getConditionFormulas();
    void setConditionFormulas(BorderConditionFormulas value);
    boolean getEnableTightHorizontal();
    void setEnableTightHorizontal(boolean value);
    boolean getHasDropShadow();
    void setHasDropShadow(boolean value);
    LineStyle getLeftLineStyle();
    void setLeftLineStyle(LineStyle value);
    LineStyle getRightLineStyle();
    void setRightLineStyle(LineStyle value);
    LineStyle getTopLineStyle();
    void setTopLineStyle(LineStyle value);
}
