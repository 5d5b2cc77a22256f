package com.dranetor.xml.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Converts values to and from their XML text, and maps class names to the XML type names that
 * the xsi:type attributes carry (the resource xmltypes.properties beside this class).
 */
public final class XMLConverter
{
    /**
     * No time zone in the pattern, so dates are written and read in the JVM's default zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final Properties classToXML = new Properties();
    private static final Map xmlToClass = new HashMap();

    static
    {
        try (InputStream in = XMLConverter.class.getResourceAsStream("xmltypes.properties"))
        {
            classToXML.load(in);
        }
        catch (IOException e)
        {
            throw new ExceptionInInitializerError(e);
        }
        // Inverse map; if two classes share an XML name, the entry iterated last wins.
        for (Map.Entry entry : classToXML.entrySet())
            xmlToClass.put(entry.getValue(), entry.getKey());
    }

    private XMLConverter()
    {
    }

    /** The XML type name of a class, or null for a class that has none. */
    public static String getXMLFromClassName(String className)
    {
        return classToXML.getProperty(className);
    }

    /** The class name of an XML type name, or null for an unknown name. */
    public static String getClassNameFromXML(String xmlName)
    {
        return (String) xmlToClass.get(xmlName);
    }

    public static int getInt(String value)
    {
        // Surrounding whitespace is ignored, so " 42 " gives 42; null throws NullPointerException.
        return Integer.parseInt(value.trim());
    }

    public static Integer getInteger(String value)
    {
        return Integer.valueOf(getInt(value));
    }

    /** "true" in any case and "1" are true, anything else false. */
    public static boolean getBooleanValue(String value)
    {
        if (value == null)
            return false;
        String v = value.trim();
        // "TRUE" and "1" give true; "yes", "2" and null give false.
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    public static Boolean getBoolean(String value)
    {
        return Boolean.valueOf(getBooleanValue(value));
    }

    public static double getDoubleValue(String value)
    {
        return Double.parseDouble(value.trim());
    }

    public static Object getDouble(String value)
    {
        return Double.valueOf(getDoubleValue(value));
    }

    /** Reads the local date-time form that getDateString writes; null when it doesn't parse. */
    public static Object getDate(String value)
    {
        try
        {
            // A new SimpleDateFormat per call, since instances are not thread-safe; null throws
            // NullPointerException.
            return new SimpleDateFormat(DATE_FORMAT).parse(value.trim());
        }
        catch (ParseException e)
        {
            // Unparsable text returns null instead of throwing.
            return null;
        }
    }

    public static String getBooleanString(Boolean value)
    {
        return value.booleanValue() ? "true" : "false";
    }

    public static String getIntegerString(int value)
    {
        return Integer.toString(value);
    }

    public static String getDoubleString(Double value)
    {
        return value.toString();
    }

    public static String getDateString(Date value)
    {
        return new SimpleDateFormat(DATE_FORMAT).format(value);
    }

    public static String getCalendarString(Calendar value)
    {
        return getDateString(value.getTime());
    }
}
