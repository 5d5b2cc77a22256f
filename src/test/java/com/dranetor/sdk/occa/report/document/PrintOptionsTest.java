/*
 * Checks that print options survive copying, content comparison and an XML save-and-load. The copy
 * constructor and XMLRoundTrip.copy must each give an object that hasContent reports as equal,
 * while changing one field, such as duplex or paper size, must make the comparison fail. The tests
 * also pin the defaults of a fresh object and run the orientation, size and source trio over a
 * small table of combinations. They compare objects with and without margins in both directions,
 * and add, read, remove and clear the page-range list of the report print options.
 */
package com.dranetor.sdk.occa.report.document;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.*;

import org.junit.Test;

public class PrintOptionsTest
{
    @Test
    public void printOptionsCloneCompareAndRoundTrip() throws Exception
    {
        PrintOptions print = new PrintOptions();
        // assertSame requires each getter to return the very constant instance, not merely an
        // equal one, so the defaults are portrait, the default size and automatic source.
        assertSame(PaperOrientation.portrait, print.getPaperOrientation());
        assertSame(PaperSize.useDefault, print.getPaperSize());
        assertSame(PaperSource.auto, print.getPaperSource());
        print.setPrinterName("Laser 2");
        print.setDriverName("pcl");
        print.setPortName("lpt1");
        print.setContentWidth(11000);
        print.setContentHeight(15000);
        print.setPrinterDuplex(PrinterDuplex.vertical);
        print.setPageMargins(new PageMargins());

        // The copy constructor must give the copy its own margins object, checked just below, yet
        // the copy must still compare equal by content.
        PrintOptions copy = new PrintOptions(print);
        assertTrue(print.hasContent(copy));
        assertNotSame(print.getPageMargins(), copy.getPageMargins());
        // Changing only duplex on the copy breaks content equality, so duplex takes part in
        // hasContent.
        copy.setPrinterDuplex(PrinterDuplex.simplex);
        assertFalse(print.hasContent(copy));

        // XMLRoundTrip.copy writes the object to XML and parses it back, so each field asserted
        // afterwards must be both saved and loaded.
        PrintOptions back = (PrintOptions) XMLRoundTrip.copy(print);
        assertTrue(print.hasContent(back));
        assertEquals("pcl", back.getDriverName());
        assertEquals("lpt1", back.getPortName());
        assertEquals(15000, back.getContentHeight());
        assertSame(PrinterDuplex.vertical, back.getPrinterDuplex());
        assertTrue(back.getPageMargins() instanceof PageMargins);
    }

    @Test
    public void paperSettingsSurviveXml() throws Exception
    {
        // Each row gives orientation, size and source in that order; the casts below depend on
        // that order.
        Object[][] sets = {
            { PaperOrientation.landscape, PaperSize.paperA4, PaperSource.manual },
            { PaperOrientation.portrait, PaperSize.paperEnvelopeDL, PaperSource.formSource },
        };
        for (Object[] set : sets)
        {
            PrintOptions print = new PrintOptions();
            print.setPaperOrientation((PaperOrientation) set[0]);
            print.setPaperSize((PaperSize) set[1]);
            print.setPaperSource((PaperSource) set[2]);
            PrintOptions back = (PrintOptions) XMLRoundTrip.copy(print);
            assertSame(set[0], back.getPaperOrientation());
            assertSame(set[1], back.getPaperSize());
            assertSame(set[2], back.getPaperSource());
            // Comparison is checked both ways, so hasContent must hold from either side for these
            // settings.
            assertTrue(print.hasContent(back));
            assertTrue(back.hasContent(print));
            // Letter size is used by neither row, so swapping it in must make the loaded copy
            // differ.
            back.setPaperSize(PaperSize.paperLetter);
            assertFalse(print.hasContent(back));
        }
    }

    @Test
    public void optionsWithoutMarginsCompareWithoutFailing()
    {
        // Two objects without margins compare equal without failing on the missing part.
        PrintOptions a = new PrintOptions();
        assertTrue(a.hasContent(new PrintOptions()));
        PrintOptions withMargins = new PrintOptions();
        withMargins.setPageMargins(new PageMargins());
        // Margins present on only one side make the objects differ, whichever side calls
        // hasContent.
        assertFalse(a.hasContent(withMargins));
        assertFalse(withMargins.hasContent(a));
    }

    @Test
    public void printReportOptionsPageRanges()
    {
        PrintReportOptions opts = new PrintReportOptions();
        // Report print options start with one collated copy and default size, source and duplex.
        assertEquals(1, opts.getNumberOfCopies());
        assertTrue(opts.getCollated());
        assertSame(PaperSize.useDefault, opts.getPaperSize());
        assertSame(PaperSource.auto, opts.getPaperSource());
        assertSame(PrinterDuplex.useDefault, opts.getPrinterDuplex());

        // A range whose start equals its end prints as a single number, "3", while 5 to 9 prints
        // as "5-9".
        opts.addPrinterPageRange(new PrintReportOptions.PageRange(3, 3));
        opts.addPrinterPageRange(new PrintReportOptions.PageRange(5, 9));
        assertEquals(2, opts.getPrinterPageRangeCount());
        assertEquals("3", opts.getNthPrinterPageRange(0).toString());
        assertEquals("5-9", opts.getNthPrinterPageRange(1).toString());
        assertEquals(new PrintReportOptions.PageRange(5, 9), opts.getNthPrinterPageRange(1));
        assertEquals(new PrintReportOptions.PageRange(5, 9).hashCode(), opts.getNthPrinterPageRange(1).hashCode());
        // Equality depends on order, so 5-9 and 9-5 are different ranges.
        assertFalse(new PrintReportOptions.PageRange(5, 9).equals(new PrintReportOptions.PageRange(9, 5)));

        // Removing index 0 shifts the 5-9 range down to index 0.
        opts.removeNthPrinterPageRange(0);
        assertEquals("5-9", opts.getNthPrinterPageRange(0).toString());
        opts.removeAllPrinterPageRanges();
        assertEquals(0, opts.getPrinterPageRangeCount());
    }
}
