/*
 * Builds a report document with every part filled in: a UID name, a database with one table, a
 * data definition with one result field, a report definition with one area, options, summary,
 * print options and version 2.1. Deep and shallow clones, the copy constructor and an XML round
 * trip must all compare equal to it by content. Separate changes to the minor version, the UID
 * name and a nested table name must each break the comparison, showing that hasContent reaches
 * into nested parts. A second test checks that unset parts compare equal to default-constructed
 * ones.
 */
package com.dranetor.sdk.occa.report.document;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.*;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.DataDefinition;
import com.dranetor.sdk.occa.report.data.Database;
import com.dranetor.sdk.occa.report.data.Table;
import com.dranetor.sdk.occa.report.data.Tables;
import com.dranetor.sdk.occa.report.definition.Area;
import com.dranetor.sdk.occa.report.definition.ReportDefinition;


import org.junit.Test;

public class ReportDocumentTest
{
    /**
     * Each call builds a new document, so every test can change its own copy freely.
     */
    private static ReportDocument document()
    {
        ReportDocument doc = new ReportDocument();
        doc.getUID().put("Name", "Orders");
        Database db = new Database();
        Tables tables = new Tables();
        Table table = new Table();
        table.setName("Orders");
        tables.add(table);
        db.setTables(tables);
        doc.setDatabase(db);
        DataDefinition dd = new DataDefinition();
        DBField amount = new DBField();
        amount.setName("Amount");
        dd.getResultFields().add(amount);
        doc.setDataDefinition(dd);
        ReportDefinition rd = new ReportDefinition();
        rd.getAreas().add(new Area());
        doc.setReportDefinition(rd);
        doc.setReportOptions(new ReportOptions());
        doc.setSummaryInfo(new SummaryInfo());
        PrintOptions print = new PrintOptions();
        print.setPrinterName("Laser 2");
        print.setPageMargins(new PageMargins());
        doc.setPrintOptions(print);
        doc.setMajorVersion(2);
        doc.setMinorVersion(1);
        return doc;
    }

    @Test
    public void documentClonesComparesAndRoundTrips() throws Exception
    {
        ReportDocument doc = document();

        // clone(true) must copy nested parts into new objects, checked here for the database and
        // print options; clone(false) below keeps the same references.
        ReportDocument copy = (ReportDocument) doc.clone(true);
        assertTrue(doc.hasContent(copy));
        assertNotSame(doc.getDatabase(), copy.getDatabase());
        assertNotSame(doc.getPrintOptions(), copy.getPrintOptions());
        assertTrue(CloneUtil.hasContent(doc.getPrintOptions(), copy.getPrintOptions()));
        ReportDocument shallow = (ReportDocument) doc.clone(false);
        assertSame(doc.getDataDefinition(), shallow.getDataDefinition());
        assertTrue(doc.hasContent(new ReportDocument(doc)));

        copy.setMinorVersion(5);
        assertFalse(doc.hasContent(copy));
        // A fresh deep clone is taken before each change, so only one difference is tested at a
        // time.
        copy = (ReportDocument) doc.clone(true);
        copy.getUID().put("Name", "Invoices");
        assertFalse(doc.hasContent(copy));
        // The table name sits three levels down (database, tables, table), so this change proves
        // the comparison is deep.
        copy = (ReportDocument) doc.clone(true);
        ((Table) copy.getDatabase().getTables().get(0)).setName("Invoices");
        assertFalse(doc.hasContent(copy));

        ReportDocument back = (ReportDocument) XMLRoundTrip.copy(doc);
        assertTrue(doc.hasContent(back));
        assertEquals("Orders", back.getUID().getStringValue("Name"));
        assertEquals(2, back.getMajorVersion());
        assertTrue(back.getReportOptions() instanceof ReportOptions);
        assertTrue(back.getSummaryInfo() instanceof SummaryInfo);
        assertTrue(CloneUtil.hasContent(doc.getPrintOptions(), back.getPrintOptions()));
    }

    @Test
    public void unsetPartsCompareAsDefaults()
    {
        ReportDocument empty = new ReportDocument();
        ReportDocument filled = new ReportDocument();
        filled.setDatabase(new Database());
        filled.setSummaryInfo(new SummaryInfo());
        // A document with no database or summary equals one that holds empty instances, so a null
        // part and a default part are treated alike.
        assertTrue(empty.hasContent(filled));
        // Comparing against an object of another type returns false instead of throwing.
        assertFalse(empty.hasContent(new PrintOptions()));
    }
}
