/*
 * Holds a report object's general formatting as getter-setter pairs: CSS class, horizontal
 * alignment, text rotation angle, tooltip text, hyperlink text and type, condition formulas, and
 * flags for can grow, close at page break, keep together and suppression.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of ObjectFormat.
 */
public interface IObjectFormat
{
    ObjectFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(ObjectFormatConditionFormulas value);
    String getCssClass();
    void setCssClass(String value);
    boolean getEnableCanGrow();
    void setEnableCanGrow(boolean value);
    boolean getEnableCloseAtPageBreak();
    void setEnableCloseAtPageBreak(boolean value);
    boolean getEnableKeepTogether();
    void setEnableKeepTogether(boolean value);
    boolean getEnableSuppress();
    void setEnableSuppress(boolean value);
    Alignment getHorizontalAlignment();
    void setHorizontalAlignment(Alignment value);
    /**
     * Read together with getHyperlinkType, which says whether this text is a web site, an e-mail
     * address or a file.
     */
    String getHyperlinkText();
    void setHyperlinkText(String value);
    HyperlinkType getHyperlinkType();
    void setHyperlinkType(HyperlinkType value);
    TextRotationAngle getTextRotationAngle();
    void setTextRotationAngle(TextRotationAngle value);
    String getToolTipText();
    void setToolTipText(String value);
}
