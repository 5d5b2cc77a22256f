package com.dranetor.sdk.prompting;

/**
 * Options for rendering a prompting page as HTML.
 */
public interface IPromptingHTMLRenderOption
{
}
