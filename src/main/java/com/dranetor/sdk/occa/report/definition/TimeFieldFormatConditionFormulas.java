package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <p>
 * The formulas that contain information for the conditional format of a
 * time field.
 * </p>
 * <p>
 * You can get the formulas of a time-format object with
 * {@link ITimeFieldFormat#getConditionFormulas()}.
 * </p>
 */

public class TimeFieldFormatConditionFormulas extends ConditionFormulas
{

    /**
     * Copies deeply from the source; a null source throws NullPointerException.
     */
    public TimeFieldFormatConditionFormulas(TimeFieldFormatConditionFormulas source)
    {
        ((IClone) source).copyTo(this, true);
    }

    /**
     * <p>
     * Constructs a time field format condition set to the default, which means
     * there are no conditions.
     * </p>
     */
    public TimeFieldFormatConditionFormulas()
    {
    }

    /**
     * <p>Gets the formula for a given field of this time field format object.</p>
     *
     * @param fieldNum TimeFieldFormatConditionFormulaType - field attribute whose
     * formula you want to get.
     * 
     * @return An IConditionFormula object if there is such a formula, else null.
     * 
     * @see TimeFieldFormatConditionFormulaType
     */
    public IConditionFormula getFormula(TimeFieldFormatConditionFormulaType fieldNum)
    {
        // The key is the type constant itself, which is shared, so lookups depend on passing the
        // constants from TimeFieldFormatConditionFormulaType.
        return getFormula2(fieldNum);
    }

    // xml-related methods
    /** Method from IXMLSerializatable specialization. */
    public void readElement(String localName, String value, Attributes attributes, Map nameStack)
    {
        // Only the ID element is handled here; it sets the key that the next formula read in the
        // superclass is stored under.
        if (localName.equals("ID"))
        {
            // An unknown ID name throws IllegalArgumentException from from_string and stops the
            // read.
            super.pendingKey = TimeFieldFormatConditionFormulaType.from_string(value);
        }
    }

    /**
     * <p>Removes the formula from this formulas object for the field of the specified type.</p>
     *
     * @param fieldNum TimeFieldFormatConditionFormulaType. The field attribute whose
     * conditional formula is to be removed.
     * 
     * @see TimeFieldFormatConditionFormulaType
     */
    public void remove(TimeFieldFormatConditionFormulaType fieldNum)
    {
        super.removeFormula(fieldNum);
    }

    /**
     * <p>Sets the formula for a given field of this time field format object.</p>
     *
     * @param fieldNum TimeFieldFormatConditionFormulaType. The field attribute whose
     * conditional format is to be set.
     * @param formula IConditionFormula.
     * 
     * @see TimeFieldFormatConditionFormulaType
     */
    public void setFormula(TimeFieldFormatConditionFormulaType fieldNum, IConditionFormula formula)
    {
        setFormula2(fieldNum, formula);
    }
}
