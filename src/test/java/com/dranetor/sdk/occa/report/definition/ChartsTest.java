/*
 * Checks that `ChartStyle` moves its subtype when its type changes and rejects a null type. It
 * also checks that `ChartTextOptions` supplies default fonts and is deep-copied with its style,
 * and that a chart object with a definition and a style survives an XML round trip. Deep copies
 * are compared with `hasContent`.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Chart style type and subtype rules, chart text options and chart definitions.
 */
public class ChartsTest
{
    @Test
    public void chartTypeKeepsSubtypeInItsBlock()
    {
        // A new style is a bar with subtype 0. Each later call to `setType` with a standard type
        // resets the subtype to that type's starting value: pie gives 30, bar gives 0 and stocked
        // gives 100.
        ChartStyle style = new ChartStyle();
        assertSame(ChartStyleType.bar, style.getType());
        assertEquals(0, style.getSubtype());
        style.setType(ChartStyleType.pie);
        assertEquals(30, style.getSubtype());
        style.setType(ChartStyleType.bar);
        assertEquals(0, style.getSubtype());
        style.setType(ChartStyleType.stocked);
        assertEquals(100, style.getSubtype());
        // A user-defined type leaves the subtype alone; the unknown type forces 1000.
        style.setType(ChartStyleType.userDefined);
        assertEquals(100, style.getSubtype());
        style.setType(ChartStyleType.unknown);
        assertEquals(1000, style.getSubtype());
    }

    /**
     * A null type must raise `IllegalArgumentException` rather than be stored.
     */
    @Test(expected = IllegalArgumentException.class)
    public void chartTypeRejectsNull()
    {
        new ChartStyle().setType(null);
    }

    @Test
    public void textOptionsGiveDefaultFontsAndCopy()
    {
        // New text options give a bold 14-point title font, a 10-point subtitle font and an italic
        // footnote font without any setup.
        ChartTextOptions options = new ChartTextOptions();
        options.setTitle("Sales");
        assertTrue(options.getTitleFont().getIFont().getBold());
        assertEquals(14.0f, options.getTitleFont().getIFont().getSize(), 0.0f);
        assertEquals(10.0f, options.getSubtitleFont().getIFont().getSize(), 0.0f);
        assertTrue(options.getFootnoteFont().getIFont().getItalic());

        ChartStyle style = new ChartStyle();
        style.setTextOptions(options);
        // A deep clone of the style must hold its own text options, not the original instance.
        ChartStyle copy = (ChartStyle) style.clone(true);
        assertNotSame(options, copy.getTextOptions());
        assertEquals("Sales", copy.getTextOptions().getTitle());
        assertTrue(copy.hasContent(style));
        // Changing only the copy's title font size to 20 breaks `hasContent`. This shows that the
        // fonts inside the text options are compared and are not shared.
        copy.getTextOptions().getTitleFont().getIFont().setSize(20.0f);
        assertFalse(copy.hasContent(style));
    }

    @Test
    public void chartDefinitionCopiesAndLoads() throws Exception
    {
        ChartDefinition definition = new ChartDefinition();
        definition.setChartType(ChartType.detail);
        ChartObject chart = new ChartObject();
        chart.setChartDefinition(definition);
        chart.getChartStyle().setType(ChartStyleType.line);
        chart.getChartStyle().getTextOptions().setFootnote("note");

        // After loading, the line type brings back subtype 10 even though the test never set a
        // subtype, and the footnote and chart type come back unchanged.
        ChartObject loaded = (ChartObject) XMLRoundTrip.copy(chart);
        assertSame(ChartStyleType.line, loaded.getChartStyle().getType());
        assertEquals(10, ((ChartStyle) loaded.getChartStyle()).getSubtype());
        assertEquals("note", loaded.getChartStyle().getTextOptions().getFootnote());
        assertSame(ChartType.detail, loaded.getChartDefinition().getChartType());
        assertTrue(loaded.hasContent(chart));
    }
}
