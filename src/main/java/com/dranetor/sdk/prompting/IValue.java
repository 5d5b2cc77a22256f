package com.dranetor.sdk.prompting;

/**
 * A prompting value that may be null; PromptPickListRow stores such a value as a null cell.
 */
public interface IValue
{
    /**
     * Callers check this before reading the value's content.
     */
    boolean getIsNull();
}
