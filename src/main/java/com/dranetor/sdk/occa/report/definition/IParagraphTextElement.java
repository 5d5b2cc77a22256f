package com.dranetor.sdk.occa.report.definition;

/**
 * Interface used by the report definition classes.
 */
public interface IParagraphTextElement extends IParagraphElement
{
    /**
     * The interface has no setter; ParagraphTextElement supplies setText.
     */
    String getText();
}
