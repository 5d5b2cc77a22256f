/*
 * Abstract base for filter items; Filter renders each item with computeText for formula names and
 * displayText for other name types.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Locale;

/**
 * Base class of the items of a filter.
 */
public abstract class FilterItem extends Object implements IFilterItem , IClone
{

	public abstract Object clone(boolean deep);

	public abstract String computeText();

	public abstract void copyTo(Object targetObj, boolean deep);

/**
 * Filter appends this result, then a space, for each item.
 */
public abstract String displayText(FieldDisplayNameType displayNameType, Locale locale );

public abstract boolean hasContent(Object other);
}
