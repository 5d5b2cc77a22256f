/*
 * A report object bound to a data source string, with a field value type, a field format holding
 * per-kind sub-formats, and a font color.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.data.FieldValueType;

/**
 * Interface of FieldObject.
 */
public interface IFieldObject extends IReportObject
{
    String getDataSource();
    void setDataSource(String value);
    IFieldFormat getFieldFormat();
    void setFieldFormat(IFieldFormat value);
    FieldValueType getFieldValueType();
    void setFieldValueType(FieldValueType value);
    IFontColor getFontColor();
    void setFontColor(IFontColor value);
}
