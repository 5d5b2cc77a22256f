/*
 * Builds a sample multi-value integer parameter and checks its formula name, the text of its
 * values, its deep clone and its XML round trip. The static helpers `discrete` and `range` create
 * value objects, and `quantity` places them into the default list, the current list and the
 * minimum and maximum bounds. Each test calls `quantity` again, so no test edits a parameter that
 * another test also uses. Equality is judged with `hasContent`, not `equals`, so the checks
 * compare the content of whole object trees.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.dbField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class ParameterTest
{
    /**
     * Wraps one object in a discrete parameter value. `quantity` uses it for its default values,
     * one current value and the minimum and maximum bounds.
     */
    static ParameterFieldDiscreteValue discrete(Object value)
    {
        ParameterFieldDiscreteValue v = new ParameterFieldDiscreteValue();
        v.setValue(value);
        return v;
    }

    /**
     * Builds a range value whose two bound types decide which brackets appear in its display text,
     * as the first test traces.
     */
    static ParameterFieldRangeValue range(Object begin, Object end, RangeValueBoundType lower, RangeValueBoundType upper)
    {
        ParameterFieldRangeValue v = new ParameterFieldRangeValue();
        v.setBeginValue(begin);
        v.setEndValue(end);
        v.setLowerBoundType(lower);
        v.setUpperBoundType(upper);
        return v;
    }

    /**
     * The current list mixes a discrete value at index 0 and a range at index 1, so one list
     * covers both value kinds. The defaults 10 and 20 give a default list of size two.
     */
    static ParameterField quantity()
    {
        ParameterField p = new ParameterField();
        p.setName("Quantity");
        p.setType(FieldValueType.int32sField);
        p.setAllowMultiValue(true);
        p.getDefaultValues().add(discrete(new Integer(10)));
        p.getDefaultValues().add(discrete(new Integer(20)));
        Values current = new Values();
        current.add(discrete(new Integer(10)));
        current.add(range(new Integer(1), new Integer(5), RangeValueBoundType.exclusive, RangeValueBoundType.inclusive));
        p.setCurrentValues(current);
        p.setMinimumValue(discrete(new Integer(0)));
        p.setMaximumValue(discrete(new Integer(100)));
        return p;
    }

    @Test
    public void parameterValuesGiveTheirText()
    {
        ParameterField p = quantity();
        assertEquals("{?Quantity}", p.getFormulaForm());
        assertEquals(2, p.getDefaultValues().size());
        Values current = p.getCurrentValues();
        // A discrete integer 10 gives the plain text "10".
        assertEquals("10", current.getValue(0).computeText());
        ParameterFieldRangeValue r = (ParameterFieldRangeValue) current.getValue(1);
        // `computeText` joins the bounds with "_to", while `displayText` uses brackets. An
        // exclusive lower bound of 1 opens with "(" and an inclusive upper bound of 5 closes with
        // "]".
        assertEquals("1 _to 5", r.computeText());
        assertEquals("(1 - 5]", r.displayText(Locale.ENGLISH));
        // An inclusive lower bound opens with "[", and the noBound upper type closes with ")" even
        // though an end value is set.
        assertEquals("[a - b)", range("a", "b", RangeValueBoundType.inclusive, RangeValueBoundType.noBound).displayText(Locale.ENGLISH));
        assertEquals(100, ((Integer) p.getMaximumValue().getValue()).intValue());
    }

    @Test
    public void parameterSurvivesCloneAndXML() throws Exception
    {
        ParameterField p = quantity();
        // The deep clone starts equal. Removing a default only from the copy must then break
        // `hasContent`, which shows the copy does not share the default value list.
        ParameterField copy = (ParameterField) p.clone(true);
        assertTrue(copy.hasContent(p));
        copy.getDefaultValues().remove(1);
        assertFalse(copy.hasContent(p));

        // Saves the parameter to XML and reads it back, so every value kind and both bounds must
        // survive loading.
        ParameterField loaded = (ParameterField) XMLRoundTrip.copy(p);
        assertTrue(loaded.hasContent(p));
    }

    @Test
    public void browseFieldIsSaved() throws Exception
    {
        ParameterField p = new ParameterField();
        // The browse field is a database field built by the shared `dbField` helper. After
        // loading, its formula form must still name the table and field.
        p.setBrowseField(dbField("Orders", "Quantity", FieldValueType.int32sField));
        ParameterField loaded = (ParameterField) XMLRoundTrip.copy(p);
        assertEquals("{Orders.Quantity}", ((Field) loaded.getBrowseField()).getFormulaForm());
        assertTrue(loaded.hasContent(p));
    }
}
