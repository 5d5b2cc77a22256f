package com.dranetor.sdk.occa.report.data;

/**
 * A field that summarizes another field with an operation.
 */
public interface ISummaryField extends IField
{
    SummaryOperation getOperation();
    /**
     * The field the operation is applied to; it is itself an IField.
     */
    IField getSummarizedField();
}
