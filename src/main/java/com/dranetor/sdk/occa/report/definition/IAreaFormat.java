/*
 * Holds an area's formatting as getter-setter pairs: condition formulas plus seven boolean
 * switches for drill-down hiding, keeping together, new page before and after, printing at page
 * bottom, page-number reset after, and suppression.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of AreaFormat.
 */
public interface IAreaFormat
{
    SectionAreaFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(SectionAreaFormatConditionFormulas value);
    boolean getEnableHideForDrillDown();
    void setEnableHideForDrillDown(boolean value);
    boolean getEnableKeepTogether();
    void setEnableKeepTogether(boolean value);
    boolean getEnableNewPageAfter();
    void setEnableNewPageAfter(boolean value);
    boolean getEnableNewPageBefore();
    void setEnableNewPageBefore(boolean value);
    boolean getEnablePrintAtBottomOfPage();
    void setEnablePrintAtBottomOfPage(boolean value);
    boolean getEnableResetPageNumberAfter();
    void setEnableResetPageNumberAfter(boolean value);
    boolean getEnableSuppress();
    void setEnableSuppress(boolean value);
}
