package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;

/**
 * A cursor without records; all operations do nothing.
 */
 class NullCursor implements ICursor
 {
   /**
    * Nothing is created, so isEOF stays true afterward.
    */
   public void addNew()
   {
      // ignore
   }

   public void delete()
   {
      // ignore
   }

   /*
   * There is never a current record, so this returns null.
   *
   */
   public Record getCurrentRecord()
   {
      return null;
   }

   /*
   * There is never a current record, so this returns -1.
   *
   */
   public int getCurrentRecordNumber() throws ReportSDKException
   {
      // -1 stands for no current record position.
      return -1;
   }

   /*
   * Returns a boolean value indicating whether or not the total number of records is known
   *
   */
   public boolean getIsTotalRecordKnown()
   {
      // The record total counts as known because there are no records.
      return true;
   }

   /*
   * Always returns -1.
   *
   */
   public int getRecordCount(FetchedRecordCountInfo nhRecCountInfo)
   {
      // Returns -1 regardless of nhRecCountInfo, which is not read.
      return -1;
   }

   /*
   * Always at the end of the (empty) rowset.
   *
   */
   public boolean isEOF() throws ReportSDKException
   {
      return true;
   }

   public void moveFirst() throws ReportSDKException
   {
      // ignore
   }

   public void moveLast() throws ReportSDKException
   {
      //ignore
   }

   /**
    * There is never a record to move to, so this and moveTo return false for any input.
    */
   public boolean moveNext() throws ReportSDKException
   {
      return false;
   }

   /*
   * There is no previous record, so this returns false.
   *
   */
   public boolean movePrevious() throws ReportSDKException
   {
      return false;
   }

	 public boolean moveTo(int record) throws ReportSDKException {
		 return false;
	 }
}
