/*
 * Checks the report `Font`'s defaults and the link between its bold flag and its weight. It checks
 * that `FontColor` stores a colour and builds its font from a `java.awt.Font`, and that
 * `FontConverter` carries size, family, underline and strikethrough between the report font and
 * the AWT font in both directions.
 */
package com.dranetor.sdk.occa.report.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Font, FontColor and the conversion to and from java.awt.Font.
 */
public class FontsTest
{
    @Test
    public void fontKeepsBoldAndWeightInStep()
    {
        Font font = new Font();
        assertEquals("Times New Roman", font.getName());
        assertEquals(10.0f, font.getSize(), 0.0f);
        // Bold and weight stay in step both ways: bold true gives 700, weight 400 clears bold,
        // weight 800 sets it, and bold false gives 400.
        font.setBold(true);
        assertEquals(700, font.getWeight());
        font.setWeight(400);
        assertFalse(font.getBold());
        font.setWeight(800);
        assertTrue(font.getBold());
        font.setBold(false);
        assertEquals(400, font.getWeight());
    }

    @Test
    public void copyKeepsBoldWhenWeightDisagrees()
    {
        // A loaded font may say bold with a regular weight.
        Font font = new Font();
        // `readElement` is fed a bold flag and a regular weight that disagree, as an XML load
        // would pass them. The clone must still compare equal to the font in whatever state that
        // leaves.
        font.readElement("Bold", "true", null, null);
        font.readElement("Weight", "400", null, null);
        assertTrue(((Font) font.clone(true)).hasContent(font));
    }

    @Test
    public void fontColorConvertsColoursAndAwtFonts()
    {
        FontColor color = new FontColor();
        color.setColor(Color.red);
        assertEquals(Color.red, color.getColor());
        // Red and blue swap bytes and the alpha byte is stored inverted.
        assertEquals(0x000000FF, color.getColorValue());

        // The BOLD | ITALIC style bits and size 14 must map to the report font's bold, italic and
        // size, and the family name must carry over.
        color.setFont(new java.awt.Font("Serif", java.awt.Font.BOLD | java.awt.Font.ITALIC, 14));
        IFont font = color.getIFont();
        assertTrue(font.getBold());
        assertTrue(font.getItalic());
        assertEquals(14.0f, font.getSize(), 0.0f);
        assertEquals("Serif", font.getName());
    }

    @Test
    public void fontConverterKeepsTwelvePointSize()
    {
        // A 12-point AWT font must come back as exactly 12.0 points.
        IFont font = FontConverter.fromAwtFont(new java.awt.Font("Serif", java.awt.Font.PLAIN, 12));
        assertEquals(12.0f, font.getSize(), 0.0f);
    }

    @Test
    public void fontConverterBuildsAwtFont() throws Exception
    {
        Font font = new Font();
        font.setName("Serif");
        font.setSize(9.5f);
        font.setUnderline(true);
        font.setStrikethrough(true);
        // The fractional size of 9.5 and the family must survive the conversion. Underline appears
        // in the AWT attribute map as `TextAttribute.UNDERLINE_ON`.
        java.awt.Font awt = FontConverter.toAwtFont(font);
        assertEquals(9.5f, awt.getSize2D(), 0.0f);
        assertEquals("Serif", awt.getFamily());
        Map attributes = awt.getAttributes();
        assertEquals(TextAttribute.UNDERLINE_ON, attributes.get(TextAttribute.UNDERLINE));

        // Converting back restores underline and strikethrough, and leaves bold off because the
        // font was never made bold.
        IFont back = FontConverter.fromAwtFont(awt);
        assertTrue(back.getUnderline());
        assertTrue(back.getStrikethrough());
        assertFalse(back.getBold());
    }
}
