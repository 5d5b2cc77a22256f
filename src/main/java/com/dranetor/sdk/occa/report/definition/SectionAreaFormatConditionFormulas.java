package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

/**
 *<p>
 *This class contains the conditional formulas for section and area formats.
 *Use the getFormula and setFormula methods with the SectionAreaFormatConditionFormulaType enum
 *to get and set individual formulas.
 *</p>
 **/

public class SectionAreaFormatConditionFormulas extends ConditionFormulas
{
	/**
	 * Constructor
	 *
	 * @param dataToBeCopied the object to be copied
	 */
	public SectionAreaFormatConditionFormulas(SectionAreaFormatConditionFormulas dataToBeCopied)
	{
		 ((IClone) dataToBeCopied).copyTo(this,true);
	}


	/**
	 * Constructor
	 */
	 public SectionAreaFormatConditionFormulas(){
		 super();
	 }

	/**
	 * @param resourceName the section area format formula type
	 * @return the formula for the given type
	 */
	public IConditionFormula getFormula(SectionAreaFormatConditionFormulaType resourceName)
	{
		return getFormula2(resourceName);
	}

	/**
	 * Callback function when an element value is read from the xml stream.
	 * @param name of the element
	 * @param value of the element
	 * @param attributes list of attributes for the xml element
	 * @param id_placeholder map to match xml id attributes with AX objects
	 */
	public void readElement(String name, String value, Attributes attributes, Map id_placeholder)
	{
		if (name.equals("ID"))
		{
			// The ID text is parsed into the key for the formula being read and kept in
			// pendingKey. An unrecognised ID throws IllegalArgumentException out of parsing. Other
			// elements are ignored here because this override does not call the superclass
			// readElement.
			super.pendingKey = SectionAreaFormatConditionFormulaType.from_string(value);
		}
	}
	/**
	 * Removes the formula mapped to the given formula type.
	 *
	 * @param fieldName the formula type whose formula is removed
	 */
	public void remove(SectionAreaFormatConditionFormulaType fieldName)
	{
		// Keyed by the enum instance, so callers must pass one of the shared constants.
		super.removeFormula(fieldName);
	}

	/**
	 * @param resourceName section area format formula type
	 * @param func the condition formula to set
	 */
	public void setFormula(SectionAreaFormatConditionFormulaType resourceName, IConditionFormula func)
	{
		setFormula2(resourceName,func);
	}

}
