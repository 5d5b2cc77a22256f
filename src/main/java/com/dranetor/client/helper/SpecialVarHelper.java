/*
 * Holds the tag names of the special report variables and a case-insensitive test of whether a
 * name is one of them.
 */
package com.dranetor.client.helper;

public final class SpecialVarHelper
{
  public static final String tagReportPath = "ReportPath";
  public static final String tagRecordKey = "RecordKey";
  public static final String tagRecordGroupPath = "RecordGroupPath";
  public static final String tagPrintDate = "PrintDate";
  public static final String tagPrintTime = "PrintTime";
  public static final String tagModificationDate = "ModificationDate";
  public static final String tagModificationTime = "ModificationTime";
  public static final String tagDataDate = "DataDate";
  public static final String tagDataTime = "DataTime";
  public static final String tagRecordNumber = "RecordNumber";
  public static final String tagPageNumber = "PageNumber";
  public static final String tagGroupNumber = "GroupNumber";
  public static final String tagTotalPageCount = "TotalPageCount";
  public static final String tagReportTitle = "ReportTitle";
  public static final String tagReportComments = "ReportComments";
  public static final String tagRecordSelection = "RecordSelection";
  public static final String tagGroupSelection = "GroupSelection";
  public static final String tagFileName = "FileName";
  public static final String tagFileAuthor = "FileAuthor";
  public static final String tagFileCreationDate = "FileCreationDate";
  public static final String tagPageNofM = "PageNofM";

  /**
   * Compares against literal strings that match the 21 constants above, not against the constants
   * themselves, so a new or changed tag must be edited in both places. Matching ignores case, so
   * "pagenumber" and "PAGENOFM" return true. A null field throws NullPointerException, since it is
   * the receiver of equalsIgnoreCase.
   */
  public static boolean isSpecialVarField(String field)
  {
    return field.equalsIgnoreCase("ReportPath") || field.equalsIgnoreCase("RecordKey") || field.equalsIgnoreCase("RecordGroupPath") || field.equalsIgnoreCase("PrintDate") || field.equalsIgnoreCase("PrintTime") || field.equalsIgnoreCase("ModificationDate") || field.equalsIgnoreCase("ModificationTime") || field.equalsIgnoreCase("DataDate") || field.equalsIgnoreCase("DataTime") || field.equalsIgnoreCase("RecordNumber") || field.equalsIgnoreCase("PageNumber") || field.equalsIgnoreCase("GroupNumber") || field.equalsIgnoreCase("TotalPageCount") || field.equalsIgnoreCase("ReportTitle") || field.equalsIgnoreCase("ReportComments") || field.equalsIgnoreCase("RecordSelection") || field.equalsIgnoreCase("GroupSelection") || field.equalsIgnoreCase("FileName") || field.equalsIgnoreCase("FileAuthor") || field.equalsIgnoreCase("FileCreationDate") || field.equalsIgnoreCase("PageNofM");
  }
}
