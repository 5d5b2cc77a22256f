package com.dranetor.sdk.occa.report.data;

import java.util.Locale;

/**
 * A part of a filter that can give its formula text and its display text.
 */
public interface IFilterItem
{
    /**
     * Takes no locale; only displayText is given one.
     */
    String computeText();
    String displayText(FieldDisplayNameType fieldDisplayNameType, Locale locale);
}
