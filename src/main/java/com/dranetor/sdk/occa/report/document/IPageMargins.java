package com.dranetor.sdk.occa.report.document;

/**
 * The margins of a printed page.
 */
public interface IPageMargins
{
}
