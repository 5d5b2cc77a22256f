/*
 * Extends the report object contract with paragraphs and a maximum line count, while font colour
 * and reading order are set-only here.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of TextObject.
 */
public interface ITextObject extends IReportObject
{
    void setFontColor(IFontColor value);
    int getMaxNumberOfLines();
    void setMaxNumberOfLines(int value);
    Paragraphs getParagraphs();
    void setParagraphs(Paragraphs value);
    void setReadingOrder(ReadingOrder value);
}
