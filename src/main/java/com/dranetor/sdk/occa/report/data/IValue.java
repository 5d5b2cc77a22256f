package com.dranetor.sdk.occa.report.data;

import java.util.Locale;

/**
 * A value that can give its formula text and its display text.
 */
public interface IValue
{
    /**
     * Text for use in a formula, unlike displayText, which depends on the locale.
     */
    String computeText();
    String displayText(Locale locale);
}
