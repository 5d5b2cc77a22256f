/*
 * Checks each report object kind against its own rules. A field creates formats that match its
 * value type, and a text object joins and pushes settings to its paragraphs. Box colours and lines
 * live in the box's border, picture cropping changes the scaling, and a chart packs its area and
 * group into one section code. Several kinds compare some names without regard to case. Copies are
 * made through `clone(true)`, copy constructors or XML and are compared with `hasContent`.
 */
package com.dranetor.sdk.occa.report.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.lib.ByteArray;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.XMLRoundTrip;

import java.awt.Color;

import org.junit.Test;

/**
 * The report object kinds and their own rules.
 */
public class ReportObjectsTest
{
    @Test
    public void fieldObjectCreatesFormatsForItsValueType()
    {
        // A currency value type creates a common format and a numeric format with 2 decimals and a
        // fixed currency symbol.
        FieldObject number = new FieldObject();
        assertSame(ReportObjectKind.field, number.getKind());
        number.setFieldValueType(FieldValueType.currencyField);
        INumericFieldFormat numeric = number.getFieldFormat().getNumericFormat();
        assertNotNull(number.getFieldFormat().getCommonFormat());
        assertEquals(2, numeric.getNDecimalPlaces());
        assertSame(CurrencySymbolType.fixedSymbol, numeric.getCurrencySymbolFormat());

        FieldObject integer = new FieldObject();
        // A 32-bit integer value type gives 0 decimals and rounding to the unit.
        integer.setFieldValueType(FieldValueType.int32sField);
        assertEquals(0, integer.getFieldFormat().getNumericFormat().getNDecimalPlaces());
        assertSame(RoundingType.roundToUnit, integer.getFieldFormat().getNumericFormat().getRoundingFormat());

        FieldObject dateTime = new FieldObject();
        // A date-time value type creates date, time and date-time formats but no numeric format.
        dateTime.setFieldValueType(FieldValueType.dateTimeField);
        IFieldFormat format = dateTime.getFieldFormat();
        assertNotNull(format.getDateFormat());
        assertNotNull(format.getTimeFormat());
        assertNotNull(format.getDateTimeFormat());
        assertNull(format.getNumericFormat());

        FieldObject text = new FieldObject();
        // A string value type creates a `StringFieldFormat`.
        text.setFieldValueType(FieldValueType.stringField);
        assertTrue(text.getFieldFormat().getStringFormat() instanceof StringFieldFormat);
    }

    /**
     * Builds a paragraph from a text element followed by a field element. `getText` joins the
     * element text and the field's data source in that order.
     */
    private static Paragraph paragraph(String text, String dataSource)
    {
        Paragraph paragraph = new Paragraph();
        ParagraphTextElement textElement = new ParagraphTextElement();
        textElement.setText(text);
        ParagraphFieldElement fieldElement = new ParagraphFieldElement();
        fieldElement.setDataSource(dataSource);
        paragraph.getParagraphElements().add(textElement);
        paragraph.getParagraphElements().add(fieldElement);
        return paragraph;
    }

    @Test
    public void textObjectKeepsItsParagraphsThroughCloneAndXml() throws Exception
    {
        TextObject text = new TextObject();
        // A text object with no paragraphs gives an empty string.
        assertEquals("", text.getText());
        // The first text holds ampersand, quote and less-than characters, so the XML round trip
        // below must keep them intact. The expected text is each paragraph's text followed by its
        // data source, with no separator between paragraphs.
        Paragraph first = paragraph("Region & \"area\" < ", "{Orders.Region}");
        Paragraph second = paragraph(" Total: ", "{Orders.Amount}");
        text.getParagraphs().add(first);
        text.getParagraphs().add(second);
        String expected = "Region & \"area\" < {Orders.Region} Total: {Orders.Amount}";
        assertEquals(expected, text.getText());

        // Colour and reading order are pushed to every paragraph and read back from the first.
        FontColor red = new FontColor();
        red.setColor(Color.red);
        text.setFontColor(red);
        text.setReadingOrder(ReadingOrder.rightToLeft);
        // `assertNotSame` shows each paragraph receives a copy of the font colour, not the object
        // passed in.
        assertNotSame(red, second.getFontColor());
        assertEquals(Color.red, ((FontColor) second.getFontColor()).getColor());
        assertSame(ReadingOrder.rightToLeft, second.getReadingOrder());
        assertSame(ReadingOrder.rightToLeft, text.getReadingOrder());

        TextObject copy = (TextObject) text.clone(true);
        assertTrue(copy.hasContent(text));
        assertNotSame(first, copy.getParagraphs().getParagraph(0));
        ((ParagraphTextElement) copy.getParagraphs().getParagraph(1).getParagraphElements().get(0)).setText("Sum: ");
        assertFalse(copy.hasContent(text));
        assertFalse(text.hasContent(copy));

        TextObject loaded = (TextObject) XMLRoundTrip.copy(text);
        assertEquals(expected, loaded.getText());
        // Loaded paragraphs must come back as `Paragraph` instances.
        assertTrue(loaded.getParagraphs().getParagraph(1) instanceof Paragraph);
        assertTrue(loaded.hasContent(text));
        assertTrue(text.hasContent(loaded));
        // The loaded first paragraph must match the original first paragraph on its own, not only
        // as part of the whole object.
        assertTrue(first.hasContent(loaded.getParagraphs().getParagraph(0)));
    }

    @Test
    public void fieldHeadingIsATextObjectNamingItsField()
    {
        FieldHeadingObject heading = new FieldHeadingObject();
        // The field object name is compared without case, so "Amount" and "AMOUNT" still compare
        // equal.
        heading.setFieldObjectName("Amount");
        assertSame(ReportObjectKind.fieldHeading, heading.getKind());
        FieldHeadingObject other = (FieldHeadingObject) heading.clone(true);
        other.setFieldObjectName("AMOUNT");
        assertTrue(heading.hasContent(other));
    }

    @Test
    public void boxObjectLinesAndColoursLiveInItsBorder()
    {
        BoxObject box = new BoxObject();
        assertSame(ReportObjectKind.box, box.getKind());
        // The fill colour is kept as the border's background colour value, so the two values must
        // match.
        box.setFillColor(Color.blue);
        assertEquals(Color.blue, box.getFillColor());
        assertEquals(box.getBorder().getBackgroundColorValue(), box.getFillColorValue());
        box.setLineColor(Color.green);
        assertEquals(Color.green, box.getLineColor());
        // Setting the box's line style sets the border's bottom line style, among others.
        box.setLineStyle(LineStyle.noLine);
        assertSame(LineStyle.noLine, box.getBorder().getBottomLineStyle());
    }

    @Test
    public void borderLinesAndHyperlinkSurviveXml() throws Exception
    {
        BoxObject box = new BoxObject();
        // Only the bottom and left sides are set. The top side loads back as noLine, and the
        // hyperlink type and text must survive the load.
        box.getBorder().setBottomLineStyle(LineStyle.doubleLine);
        box.getBorder().setLeftLineStyle(LineStyle.dotLine);
        box.getFormat().setHyperlinkType(HyperlinkType.email);
        box.getFormat().setHyperlinkText("sales@example.com");
        BoxObject back = (BoxObject) XMLRoundTrip.copy(box);
        assertSame(LineStyle.doubleLine, back.getBorder().getBottomLineStyle());
        assertSame(LineStyle.dotLine, back.getBorder().getLeftLineStyle());
        assertSame(LineStyle.noLine, back.getBorder().getTopLineStyle());
        assertSame(HyperlinkType.email, back.getFormat().getHyperlinkType());
        assertEquals("sales@example.com", back.getFormat().getHyperlinkText());
        assertTrue(box.hasContent(back));
    }

    @Test
    public void pictureCroppingSetsScaling()
    {
        PictureObject picture = new PictureObject();
        assertSame(ReportObjectKind.picture, picture.getKind());
        picture.setWidth(2400);
        picture.setHeight(600);
        // The original image size defaults to 1440 by 1440.
        picture.getPictureFormat().setLeftCropping(120);
        picture.getPictureFormat().setRightCropping(120);
        picture.getPictureFormat().setTopCropping(240);
        assertEquals(2.0, picture.getXscaling(), 1e-9);
        assertEquals(0.5, picture.getYscaling(), 1e-9);
        // Adding a bottom cropping of 1200 leaves 1440 - 240 - 1200 = 0 high. The expected y
        // scaling is then 0.0.
        picture.getPictureFormat().setBottomCropping(1200);
        assertEquals(0.0, picture.getYscaling(), 0.0);

        BlobFieldObject blob = new BlobFieldObject();
        assertSame(ReportObjectKind.blobField, blob.getKind());
        // Data source names compare without case, so the lowercase copy still compares equal.
        blob.setDataSourceName("{Employee.Photo}");
        BlobFieldObject blobCopy = (BlobFieldObject) blob.clone(true);
        blobCopy.setDataSourceName("{employee.photo}");
        assertTrue(blob.hasContent(blobCopy));
    }

    @Test
    public void pictureCopyKeepsGraphicLocation()
    {
        PictureObject picture = new PictureObject();
        picture.setGraphicLocation("images/logo.png");
        // The clone must hold its own `ByteArray`, not the original instance.
        picture.setPictureData(new ByteArray(new byte[] { 1, 2, 3 }));
        PictureObject copy = (PictureObject) picture.clone(true);
        assertEquals("images/logo.png", copy.getGraphicLocation());
        assertNotSame(picture.getPictureData(), copy.getPictureData());
    }

    @Test
    public void chartObjectPacksAreaAndGroupIntoSectionCode()
    {
        ChartObject chart = new ChartObject();
        assertSame(ReportObjectKind.chart, chart.getKind());
        // A group header with group index 7 packs into section code 3007, where the area gives
        // 3000 and the index adds 7. The getters unpack both parts again.
        chart.setChartReportArea(AreaSectionKind.groupHeader);
        chart.setChartGroupIndex(7);
        assertEquals(3007, chart.getSectionCode());
        assertSame(AreaSectionKind.groupHeader, chart.getChartReportArea());
        assertEquals(7, chart.getChartGroupIndex());
        // The same area keeps the code; another area resets it.
        chart.setChartReportArea(AreaSectionKind.groupHeader);
        assertEquals(3007, chart.getSectionCode());
        // Moving to the group footer drops the group index and gives 5000.
        chart.setChartReportArea(AreaSectionKind.groupFooter);
        assertEquals(5000, chart.getSectionCode());
    }

    @Test
    public void crossTabGridOptionsAndOtherObjects()
    {
        CrossTabObject crossTab = new CrossTabObject();
        assertSame(ReportObjectKind.crosstab, crossTab.getKind());
        // The grid format is cast to `CrossTabGridOptions` to reach the colour setter. The copy
        // constructor must build a separate grid that keeps the colour.
        CrossTabGridOptions grid = (CrossTabGridOptions) crossTab.getGridFormat();
        grid.setRowGrandTotalColor(Color.yellow);
        grid.setEnableShowGrid(true);
        CrossTabObject copy = new CrossTabObject(crossTab);
        assertNotSame(grid, copy.getGridFormat());
        assertEquals(Color.yellow, ((CrossTabGridOptions) copy.getGridFormat()).getRowGrandTotalColor());
        assertTrue(copy.hasContent(crossTab));
        // Turning the grid off on the copy alone must make the two cross-tabs differ.
        copy.getGridFormat().setEnableShowGrid(false);
        assertTrue(!copy.hasContent(crossTab));

        OlapGridObject olap = new OlapGridObject();
        assertSame(ReportObjectKind.olapGrid, olap.getKind());
        // The OLAP grid's copy constructor must produce an object that compares equal.
        assertTrue(new OlapGridObject(olap).hasContent(olap));

        SubreportObject subreport = new SubreportObject();
        assertSame(ReportObjectKind.subreport, subreport.getKind());
        subreport.setSubreportName("Sub1");
        subreport.setEnableOnDemand(true);
        SubreportObject subCopy = (SubreportObject) subreport.clone(true);
        // Subreport names compare without case, but the on-demand flag must match for the two
        // objects to compare equal.
        subCopy.setSubreportName("SUB1");
        assertTrue(subreport.hasContent(subCopy));
        subCopy.setEnableOnDemand(false);
        assertTrue(!subreport.hasContent(subCopy));
    }
}
