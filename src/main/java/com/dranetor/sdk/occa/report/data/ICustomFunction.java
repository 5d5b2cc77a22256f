package com.dranetor.sdk.occa.report.data;

/**
 * A named custom formula function with its text and syntax.
 */
public interface ICustomFunction
{
    String getName();
    /**
     * Kept apart from the text, like the syntax of formula fields.
     */
    FormulaSyntax getSyntax();
    String getText();
    void setName(String name);
    void setSyntax(FormulaSyntax syntax);
    void setText(String text);
}
