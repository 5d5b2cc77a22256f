package com.dranetor.sdk.prompting;

/**
 * A single prompting value held as text.
 */
public interface IDiscreteValue extends IValue
{
    /**
     * May be null; check getIsNull before parsing the text.
     */
    String getValue();
}
