package com.dranetor.sdk.prompting;

/**
 * A discrete prompting value wrapping one string; a null string makes the value null.
 */
public class DiscreteValue implements IDiscreteValue
{
    private String value;

    public DiscreteValue(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Null only when built with null; an empty string is a non-null value.
     */
    public boolean getIsNull()
    {
        return value == null;
    }
}
