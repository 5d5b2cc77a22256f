package com.dranetor.sdk.occa.report.data;

/**
 * A data set read from XML.
 */
public interface IXMLDataSet
{
}
