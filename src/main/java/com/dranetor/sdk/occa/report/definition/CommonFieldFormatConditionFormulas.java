/*
 * A condition-formula collection whose keys are CommonFieldFormatConditionFormulaType values.
 * Gets, sets and removals are passed to the ConditionFormulas base methods.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class CommonFieldFormatConditionFormulas extends ConditionFormulas
{
  /**
   * Deep-copies from the argument through its copyTo.
   */
  public CommonFieldFormatConditionFormulas(CommonFieldFormatConditionFormulas condFormula)
  {
    ((IClone)condFormula).copyTo(this, true);
  }

  public CommonFieldFormatConditionFormulas()
  {
  }

  public IConditionFormula getFormula(CommonFieldFormatConditionFormulaType key)
  {
    return this.getFormula2(key);
  }

  /**
   * An "ID" element sets pendingKey from its text. A name other than the two known ones throws
   * IllegalArgumentException, and all other element names are ignored here without calling super.
   */
  public void readElement(String name, String value, Attributes attr, Map IDTable)
  {
    if (name.equals("ID")) {
      this.pendingKey = CommonFieldFormatConditionFormulaType.from_string(value);
    }
  }

  public void remove(CommonFieldFormatConditionFormulaType key)
  {
    super.removeFormula(key);
  }

  public void setFormula(CommonFieldFormatConditionFormulaType key, IConditionFormula formula)
  {
    this.setFormula2(key, formula);
  }
}
