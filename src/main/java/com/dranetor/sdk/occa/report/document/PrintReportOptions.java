/*
 * Holds the settings for one print request: target printer, paper size, source, duplex, job title,
 * copy count, collation and a list of page ranges. The fields are plain, with getters and setters.
 * The page ranges sit in a Vector reached by index, and PageRange is an immutable value type with
 * its own equality and text form.
 */
package com.dranetor.sdk.occa.report.document;

import java.util.Vector;

public class PrintReportOptions
{
   /**
    * Printer name and job title start as null; the paper settings start at the same defaults
    * PrintOptions uses.
    */
   private String printerName;
   private PaperSize paperSize = PaperSize.useDefault;
   private PaperSource paperSource = PaperSource.auto;
   private PrinterDuplex printerDuplex = PrinterDuplex.useDefault;
   private String jobTitle;
   /**
    * One collated copy by default; the setters store any int or boolean as given.
    */
   private int numberOfCopies = 1;
   private boolean collated = true;
   /**
    * Ranges keep insertion order, and an empty list is the starting state.
    */
   private Vector pageRanges = new Vector();

   public String getPrinterName()
   {
      return printerName;
   }

   public void setPrinterName(String printerName)
   {
      this.printerName = printerName;
   }

   public PaperSize getPaperSize()
   {
      return paperSize;
   }

   public void setPaperSize(PaperSize paperSize)
   {
      this.paperSize = paperSize;
   }

   public PaperSource getPaperSource()
   {
      return paperSource;
   }

   public void setPaperSource(PaperSource paperSource)
   {
      this.paperSource = paperSource;
   }

   public PrinterDuplex getPrinterDuplex()
   {
      return printerDuplex;
   }

   public void setPrinterDuplex(PrinterDuplex printerDuplex)
   {
      this.printerDuplex = printerDuplex;
   }

   public String getJobTitle()
   {
      return jobTitle;
   }

   public void setJobTitle(String jobTitle)
   {
      this.jobTitle = jobTitle;
   }

   public int getPrinterPageRangeCount()
   {
      return pageRanges.size();
   }

   /**
    * n must be from 0 to the count minus 1, or Vector throws ArrayIndexOutOfBoundsException.
    */
   public PageRange getNthPrinterPageRange(int n)
   {
      return (PageRange)pageRanges.get(n);
   }

   public void addPrinterPageRange(PageRange range)
   {
      pageRanges.add(range);
   }

   /**
    * Removing shifts later ranges down by one, so removing index 0 twice from [1-2, 5, 8-9] leaves
    * [8-9].
    */
   public void removeNthPrinterPageRange(int n)
   {
      pageRanges.remove(n);
   }

   public void removeAllPrinterPageRanges()
   {
      pageRanges.clear();
   }

   public int getNumberOfCopies()
   {
      return numberOfCopies;
   }

   public void setNumberOfCopies(int numberOfCopies)
   {
      this.numberOfCopies = numberOfCopies;
   }

   public boolean getCollated()
   {
      return collated;
   }

   public void setCollated(boolean collated)
   {
      this.collated = collated;
   }

   /**
    * Immutable pair of page numbers; start and end are stored as given, with no ordering check.
    */
   public static final class PageRange
   {
      public final int start;
      public final int end;

      public PageRange(int start, int end)
      {
         this.start = start;
         this.end = end;
      }

      public boolean equals(Object o)
      {
         // Check for identity.
         // Note that the next test might generate this too.
         if (o == this)
         {
            return true;
         }

         // Check we have something of the same type.
         if (!(o instanceof PageRange))
         {
            return false;
         }

         PageRange thatPageRange = (PageRange)o;
         if (thatPageRange.start == this.start && thatPageRange.end == this.end)
         {
            return true;
         }

         // Not equal...
         return false;
      }

      /**
       * Shifts start into the upper bits and adds end, so equal ranges hash alike; for 2 to 5 it
       * gives 131072 + 5 = 131077.
       */
      public int hashCode()
      {
         return (start << 16) + end;
      }

      /**
       * A single page prints as one number, so 3 to 3 gives "3" and 2 to 5 gives "2-5".
       */
      public String toString()
      {
         if (start == end)
         {
            return Integer.toString(start);
         }
         else
         {
            StringBuffer b = new StringBuffer();
            b.append(start).append("-").append(end);
            return b.toString();
         }
      }
   }
}
