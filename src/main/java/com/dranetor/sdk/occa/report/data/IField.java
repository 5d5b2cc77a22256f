/*
 * Contract shared by the report field kinds: name, value type, length, description and heading,
 * plus display names chosen by a FieldDisplayNameType and resolved for a locale.
 */
package com.dranetor.sdk.occa.report.data;

import java.util.Locale;

/**
 * A report field: name, type, length, description, heading and display names.
 */
public interface IField
{
    String getDescription();
    String getDisplayName(FieldDisplayNameType fieldDisplayNameType, Locale locale);
    String getHeadingText();
    int getLength();
    String getLongName(Locale locale);
    String getName();
    FieldValueType getType();
    void setDescription(String description);
    void setHeadingText(String headingText);
    void setLength(int length);
    void setName(String name);
    void setType(FieldValueType type);
}
