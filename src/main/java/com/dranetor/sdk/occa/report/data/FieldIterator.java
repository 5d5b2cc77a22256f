package com.dranetor.sdk.occa.report.data;

import java.util.ListIterator;

/**
* Iterates over the summary fields contained in a Fields list, skipping all other fields.
*
* The cursor is an index into the list of all the fields.
* Modifying operations are not supported and do nothing.
*/

class FieldIterator implements ListIterator
{
   /**
    * cursor indexes the full Fields list, not the sequence of summary fields.
    */
   private int cursor = 0;
   private int count = 0;
   private Fields fields = new Fields();

   /**
    * To instantate a FieldIterator, specify an index to the list of all fields and a
   * Fields class object.
   *
   */
   FieldIterator(int nIndex, Fields fields)
   {
      this.cursor = nIndex;
      if (fields!=null)
      {
        this.fields = fields;
      }
      // count is captured once. Fields added to or removed from the list later are not seen.
      this.count = this.fields.size();
   }

   /*
   * Returns an indication of whether there are more items in the collection to return.
   *
   */
   public boolean hasNext()
   {
     // Scans ahead on a local copy, so hasNext never moves the cursor.
     int i = cursor;

      while ( i >= 0 && i < count )
      {
         Object obj = fields.getField(i);
         i++;
         if (obj instanceof ISummaryField)
            return true;
      }

      return false;
    }

   /*
   * Returns the next item in the collection.
   *
   */
   public Object next()
   {
     int i;
     while ( cursor >= 0 && cursor < count )
      {
         i=cursor;
         // The cursor advances past skipped non-summary fields too. When none remain, null is
         // returned instead of throwing.
         cursor++;
         IField obj = fields.getField(i);
         if (obj instanceof ISummaryField)
            return obj;
      }

      return null;
    }

   /*
   * Indicates whether there is a summary field before the cursor position.
   *
   */
   public boolean hasPrevious()
   {
      int i = cursor-1;

      while ( i >= 0 )
      {
         Object obj = fields.getField(i);
         i--;
         if (obj instanceof ISummaryField)
            return true;
      }

      return false;
    }

   /*
   * Indicates the index of the next item in the collection by index.
   *
   */
   public int nextIndex()
   {
     int i = cursor;

     // Returns a position in the full list, or -1 when no summary field follows.
     while ( i >= 0 && i < count)
      {
         Object obj = fields.getField(i);
         if (obj instanceof ISummaryField)
            return i;
         i++;
      }

      return -1;
    }

   /*
   * Returns the previous item in the collection.
   *
   */
   public Object previous()
   {
     int nIndex;

     // Leaves the cursor at the returned field's index, so a following next() returns the same
     // field.
     while ( cursor-1 >= 0 )
      {
         nIndex = cursor-1;
         cursor--;
         IField obj = fields.getField(nIndex);
         if (obj instanceof ISummaryField)
            return obj;
      }

      return null;
    }

   /*
   * Returns the index of the previous item in the collection.
   *
   */
   public int previousIndex()
   {
     // Returns a full-list position, or -1 when no summary field precedes the cursor.
     int nIndex = cursor-1;

     while ( nIndex >= 0 )
      {
         Object obj = fields.getField(nIndex);
         if (obj instanceof ISummaryField)
            return nIndex;
         nIndex--;
      }

      return -1;
    }

   /*
   * Not supported; does nothing.
   *
   */
   public void remove()
   {
     // Not used by summary field
    }

   /*
   * Not supported; does nothing.
   *
   */
   public void set(Object field)
   {
      // Not used by summary field
    }

   /*
   * Not supported; does nothing.
   *
   */
   public void add(Object field)
   {
      // Not used by summary field
    }
}
