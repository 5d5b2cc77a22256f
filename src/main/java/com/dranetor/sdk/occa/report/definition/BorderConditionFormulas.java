/*
 * Typed front end over ConditionFormulas for borders: getFormula, setFormula and remove forward to
 * the inherited getFormula2, setFormula2 and removeFormula, with a BorderConditionFormulaType as
 * the key.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class BorderConditionFormulas extends ConditionFormulas
{
    /**
     * Deep-copies the source through its IClone view, so no formula objects are shared.
     */
    public BorderConditionFormulas(BorderConditionFormulas sourceFormulas)
    {
        super();
        ((IClone)sourceFormulas).copyTo(this, true);
    }

    public BorderConditionFormulas()
    {
        super();
    }

    public IConditionFormula getFormula(BorderConditionFormulaType formulaType)
    {
        return getFormula2(formulaType);
    }

    /**
     * During XML reading, an ID element is parsed with BorderConditionFormulaType.from_string and
     * kept in the inherited pendingKey; an unknown ID throws IllegalArgumentException.
     */
    public void readElement(String elementName, String elementValue, Attributes elementAttributes, Map namespace)
    {
        if (elementName.equals("ID"))
            pendingKey = BorderConditionFormulaType.from_string(elementValue);
    }
    
    public void remove(BorderConditionFormulaType formulaType)
    {
        removeFormula(formulaType);
    }

    public void setFormula(BorderConditionFormulaType formulaType, IConditionFormula value)
    {
        setFormula2(formulaType, value);
    }    
    
}
