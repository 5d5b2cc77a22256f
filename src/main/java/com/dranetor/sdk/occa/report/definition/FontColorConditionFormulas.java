/*
 * Narrows the inherited condition-formula storage to FontColorConditionFormulaType keys: get, set
 * and remove pass the key straight to the base methods, and readElement turns an "ID" element's
 * text into a type held in the inherited pendingKey.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Provides collection operations for formulas that modify the font color
 * at runtime.
 *
 * @see ConditionFormulas
 * @see FontColor
 * @see FontColorConditionFormulaType
 *
 */
public class FontColorConditionFormulas extends ConditionFormulas
{
	/**
	 * A null argument throws NullPointerException, and one that is not IClone throws
	 * ClassCastException.
	 */
	public FontColorConditionFormulas(FontColorConditionFormulas ff)
	{
		((IClone) ff).copyTo(this, true);
	}
	public FontColorConditionFormulas()
	{
	}
	public IConditionFormula getFormula(FontColorConditionFormulaType id)
	{
		return super.getFormula2(id);
	}

	public void readElement(String localName, String content, Attributes attribs, Map map)
	{
		if (localName.equals("ID"))
		{
				// Text other than the six names from_string accepts throws
				// IllegalArgumentException.
				super.pendingKey = FontColorConditionFormulaType.from_string(content);
		}
	}

	public void remove(FontColorConditionFormulaType id)
	{
		super.removeFormula(id);
	}
	public void setFormula(FontColorConditionFormulaType id, IConditionFormula f)
	{
		super.setFormula2(id, f);
	}
}
