/*
 * Holds condition formulas for a date field format, keyed by DateFieldFormatConditionFormulaType.
 * The setter, getter and remove only narrow the key type of the inherited ConditionFormulas
 * methods. When reading XML, an ID element's text is parsed into its key type and kept in the
 * inherited pendingKey.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class DateFieldFormatConditionFormulas extends ConditionFormulas {

  public DateFieldFormatConditionFormulas() {
  }

  public DateFieldFormatConditionFormulas(
      final DateFieldFormatConditionFormulas fmt) {
    ((IClone) fmt).copyTo(this, true);
  }

  public void setFormula(
      final DateFieldFormatConditionFormulaType nFmtProperty,
      final IConditionFormula formula) {
    super.setFormula2(nFmtProperty, formula);
  }

  public IConditionFormula getFormula(
      final DateFieldFormatConditionFormulaType nFmtProperty) {
    return super.getFormula2(nFmtProperty);
  }

  public void remove(final DateFieldFormatConditionFormulaType nFmtProperty) {
    super.removeFormula(nFmtProperty);
  }

  public void readElement(
      final String name,
      final String content,
      final Attributes attributes,
      final Map context) {
    if (name.equals("ID")) {
      // Unknown ID text throws IllegalArgumentException from from_string, and other element names
      // are ignored here.
      pendingKey = DateFieldFormatConditionFormulaType.from_string(content);
    }
  }

}
