package com.dranetor.sdk.prompting;

/**
 * One column of a prompt pick list.
 */
public interface IPromptPickListColumn
{
}
