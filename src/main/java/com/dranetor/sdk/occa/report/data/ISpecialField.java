package com.dranetor.sdk.occa.report.data;

/**
 * A field that shows a special value, such as the print date.
 */
public interface ISpecialField extends IField
{
    /**
     * Which special value is shown is chosen by this type alone.
     */
    SpecialFieldType getSpecialType();
    void setSpecialType(SpecialFieldType specialType);
}
