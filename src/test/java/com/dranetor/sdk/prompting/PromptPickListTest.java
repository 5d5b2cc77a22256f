/*
 * Round-trips prompting feedback, a pick-list column and a pick-list row through XML and checks
 * that their fields survive. It also tests the row's conversion to and from value lists. A row
 * holds one value per column: a null column becomes a null value and turns back into null.
 * fromValues replaces any existing columns and clears them when given null, and setting a value
 * accepts only discrete values or null.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.*;

import org.junit.Test;

public class PromptPickListTest
{
    @Test
    public void feedbackRoundTrip() throws Exception
    {
        PromptingHTMLFeedback fb = new PromptingHTMLFeedback();
        fb.setContextHandle("h42");
        fb.setValues("<v>1</v>");
        PromptingHTMLFeedback back = (PromptingHTMLFeedback) XMLRoundTrip.copy(fb);
        // The format reads html without being set, and the unset context comes back null.
        assertEquals("html", back.getFormat());
        assertEquals("h42", back.getContextHandle());
        assertEquals("<v>1</v>", back.getValues());
        assertNull(back.getContext());
    }

    @Test
    public void columnRoundTrip() throws Exception
    {
        PromptPickListColumn col = new PromptPickListColumn();
        col.setName("Region");
        col.setFieldID("f7");
        col.setVisible(false);
        col.setValueType(ParameterValueType.date);
        PromptPickListColumn back = (PromptPickListColumn) XMLRoundTrip.copy(col);
        assertEquals("Region", back.getName());
        assertEquals("f7", back.getFieldID());
        assertSame(ParameterValueType.date, back.getValueType());
        assertFalse(back.getVisible());
    }

    @Test
    public void rowColumnsValuesAndRoundTrip() throws Exception
    {
        PromptPickListRow row = new PromptPickListRow();
        row.addColumn("a");
        row.addColumn("c");
        // Inserting null at index 1 shifts "c" to index 2, giving a, null, c.
        row.insertColumn(1, null);
        assertEquals(3, row.getColumnCount());

        IValues values = row.toValues();
        assertEquals(3, values.size());
        assertEquals("a", ((IDiscreteValue) values.get(0)).getValue());
        assertTrue(((IValue) values.get(1)).getIsNull());

        PromptPickListRow copy = new PromptPickListRow();
        copy.addColumn("old");
        // fromValues drops the old column rather than appending to it, leaving three columns.
        copy.fromValues(values);
        assertEquals(3, copy.getColumnCount());
        assertEquals("a", copy.getValue(0));
        assertNull(copy.getValue(1));
        assertEquals("c", copy.getValue(2));

        PromptPickListRow back = (PromptPickListRow) XMLRoundTrip.copy(row);
        assertEquals(3, back.getColumnCount());
        assertEquals("a", back.getValue(0));
        assertNull(back.getValue(1));
        assertEquals("c", back.getValue(2));

        copy.fromValues(null);
        assertEquals(0, copy.getColumnCount());
    }

    @Test
    public void onlyDiscreteValuesAreAccepted()
    {
        PromptPickListRow row = new PromptPickListRow();
        // setColumnCount makes index 1 valid before anything is stored there.
        row.setColumnCount(2);
        row.SetValue(0, new DiscreteValue("x"));
        assertEquals("x", row.getValue(0));
        row.SetValue(0, null);
        assertNull(row.getValue(0));
        try
        {
            // A value that is not discrete is refused with IllegalArgumentException.
            row.SetValue(1, new IValue() { public boolean getIsNull() { return false; } });
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
