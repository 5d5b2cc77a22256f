/*
 * Typed front end over ConditionFormulas for boolean field formats: getFormula, setFormula and
 * remove forward to the inherited getFormula2, setFormula2 and removeFormula, with a
 * BooleanFieldFormatConditionFormulaType as the key.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class BooleanFieldFormatConditionFormulas  extends ConditionFormulas
{    
    /**
     * Deep-copies the source through its IClone view, so no formula objects are shared.
     */
    public BooleanFieldFormatConditionFormulas(BooleanFieldFormatConditionFormulas sourceFormulas)
    {
        super();
        ((IClone)sourceFormulas).copyTo(this, true);
    }

    public BooleanFieldFormatConditionFormulas()
    {
        super();
    }
    
    public IConditionFormula getFormula(BooleanFieldFormatConditionFormulaType formulaType)
    {
        return getFormula2(formulaType);
    }
    
    /**
     * During XML reading, an ID element is parsed into the formula type and kept in the inherited
     * pendingKey; an unknown ID throws IllegalArgumentException.
     */
    public void readElement(String elementName, String elementValue, Attributes elementAttributes, Map namespace)
    {
        if (elementName.equals("ID"))
            pendingKey = BooleanFieldFormatConditionFormulaType.from_string(elementValue);
    }

    public void remove(BooleanFieldFormatConditionFormulaType formulaType)
    {
        removeFormula(formulaType);
    }

    public void setFormula(BooleanFieldFormatConditionFormulaType formulaType, IConditionFormula value)
    {
        setFormula2(formulaType, value);
    } 
}
