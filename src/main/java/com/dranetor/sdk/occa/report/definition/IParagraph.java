package com.dranetor.sdk.occa.report.definition;

/**
 * Interface used by the report definition classes.
 */
public interface IParagraph
{
    IFontColor getFontColor();
    void setFontColor(IFontColor value);
    /**
     * There is no setter for the elements; callers edit the returned list in place.
     */
    ParagraphElements getParagraphElements();
    ReadingOrder getReadingOrder();
    void setReadingOrder(ReadingOrder value);
}
