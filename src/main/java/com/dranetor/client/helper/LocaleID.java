package com.dranetor.client.helper;

import java.util.Locale;

/**
 * An integer id for a locale, as the XML form stores it: the two letters of the language and of
 * the country, five bits each, so from_int gives back the same locale. Zero, and a locale that
 * has no two-letter language, stand for the user's default locale.
 */
public final class LocaleID
{
    public static final LocaleID localeUserDefault = new LocaleID(null);

    private final int id;

    public LocaleID(Locale locale)
    {
        int code = 0;
        if ((locale != null) && (locale.getLanguage().length() == 2))
        {
            String country = locale.getCountry();
            // Language goes in bits 10 and up, country in the low ten bits. Locale countries are
            // upper case, so they are lowered first to keep each letter in 1..26. A country that
            // is not two letters gives zero.
            code = (letters(locale.getLanguage()) << 10) | ((country.length() == 2) ? letters(country.toLowerCase()) : 0);
        }
        this.id = code;
    }

    private LocaleID(int id)
    {
        this.id = id;
    }

    private static int letters(String s)
    {
        // Each letter maps to 1..26, so a letter never codes as zero. For example, "en" gives (5
        // << 5) | 14 = 174.
        return ((s.charAt(0) - 'a' + 1) << 5) | (s.charAt(1) - 'a' + 1);
    }

    private static String letters(int code)
    {
        // The inverse of the other letters method; each 5-bit half gives one lower-case letter.
        return "" + (char) ('a' + (code >> 5) - 1) + (char) ('a' + (code & 31) - 1);
    }

    public static LocaleID from_int(int id)
    {
        // Zero gives the shared default instance, not a new one.
        return (id == 0) ? localeUserDefault : new LocaleID(id);
    }

    /**
     * The locale, or the JVM's default for the user default id.
     */
    public Locale toLocale()
    {
        // A low part of zero means no country was stored.
        return (id == 0) ? Locale.getDefault() : new Locale(letters(id >> 10), ((id & 0x3FF) == 0) ? "" : letters(id & 0x3FF).toUpperCase());
    }

    public int value()
    {
        return id;
    }
}
