package com.dranetor.sdk.prompting;

/**
 * One row of a prompt pick list.
 */
public interface IPromptPickListRow
{
}
