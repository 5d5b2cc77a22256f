/*
 * Pairs each document part and both version numbers with a getter and setter, so every property
 * can be both read and replaced.
 */
package com.dranetor.sdk.occa.report.document;

import com.dranetor.sdk.occa.report.definition.IReportDefinition;

/**
 * A report document: its definition, options, summary info and version numbers.
 */
public interface IReportDocument
{
   IReportDefinition getReportDefinition();

   void setReportDefinition(IReportDefinition reportDefinition);

   IReportOptions getReportOptions();

   void setReportOptions(IReportOptions reportOptions);

   ISummaryInfo getSummaryInfo();

   void setSummaryInfo(ISummaryInfo summaryInfo);

   /**
    * The version is split into two separate ints, each set on its own.
    */
   int getMajorVersion();

   void setMajorVersion(int majorVersion);

   int getMinorVersion();

   void setMinorVersion(int minorVersion);
}
