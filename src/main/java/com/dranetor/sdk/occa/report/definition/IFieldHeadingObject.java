/*
 * A text object that also stores a field object's name as a string.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of FieldHeadingObject.
 */
public interface IFieldHeadingObject extends ITextObject
{
    String getFieldObjectName();
    void setFieldObjectName(String value);
}
