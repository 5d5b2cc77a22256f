/*
 * Only printer name, orientation, paper size, paper source and duplex can be set here; driver,
 * port, margins and content size are read-only through this interface.
 */
package com.dranetor.sdk.occa.report.document;

/**
 * Print settings of a report document: printer, paper, duplex, margins and content size.
 */
public interface IPrintOptions
{
   String getPrinterName();

   void setPrinterName(String printerName);

   String getDriverName();

   String getPortName();

   IPageMargins getPageMargins();

   /**
    * Width and height are read as separate ints, with no setters here.
    */
   int getContentWidth();

   int getContentHeight();

   PaperOrientation getPaperOrientation();

   void setPaperOrientation(PaperOrientation paperOrientation);

   PaperSize getPaperSize();

   void setPaperSize(PaperSize paperSize);

   PaperSource getPaperSource();

   void setPaperSource(PaperSource paperSource);

   PrinterDuplex getPrinterDuplex();

   void setPrinterDuplex(PrinterDuplex printerDuplex);
}
