package com.dranetor.client.helper;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Creates and caches appropriate resources based on locale of the JVM.
 */
public abstract class ResourceManager
{
	/**
	 * Keyed by name and language only, so en_US and en_GB share one entry and whichever is loaded
	 * first is returned for both.
	 */
	private static Hashtable bundleCache;	//key is resource name plus language suffix, value is ResourceBundle
	
	static
	{
	    bundleCache = new Hashtable();
	}
	

	/**
	 * Returns appropriate <code>ResourceBundle</code> based on the given locale, or the locale
	 * of the JVM when none is given.
	 */
    public static ResourceBundle getResource (String resourceName, Locale forcedLocale)
	{
	    Locale locale = forcedLocale;
	    
	    if (forcedLocale==null)
	    {
	        locale=Locale.getDefault();
	    }
		
		final String bundlePrefix=resourceName;
		final String language=locale.getLanguage();
		String bundleLookUpKey = bundlePrefix + "_" + language;
		
		// Chinese locales of these regions use the Traditional Chinese resources
		if (null!=language && language.equalsIgnoreCase("zh"))
		{
			String country = locale.getCountry();
			if(null!=country && country.length()>0)
			{
				country=country.toUpperCase();
				if (country.equals("TW") || country.equals("HK") || country.equals("MO") || country.equals("MY"))
				{
					// force the language to be Traditional Chinese
					bundleLookUpKey += "_TW";
					// The bundle is looked up as Traditional Chinese for these regions, and the
					// "_TW" suffix keeps it apart from the plain "zh" cache entry.
					locale = Locale.TRADITIONAL_CHINESE;
				}
			}
		}
		
		
		ResourceBundle resource=(ResourceBundle)bundleCache.get (bundleLookUpKey);
		if (resource==null)
		{				
			// getBundle throws MissingResourceException when nothing matches, and in that case
			// nothing is cached.
			resource=ResourceBundle.getBundle(bundlePrefix, locale);
			bundleCache.put (bundleLookUpKey, resource);
		}
		return resource;
	}



	/**
	 * @param resource base name of the resource; ResourceBundle's "getBundle" will add language and country code suffixes.
	 * @param key key of the string within the resource
	 * @param locale the locale for which the resource will be returned
	 */
	public static String getString(String resource, String key, Locale locale)
		throws MissingResourceException
	{
		return getResource(resource, locale).getString(key);
	}

}
