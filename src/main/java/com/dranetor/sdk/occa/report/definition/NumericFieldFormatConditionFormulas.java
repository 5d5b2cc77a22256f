/*
 * Holds condition formulas keyed by NumericFieldFormatConditionFormulaType, passing the typed get,
 * set and remove calls to the inherited ConditionFormulas methods and parsing keys read from XML.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class NumericFieldFormatConditionFormulas
  extends ConditionFormulas
{
  public NumericFieldFormatConditionFormulas(NumericFieldFormatConditionFormulas aAnOriginal)
  {
    ((IClone)aAnOriginal).copyTo(this, true);
  }
  
  public NumericFieldFormatConditionFormulas() {}
  
  public IConditionFormula getFormula(NumericFieldFormatConditionFormulaType key)
  {
    return getFormula2(key);
  }
  
  public void readElement(String elementTag, String data, Attributes attributes, Map context)
  {
    // Only the ID element is handled: its text is parsed with from_string and left in the
    // inherited pendingKey field. Unknown names throw IllegalArgumentException, and other tags are
    // ignored.
    if (elementTag.equals("ID")) {
      pendingKey = NumericFieldFormatConditionFormulaType.from_string(data);
    }
  }
  
  public void remove(NumericFieldFormatConditionFormulaType key)
  {
    removeFormula(key);
  }
  
  public void setFormula(NumericFieldFormatConditionFormulaType key, IConditionFormula value)
  {
    setFormula2(key, value);
  }
}
