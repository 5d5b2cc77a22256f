/*
 * Checks the formats used on report fields and objects: numeric, date, time, date-time, boolean,
 * common and object formats. The tests cover defaults taken from a locale, range and null checks
 * in setters, copying, comparing and XML, and the condition formulas each format holds. The helper
 * `assertStillEqual` confirms that merely calling a format's `getConditionFormulas` does not
 * change how that format compares or how it saves.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranetor.sdk.occa.report.data.FormulaSyntax;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * Numeric, date, time, date-time, boolean, common and object formats, and their condition
 * formulas.
 */
public class FieldFormatsTest
{
    @Test
    public void numericFormatTakesSymbolsFromLocaleAndChecksDecimals()
    {
        // The locale constructor fills in the German symbols: a comma decimal separator, a dot
        // thousands separator and the euro sign. The no-argument constructor leaves the decimal
        // symbol null.
        NumericFieldFormat german = new NumericFieldFormat(Locale.GERMANY);
        assertEquals(",", german.getDecimalSymbol());
        assertEquals(".", german.getThousandSymbol());
        assertEquals("\u20ac", german.getCurrencySymbol());
        assertNull(new NumericFieldFormat().getDecimalSymbol());

        // The tests expect 10 decimal places to be accepted while -1 and 11 raise
        // `IllegalArgumentException`. A rejected call must leave the earlier value of 10 in place.
        german.setNDecimalPlaces(10);
        for (int bad : new int[] { -1, 11 })
        {
            try
            {
                german.setNDecimalPlaces(bad);
                // This line is reached only if the setter accepted a bad value, and the message
                // names that value.
                fail("accepted " + bad);
            }
            catch (IllegalArgumentException expected)
            {
            }
        }
        assertEquals(10, german.getNDecimalPlaces());
    }

    @Test
    public void dateTimeAndDateTimeFormatsFromLocale()
    {
        // The US locale gives slash separators and month-day-year order.
        DateFieldFormat date = new DateFieldFormat(Locale.US);
        assertEquals("/", date.getDateFirstSeparator());
        assertEquals("/", date.getDateSecondSeparator());
        assertSame(DateOrder.monthDayYear, date.getDateOrder());

        // From the US locale the time format takes "AM" and "PM" strings, a colon between hour and
        // minute, and numeric hour and minute formats.
        TimeFieldFormat time = new TimeFieldFormat(Locale.US);
        assertEquals("AM", time.getAMString());
        assertEquals("PM", time.getPMString());
        assertEquals(":", time.getHourMinuteSeparator());
        assertSame(HourFormat.numericHour, time.getHourFormat());
        assertSame(MinuteFormat.numericMinute, time.getMinuteFormat());

        DateTimeFieldFormat dateTime = new DateTimeFieldFormat(Locale.US);
        // The US date-time format puts two spaces between date and time, with the date first.
        // Without a locale the separator stays null.
        assertEquals("  ", dateTime.getDateTimeSeparator());
        assertSame(DateTimeOrder.dateThenTime, dateTime.getDateTimeOrder());
        assertNull(new DateTimeFieldFormat().getDateTimeSeparator());
    }

    @Test
    public void timeFormatKeepsHourAndMinuteFormatsThroughXml() throws Exception
    {
        // The hour and minute enum values set here must load back as the same constants, and the
        // loaded object must compare equal.
        TimeFieldFormat time = new TimeFieldFormat();
        time.setHourFormat(HourFormat.noHour);
        time.setMinuteFormat(MinuteFormat.noLeadingZeroNumericMinute);
        TimeFieldFormat back = (TimeFieldFormat) XMLRoundTrip.copy(time);
        assertSame(HourFormat.noHour, back.getHourFormat());
        assertSame(MinuteFormat.noLeadingZeroNumericMinute, back.getMinuteFormat());
        assertTrue(time.hasContent(back));
    }

    @Test
    public void enumSettersRejectNull()
    {
        // Each lambda passes null to one enum setter on a fresh object. The loop expects all five
        // setters to throw `IllegalArgumentException`.
        Runnable[] calls = {
            () -> new TimeFieldFormat().setHourFormat(null),
            () -> new DateFieldFormat().setYearFormat(null),
            () -> new BooleanFieldFormat().setOutputFormat(null),
            () -> new ObjectFormat().setHyperlinkType(null),
            () -> new NumericFieldFormat().setRoundingFormat(null),
        };
        for (Runnable call : calls)
        {
            try
            {
                call.run();
                fail();
            }
            catch (IllegalArgumentException expected)
            {
            }
        }
    }

    @Test
    public void booleanCommonAndObjectFormatsCopyAndCompare()
    {
        BooleanFieldFormat bool = new BooleanFieldFormat();
        bool.setOutputFormat(BooleanOutputFormat.yesOrNo);
        // The copy constructor must carry the output format across.
        BooleanFieldFormat boolCopy = new BooleanFieldFormat(bool);
        assertSame(BooleanOutputFormat.yesOrNo, boolCopy.getOutputFormat());
        assertTrue(boolCopy.hasContent(bool));

        CommonFieldFormat common = new CommonFieldFormat();
        common.setEnableSuppressIfDuplicated(true);
        CommonFieldFormat commonCopy = (CommonFieldFormat) common.clone(true);
        assertTrue(commonCopy.hasContent(common));
        // The copy's system-default flag is set to the opposite of the original's, so the two
        // always differ whatever the default is.
        commonCopy.setEnableSystemDefault(!common.getEnableSystemDefault());
        assertFalse(commonCopy.hasContent(common));

        ObjectFormat object = new ObjectFormat();
        // A new object format starts with the undefined hyperlink type.
        assertSame(HyperlinkType.undefined, object.getHyperlinkType());
        object.setToolTipText("tip");
        object.setHorizontalAlignment(Alignment.right);
        ObjectFormat objectCopy = (ObjectFormat) object.clone(true);
        assertTrue(objectCopy.hasContent(object));
        objectCopy.setToolTipText("other");
        assertFalse(objectCopy.hasContent(object));
    }

    @Test
    public void conditionFormulasAreCopiedComparedAndSaved() throws Exception
    {
        NumericFieldFormat format = new NumericFieldFormat(Locale.US);
        // `getFormula` returns the formula object the format holds for this type. Setting its text
        // and syntax changes the format itself, which is why the loaded copy below carries the
        // text.
        IConditionFormula formula = format.getConditionFormulas().getFormula(NumericFieldFormatConditionFormulaType.nDecimalPlaces);
        formula.setText("if {x} > 0 then 2 else 0");
        formula.setSyntax(FormulaSyntax.basic);

        NumericFieldFormat copy = (NumericFieldFormat) format.clone(true);
        assertTrue(copy.hasContent(format));
        NumericFieldFormat loaded = (NumericFieldFormat) XMLRoundTrip.copy(format);
        assertTrue(loaded.hasContent(format));
        assertEquals("if {x} > 0 then 2 else 0", loaded.getConditionFormulas().getFormula(NumericFieldFormatConditionFormulaType.nDecimalPlaces).getText());

        // Changing only the copy's formula text to "0" makes the formats differ. This shows that
        // the deep clone copies the formulas and that `hasContent` compares them.
        copy.getConditionFormulas().getFormula(NumericFieldFormatConditionFormulaType.nDecimalPlaces).setText("0");
        assertFalse(copy.hasContent(format));
    }

    @Test
    public void readingTheFormulaGetterKeepsFormatsEqual() throws Exception
    {
        // One line per format type that owns condition formulas. The method reference is the
        // getter to call on the original.
        assertStillEqual(new NumericFieldFormat(), NumericFieldFormat::getConditionFormulas);
        assertStillEqual(new ObjectFormat(), ObjectFormat::getConditionFormulas);
        assertStillEqual(new AreaFormat(), AreaFormat::getConditionFormulas);
        assertStillEqual(new FontColor(), FontColor::getConditionFormulas);
        assertStillEqual(new BooleanFieldFormat(), BooleanFieldFormat::getConditionFormulas);
        assertStillEqual(new Border(), Border::getConditionFormulas);
        assertStillEqual(new CommonFieldFormat(), CommonFieldFormat::getConditionFormulas);
        assertStillEqual(new DateFieldFormat(), DateFieldFormat::getConditionFormulas);
        assertStillEqual(new DateTimeFieldFormat(), DateTimeFieldFormat::getConditionFormulas);
        assertStillEqual(new TimeFieldFormat(), TimeFieldFormat::getConditionFormulas);
    }

    /**
     * Clones the object before calling the getter, so the clone has never had its formulas read.
     * It then calls the getter on the original and checks equality both ways and against an XML
     * copy of the original. The class's simple name is the assertion message, so a failure names
     * the format type.
     */
    private static <T extends IClone> void assertStillEqual(T read, Consumer<T> readFormulas) throws Exception
    {
        IClone unread = (IClone) read.clone(true);
        readFormulas.accept(read);
        String name = read.getClass().getSimpleName();
        assertTrue(name, read.hasContent(unread));
        assertTrue(name, unread.hasContent(read));
        assertTrue(name, read.hasContent(XMLRoundTrip.copy((IXMLSerializable) read)));
    }
}
