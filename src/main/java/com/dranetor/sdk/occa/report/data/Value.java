/*
 * Abstract base for report values that leaves text computation, display, copying and content
 * comparison to subclasses, while supplying no-op XML reading hooks and an empty saveContents.
 * Both save forms write an element and delegate to saveContents, so a subclass adds its data by
 * overriding that one method. Package-level static helpers turn a plain Java object into literal
 * text (toLiteral) or locale-formatted display text (formatForDisplay), or pass it through or copy
 * it (toStorable). For null or unsupported types they give an empty string or null.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.SDKResourceManager;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public abstract class Value implements IValue, IClone, IXMLSerializable
{

    abstract public String computeText();

    abstract public Object clone(boolean flag);

    abstract public void copyTo(Object obj, boolean flag);

    public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
    {
        return null;
    }

    abstract public String displayText(Locale locale);

    public void endElement(String s, Map map)
    {
    }

    abstract public boolean hasContent(Object obj);

    public void readElement(String s, String s1, Attributes attributes, Map map)
    {
    }

    public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // The root element name is fixed and the header attributes come from the runtime class
        // name, so each subclass is identified in the output.
        xmlwriter.writeStartElement("CrystalReports.Value", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement("CrystalReports.Value");
    }

    public void save(XMLWriter xmlwriter, String elementName, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        xmlwriter.writeStartObjectElement(elementName, "2", this, xmlserializationcontext);
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
    }

    abstract public void startElement(String s, Map map, Attributes attributes);

    /**
     * Numbers use their toString and booleans become true or false. Strings are quoted with inner
     * quotes doubled, and times or dates become Time(...), Date(...) or DateTime(...) calls; null
     * and other types give an empty string.
     */
    static String toLiteral(Object obj)
    {
        if(obj == null)
            return "";
        StringBuffer stringbuffer = new StringBuffer();
        if(obj instanceof Number)
            stringbuffer.append(obj);
        else
        if(obj instanceof Boolean)
            stringbuffer.append(((Boolean)obj).booleanValue() ? "true" : "false");
        else
        if(obj instanceof String)
        {
            stringbuffer.append("\"");
            String s = (String)obj;
            if(s.indexOf("\"") > -1)
            {
                StringBuffer stringbuffer1 = new StringBuffer(s);
                // Walks backwards so that replacing one quote with two does not shift positions
                // still to be visited; for example a"b becomes a""b, and the whole literal "a""b".
                for(int i = stringbuffer1.length() - 1; i >= 0; i--)
                    if(stringbuffer1.charAt(i) == '"')
                        stringbuffer1.replace(i, i + 1, "\"\"");

                stringbuffer.append(stringbuffer1.toString());
            } else
            {
                stringbuffer.append(s);
            }
            stringbuffer.append("\"");
        } else
        if(obj instanceof Time)
        {
            Time time = (Time)obj;
            stringbuffer.append((new StringBuffer()).append("Time(").append(time.getHours()).append(", ").append(time.getMinutes()).append(", ").append(time.getSeconds()).append(")").toString());
        } else
        if(obj instanceof Date)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)obj);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months count from 0, hence the + 1; the calendar uses the default time
            // zone.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            // The three fields are never negative, so a zero sum means exactly midnight and only
            // the date part is written, as Date(y, m, d).
            if(hour + minute + second == 0)
                stringbuffer.append((new StringBuffer()).append("Date(").append(year).append(", ").append(month).append(", ").append(day).append(")").toString());
            else
            // a date of 1899-12-30 marks a time-only value
            if(year == 1899 && month == 12 && day == 30)
                stringbuffer.append((new StringBuffer()).append("Time(").append(hour).append(", ").append(minute).append(", ").append(second).append(")").toString());
            else
                stringbuffer.append((new StringBuffer()).append("DateTime(").append(year).append(", ").append(month).append(", ").append(day).append(", ").append(hour).append(", ").append(minute).append(", ").append(second).append(")").toString());
        } else
        {
            stringbuffer.append("");
        }
        return stringbuffer.toString();
    }

    /**
     * Locale-aware counterpart of toLiteral: numbers, booleans, strings and dates get display
     * text, and null or unsupported types give an empty string.
     */
    static String formatForDisplay(Object obj, Locale locale)
    {
        String s = "";
        if(obj == null)
            return s;
        DateFormat dateformat = null;
        if(obj instanceof Number)
        {
            // Floating values show at least two fraction digits, so 3.5 formats as 3.50 in an
            // English locale. Integer, Long and Short use the locale's grouping, so 1234567 shows
            // as 1,234,567. Other Number types match neither branch and give an empty string.
            if((obj instanceof Double) || (obj instanceof Float))
            {
                NumberFormat numberformat = NumberFormat.getNumberInstance(locale);
                if(numberformat instanceof DecimalFormat)
                    ((DecimalFormat)numberformat).setMinimumFractionDigits(2);
                s = numberformat.format(((Number)obj).doubleValue());
            } else
            if((obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short))
            {
                NumberFormat numberformat1 = NumberFormat.getInstance(locale);
                s = numberformat1.format(((Number)obj).longValue());
            }
        } else
        if(obj instanceof Boolean)
        {
            // Boolean text comes from localized resource strings rather than literal true or
            // false.
            if(((Boolean)obj).booleanValue())
                s = SDKResourceManager.getString("Str_True", locale);
            else
                s = SDKResourceManager.getString("Str_False", locale);
        } else
        if(obj instanceof String)
            s = (String)obj;
        else
        if(obj instanceof Date)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)obj);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            // The midnight test comes first and applies to Time values too, giving a short date
            // format. Otherwise the marker date or a Time object gives a medium time format, and
            // anything else gets a short date with a medium time.
            if(hour + minute + second == 0)
                dateformat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
            else
            if((year == 1899 && month == 12 && day == 30) || (obj instanceof Time))
                dateformat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
            else
                dateformat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
            s = dateformat.format((Date)obj);
        }
        return s;
    }

    /**
     * Numbers, booleans and strings come back unchanged and a Date comes back as a clone, so later
     * changes to the caller's Date do not reach the stored value; anything else gives null.
     */
    static Object toStorable(Object obj)
    {
        if(obj == null)
            return null;
        if((obj instanceof Number) || (obj instanceof Double) || (obj instanceof Integer) || (obj instanceof Boolean) || (obj instanceof String))
            return obj;
        if(obj instanceof Date)
            return ((Date)obj).clone();
        else
            return null;
    }

    public Value()
    {
    }
}
