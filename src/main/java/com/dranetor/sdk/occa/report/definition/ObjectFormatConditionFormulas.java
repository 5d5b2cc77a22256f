/*
 * Holds condition formulas keyed by ObjectFormatConditionFormulaType and is the type ObjectFormat
 * keeps as its ConditionFormulas member. The typed get, set and remove calls pass through to the
 * inherited ConditionFormulas methods.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class ObjectFormatConditionFormulas
  extends ConditionFormulas
{
  public ObjectFormatConditionFormulas(ObjectFormatConditionFormulas aAnOriginal)
  {
    ((IClone)aAnOriginal).copyTo(this, true);
  }
  
  public ObjectFormatConditionFormulas() {}
  
  public IConditionFormula getFormula(ObjectFormatConditionFormulaType key)
  {
    return getFormula2(key);
  }
  
  public void readElement(String elementTag, String data, Attributes attributes, Map context)
  {
    // Parses the ID element text into the inherited pendingKey. Unknown names throw
    // IllegalArgumentException, and other tags are ignored.
    if (elementTag.equals("ID")) {
      pendingKey = ObjectFormatConditionFormulaType.from_string(data);
    }
  }
  
  public void remove(ObjectFormatConditionFormulaType key)
  {
    removeFormula(key);
  }
  
  public void setFormula(ObjectFormatConditionFormulaType key, IConditionFormula value)
  {
    setFormula2(key, value);
  }
}
