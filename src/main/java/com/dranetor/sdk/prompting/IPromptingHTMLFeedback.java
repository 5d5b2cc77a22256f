package com.dranetor.sdk.prompting;

/**
 * Feedback returned from an HTML prompting page.
 */
public interface IPromptingHTMLFeedback
{
}
