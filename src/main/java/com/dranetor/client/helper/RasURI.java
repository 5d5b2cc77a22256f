package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.util.HashMap;

/**
 * Specialised, local URI analyzer. 
 * 
 */
public class RasURI extends URI
{
   

	public RasURI(String value)
	{
		super (value);
		
	}

    /**
     * This method causes additional processing of URI parameters because
     * we want to store certain parameters in the PropertyBag using primitive
     * types (i.e. boolean values instead of String presentations of boolean
     * values which we usually get off the URI).
     * 
     * NOTE: The string value is converted to a primitive form only for specific keys.
     * @see com.dranetor.client.helper.URI#putParameter(PropertyBag, String, String)
     */
    protected void putParameter(PropertyBag properties, String key, String value)
    {
        // Only these two keys are converted to Boolean. A value that getBooleanFromString maps to
        // null is not stored at all, so the key is absent rather than kept as text.
        if (key.equals("isremotedoc") || 
                key.equals("openreadonly")) 
        {
            Boolean boolValue = InternalPropertyBagHelper.getBooleanFromString(value);
            if (boolValue != null)
                ((HashMap) properties).put (key, boolValue);
        }
        else
            ((HashMap) properties).put(key, value);
    }



}
