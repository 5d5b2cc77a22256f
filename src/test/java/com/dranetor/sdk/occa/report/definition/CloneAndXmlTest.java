/*
 * Builds one sample report whose header and detail areas hold text, box, field, picture and
 * subreport objects. It checks that a deep clone compares equal but shares nothing that the test
 * later edits, that a shallow clone shares the area list, and that a save and load through XML
 * keeps the content in both directions. Reaching objects through `findObjectByName` after cloning
 * or loading shows that the nested tree was rebuilt, not only the root.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.data.FieldValueType;

import java.awt.Color;

import org.junit.Test;

/**
 * Deep clones compare equal to their originals, and a whole report definition survives a save and
 * load.
 */
public class CloneAndXmlTest
{
    /**
     * Each call returns a fresh report, so one test's edits never reach another. The report sets a
     * condition formula, colours, a bold font, a time-format string, picture cropping and a
     * subreport name, which puts many types through their clone and XML code.
     */
    private static ReportDefinition sampleReport()
    {
        ReportDefinition report = new ReportDefinition();
        report.setReportStyle(ReportStyle.standard);

        Area header = new Area();
        header.setKind(AreaSectionKind.reportHeader);
        header.setName("ReportHeader");
        header.getFormat().setEnableNewPageAfter(true);
        // The condition formula for suppressing the area is fetched by its type and given text.
        // The load test later reads the same formula back from the loaded report header.
        header.getFormat().getConditionFormulas().getFormula(SectionAreaFormatConditionFormulaType.enableSuppress).setText("{x} = 0");
        Section title = new Section();
        title.setKind(AreaSectionKind.reportHeader);
        title.setName("Title");
        title.setSectionCode(1000);
        TextObject text = new TextObject();
        text.setName("TitleText");
        text.setMaxNumberOfLines(2);
        title.getReportObjects().add(text);
        BoxObject box = new BoxObject();
        box.setName("Frame");
        box.setFillColor(Color.lightGray);
        box.setCornerEllipseWidth(60);
        box.getFormat().setToolTipText("frame");
        title.getReportObjects().add(box);
        header.getSections().add(title);

        Area detail = new Area();
        detail.setKind(AreaSectionKind.detail);
        detail.setName("Details");
        Section line = new Section();
        line.setKind(AreaSectionKind.detail);
        line.setName("Line");
        FieldObject amount = new FieldObject();
        amount.setName("Amount");
        amount.setDataSource("{Orders.Amount}");
        amount.setFieldValueType(FieldValueType.currencyField);
        ((FontColor) amount.getFontColor()).setColor(Color.blue);
        amount.getFontColor().getIFont().setBold(true);
        line.getReportObjects().add(amount);
        FieldObject date = new FieldObject();
        date.setName("OrderDate");
        date.setFieldValueType(FieldValueType.dateTimeField);
        // A dateTime field has a time format to edit here. `ReportObjectsTest` shows that this
        // value type creates date, time and date-time formats.
        date.getFieldFormat().getTimeFormat().setPMString("pm");
        line.getReportObjects().add(date);
        PictureObject picture = new PictureObject();
        picture.setName("Logo");
        picture.setGraphicLocation("logo.png");
        // A top cropping of 20 is one more value that the clone and XML comparisons must carry.
        picture.getPictureFormat().setTopCropping(20);
        line.getReportObjects().add(picture);
        SubreportObject subreport = new SubreportObject();
        subreport.setName("Sub");
        subreport.setSubreportName("Lines");
        line.getReportObjects().add(subreport);
        detail.getSections().add(line);

        report.getAreas().add(header);
        report.getAreas().add(detail);
        return report;
    }

    @Test
    public void deepCloneHasSameContent()
    {
        ReportDefinition report = sampleReport();
        // `clone(true)` is the deep copy. The areas list must be a new object, not the original's.
        ReportDefinition copy = (ReportDefinition) report.clone(true);
        assertTrue(copy.hasContent(report));
        assertNotSame(report.getAreas(), copy.getAreas());

        FieldObject copiedAmount = (FieldObject) copy.findObjectByName("Amount");
        // The copy's Amount field is set to 4 decimal places while the original stays at 2, the
        // default for a currency field. This proves that the numeric format is not shared between
        // the two reports.
        copiedAmount.getFieldFormat().getNumericFormat().setNDecimalPlaces(4);
        assertFalse(copy.hasContent(report));
        assertEquals(2, ((FieldObject) report.findObjectByName("Amount")).getFieldFormat().getNumericFormat().getNDecimalPlaces());

        // A shallow clone shares the areas.
        assertSame(report.getAreas(), ((ReportDefinition) report.clone(false)).getAreas());
    }

    @Test
    public void wholeDefinitionSavesAndLoadsBack() throws Exception
    {
        ReportDefinition report = sampleReport();
        ReportDefinition loaded = (ReportDefinition) XMLRoundTrip.copy(report);
        // The comparison is made in both directions, with each report in turn as the receiver of
        // `hasContent`.
        assertTrue(loaded.hasContent(report));
        assertTrue(report.hasContent(loaded));
        assertSame(ReportStyle.standard, loaded.getReportStyle());
        // `getDetailArea` locates the area whose kind is detail, and the kind enum must load back
        // as the same constant.
        assertSame(AreaSectionKind.detail, loaded.getDetailArea().getKind());
        FieldObject amount = (FieldObject) loaded.findObjectByName("Amount");
        assertEquals(Color.blue, ((FontColor) amount.getFontColor()).getColor());
        assertEquals("pm", ((FieldObject) loaded.findObjectByName("OrderDate")).getFieldFormat().getTimeFormat().getPMString());
        assertEquals("logo.png", ((PictureObject) loaded.findObjectByName("Logo")).getGraphicLocation());
        // The condition formula text must survive the save, reached through the loaded report
        // header's format.
        assertEquals("{x} = 0", loaded.getReportHeaderArea().getFormat().getConditionFormulas()
            .getFormula(SectionAreaFormatConditionFormulaType.enableSuppress).getText());
    }
}
