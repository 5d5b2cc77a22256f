package com.dranetor.client.helper;

import java.util.Locale;

/**
 * The SDK's localised strings, from the SDKStrings bundle beside this class.
 */
public abstract class SDKResourceManager extends ResourceManager
{
    private static final String RESOURCE = "com.dranetor.client.helper.SDKStrings";

    public static String getString(String key, Locale locale)
    {
        // Only fixes the bundle name; the lookup itself is done by ResourceManager.
        return getString(RESOURCE, key, locale);
    }
}
