package com.dranetor.sdk.occa.report.data;

/**
 * Describes condition type.
 */
public final class ConditionType
{
	/** No condition */
	public static final ConditionType NO_CONDITION             = new ConditionType(ConditionType.NO_CONDITION_CODE);
	/** On change of field */
	public static final ConditionType ON_CHANGE_OF_FIELD       = new ConditionType(ConditionType.ON_CHANGE_OF_FIELD_CODE);
	/** On change of group */
	public static final ConditionType ON_CHANGE_OF_GROUP       = new ConditionType(ConditionType.ON_CHANGE_OF_GROUP_CODE);
	/** On formula */
	public static final ConditionType ON_FORMULA               = new ConditionType(ConditionType.ON_FORMULA_CODE);


	/**
	 * NO_CONDITION code.
	 */
	public static final int NO_CONDITION_CODE = 0;
	/**
	 * ON_CHANGE_OF_FIELD code.
	 */
	public static final int ON_CHANGE_OF_FIELD_CODE = 1;
	/**
	 * ON_CHANGE_OF_GROUP code.
	 */
	public static final int ON_CHANGE_OF_GROUP_CODE = 2;
	/**
	 * ON_FORMULA code.
	 */
	public static final int ON_FORMULA_CODE = 3;

	/**
	 * The four constants are declared above the int codes, but those codes are compile-time
	 * constants. Each instance therefore gets its intended code.
	 */
	private int code = ConditionType.NO_CONDITION_CODE;

	private ConditionType(int code)
	{
		this.code = code;
	}

	/**
	 * @param code NO_CONDITION_CODE, ON_CHANGE_OF_FIELD_CODE, ON_CHANGE_OF_GROUP_CODE, or ON_FORMULA_CODE
	 * @return ON_CHANGE_OF_FIELD, ON_CHANGE_OF_GROUP, ON_FORMULA, or NO_CONDITION
	 */
	public final static ConditionType fromCode(int code)
	{
		// An unknown code throws IndexOutOfBoundsException rather than returning null.
		switch (code)
		{
			case NO_CONDITION_CODE:       return NO_CONDITION;
			case ON_CHANGE_OF_FIELD_CODE: return ON_CHANGE_OF_FIELD;
			case ON_CHANGE_OF_GROUP_CODE: return ON_CHANGE_OF_GROUP;
			case ON_FORMULA_CODE:         return ON_FORMULA;

		default:
			throw new IndexOutOfBoundsException();
		}
	}
	/**
	 * @param name String representation of the condition type.
	 * @return ON_CHANGE_OF_FIELD, ON_CHANGE_OF_GROUP, ON_FORMULA, or NO_CONDITION
	 */
	public final static ConditionType fromName(String name)
	{
		// Names are case-sensitive and must match toString output, so toString and fromName
		// round-trip. A null name throws NullPointerException.
		if ( name.equals("NoCondition"))
			return NO_CONDITION;
		else if (name.equals("OnChangeOfField"))
			return ON_CHANGE_OF_FIELD;
		else if (name.equals("OnChangeOfGroup"))
			return ON_CHANGE_OF_GROUP;
		else if (name.equals("OnFormula"))
			return ON_FORMULA;

		throw new IndexOutOfBoundsException();
	}

	/**
	 * @return  The String representation of the condition type.
	 */
	public String toString()
	{
		String result = null;

		switch ( code )
		{
			case NO_CONDITION_CODE:
				result = "NoCondition";
				break;

			case ON_CHANGE_OF_FIELD_CODE:
				result = "OnChangeOfField";
				break;

			case ON_CHANGE_OF_GROUP_CODE:
					result = "OnChangeOfGroup";
					break;

			// This is the last case and has no break. A case added after it needs a break here.
			case ON_FORMULA_CODE:
				result = "OnFormula";
		}

		return result;
	}

	/**
	 * @return The type's code.
	 */
	public int getCode()
	{
		return code;
	}
}
