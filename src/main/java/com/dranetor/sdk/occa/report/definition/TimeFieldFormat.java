package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <p>Describes how a time field is to be formatted.</p>
 * <p>
 * Once you have a time field format object, you can use it to set attributes
 * of the time field.
 * </p>
 */
public class TimeFieldFormat implements ITimeFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{

    // Parameters for formatting with time, if used
    private TimeBase timeBase = TimeBase.TwelveHour;
    /**
     * The five enum fields start non-null and their setters reject null, so hasContent can compare
     * them by identity.
     */
    private AMPMFormat amPmFormat = AMPMFormat.after;
    private HourFormat hourFormat = HourFormat.numericHour;
    private MinuteFormat minuteFormat = MinuteFormat.numericMinute;
    private SecondFormat secondFormat = SecondFormat.numericSecond;
    /**
     * The four strings start null under the no-argument constructor; only the Locale constructor
     * fills them in.
     */
    private String pmString = null;
    private String amString = null;
    private String minuteSecondSeparator = null;
    private String hourMinuteSeparator = null;

    // The conditional formula for this format object
    private TimeFieldFormatConditionFormulas conditionFormulas = null;

    /** 
     * <p>Constructs a time field format based on the given time field format.</p>
     *
     * @param timeFormat The time field format to copy.
     */
    public TimeFieldFormat(ITimeFieldFormat timeFormat)
    {
        ((IClone) timeFormat).copyTo(this, true);
    }

    /** 
     * <p>Constructs a time field format</p>
     */
    public TimeFieldFormat()
    {
    }



    /** 
     * <p>
     * Constructs a time field format based on the specified locale.
     * The time format object returned by this public constructor is ready for use.
     * </p>
     *
     * @param locale A locale such as Locale.US.
     */
    public TimeFieldFormat(Locale locale)
    {
        // Default field format parameters for formatting with time, if used
        minuteSecondSeparator = ":";
        hourMinuteSeparator = ":";

        // Index 0 of the AM/PM array is the AM marker and index 1 the PM marker, so the order of
        // these two reads matters.
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        amString = symbols.getAmPmStrings()[0];
        pmString = symbols.getAmPmStrings()[1];
    }

    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#copyTo(Object, boolean)
     */
    public Object clone(boolean deep)
    {
        // Built with the no-argument constructor, so every field the copy keeps comes from copyTo
        // and none from a locale.
        TimeFieldFormat copy = new TimeFieldFormat();
        this.copyTo(copy, deep);
        return copy;
    }

    /**
     * Copies through the ITimeFieldFormat setters, so the target may be any implementation, not
     * only this class.
     */
    public void copyTo(Object clone, boolean deep)
    {
        // A null target fails here with NullPointerException before any setter runs, and a wrong
        // type fails with ClassCastException, so the target is never left half copied.
        if (clone == null)
        {
            throw new NullPointerException();
        }
        else if (! (clone instanceof ITimeFieldFormat))
        {
            throw new ClassCastException();
        }

        ITimeFieldFormat cloneTimeFieldFormat = (ITimeFieldFormat) clone;

        cloneTimeFieldFormat.setPMString(pmString);
        cloneTimeFieldFormat.setAMString(amString);
        cloneTimeFieldFormat.setMinuteSecondSeparator(minuteSecondSeparator);
        cloneTimeFieldFormat.setHourMinuteSeparator(hourMinuteSeparator);
        // The enum setters throw on null, which cannot happen here because these fields are never
        // null.
        cloneTimeFieldFormat.setTimeBase(timeBase);
        cloneTimeFieldFormat.setAMPMFormat(amPmFormat);
        cloneTimeFieldFormat.setHourFormat(hourFormat);
        cloneTimeFieldFormat.setMinuteFormat(minuteFormat);
        cloneTimeFieldFormat.setSecondFormat(secondFormat);

        // A shallow copy, or a null formulas object, passes the same reference, so both formats
        // then share one formulas object.
        if (conditionFormulas != null && 
            deep )
        {
            cloneTimeFieldFormat.setConditionFormulas((TimeFieldFormatConditionFormulas)((IClone) conditionFormulas).clone(deep));
        }
        else
        {
            cloneTimeFieldFormat.setConditionFormulas(conditionFormulas);
        }
    }

    // xml-related methods

    /** IXMLSerializatable specialization */
    public Object createMember(
        String localName, 
        Attributes attributes, 
        XMLSerializationContext context, 
        Map nameStack, 
        boolean[] abortParsing)
    {
        Object returnObject = null;
        // Only the nested ConditionFormulas element yields a child object; every other element is
        // read as text by readElement.
        if (localName.equals("ConditionFormulas"))
        {
            returnObject = ClassFactory.createObject((Attributes)attributes,context,abortParsing);
            if (returnObject != null)
            {
                // A null from the factory leaves any formulas already held in place.
                conditionFormulas = (TimeFieldFormatConditionFormulas)returnObject;
            }
        }
        return returnObject;
    }

    /** IXMLSerializatable specialization */
    public void endElement(String localName, Map nameStack)
    {
    }
    /** 
     * <p>
     * Gets the meridian string location for formatting times
     * that are based on the 12-hour clock.
     * </p>
     *
     * @return AMPMFormat. The position of the AM/PM string indicator.
     */
    public AMPMFormat getAMPMFormat()
    {
        return amPmFormat;
    }

    /** 
     * <p>Gets the AM string for formatting times with the 12-hour clock.</p>
     *
     * @return String. The AM string to use.
     */
    public String getAMString()
    {
        return amString;
    }

    /**
     * <p>
     * Returns the conditional format formulas in this time field format.
     * The formulas were set with setConditionFormulas() or are new.
     * </p>
     * <p>
     * If the fomulas do not exist, this method creates the formulas, and returns it.
     * </p>
     *
     * @return ConditionFormulas The formulas for this format object.
     * 
     */
    public TimeFieldFormatConditionFormulas getConditionFormulas()
    {
        // Lazily creates an empty formulas object, so calling this getter changes state and can
        // make saveContents see a non-null field.
        if (conditionFormulas == null)
        {
            conditionFormulas = new TimeFieldFormatConditionFormulas();
        }
        return conditionFormulas;
    }

    /**
     * 
     * The hour format.
     * 
     * @return HourFormat. The hour format.
     * 
     * @see HourFormat
     */
    public HourFormat getHourFormat()
    {
        return hourFormat;
    }

    /** 
     * 
     * The separator string that is needed for presenting hours and minutes,
     * such as the string separator between the '15' and '03' in '15:03' when
     * hours and minutes fields are presented.
     * 
     * @return String. The hour-minute separator string.
     */
    public String getHourMinuteSeparator()
    {
        return hourMinuteSeparator;
    }

    /**
     * 
     * The minute format.
     * 
     * @return MinuteFormat. The minute format.
     * 
     * @see MinuteFormat
     */
    public MinuteFormat getMinuteFormat()
    {
        return minuteFormat;
    }

    /**
     * 
     * The separator string for presenting minutes and seconds,
     * such as the string separator between the '15' and '03' in '15:03' when
     * minutes and seconds fields are presented.
     * 
     * @return String. The minute-second separator string.
     */
    public String getMinuteSecondSeparator()
    {
        return minuteSecondSeparator;
    }

    /**
     * 
     * Gets the PM string for formatting times with the 12-hour clock.
     * 
     * @return String. The PM string.
     */
    public String getPMString()
    {
        return pmString;
    }

    /**
     * 
     * The second format.
     * 
     * @return SecondFormat. The second format.
     * 
     * @see SecondFormat
     */
    public SecondFormat getSecondFormat()
    {
        return secondFormat;
    }

    /**
     * 
     * Provides the time base for formatting times.
     * 
     * @return TimeBase. The time base.
     * 
     * @see TimeBase
     */
    public TimeBase getTimeBase()
    {
        return timeBase;
    }

    /** 
     * <p>Check to see if the given object has equal content to this one.</p>
     * <p>If this is a TimeFieldFormat, it will return true if all of the properties of the
     * given object are the same as this, including condition formulas.</p>
     * 
     * @see com.dranetor.sdk.occa.report.lib.IClone#hasContent(java.lang.Object)
     */
    public boolean hasContent(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        else if (! (obj instanceof ITimeFieldFormat))
        {
            return false;
        }

        ITimeFieldFormat otherFormat = (ITimeFieldFormat) obj;
        if (timeBase != otherFormat.getTimeBase())
        {
            return false;
        }
        if (amPmFormat != otherFormat.getAMPMFormat())
        {
            return false;
        }
        if (hourFormat != otherFormat.getHourFormat())
        {
            return false;
        }
        if (minuteFormat != otherFormat.getMinuteFormat())
        {
            return false;
        }
        if (secondFormat != otherFormat.getSecondFormat())
        {
            return false;
        }
        // Strings are compared through CloneUtil because any of them may be null.
        if (! CloneUtil.equalStrings(pmString, otherFormat.getPMString()))
        {
            return false;
        }
        if (! CloneUtil.equalStrings(amString, otherFormat.getAMString()))
        {
            return false;
        }
        if (! CloneUtil.equalStrings(minuteSecondSeparator, otherFormat.getMinuteSecondSeparator()))
        {
            return false;
        }
        if (! CloneUtil.equalStrings(hourMinuteSeparator, otherFormat.getHourMinuteSeparator()))
        {
            return false;
        }
        
        TimeFieldFormatConditionFormulas otherConditionFormulas = null;
        // For this class the formulas are peeked so that comparing does not create an empty
        // formulas object on the other side.
        if (otherFormat instanceof TimeFieldFormat)
        {
            otherConditionFormulas = ((TimeFieldFormat) otherFormat).peekConditionFormulas();
        }
        else
        {
            otherConditionFormulas = otherFormat.getConditionFormulas();
        }
        if (! ConditionFormulas.sameFormulas(conditionFormulas, otherConditionFormulas))
        {
            return false;
        }

        return true;
    }
    
    /** 
     * <p>Returns the conditional formulas in this object without
     * creating an instance if it is null.</p>
     * 
     */
    TimeFieldFormatConditionFormulas peekConditionFormulas()
    {
        // Package-private accessor that can return null, unlike getConditionFormulas.
        return conditionFormulas;
    }
    

    /**  IXMLSerializatable specialization */
    public void readElement(String localName, String value, Attributes attributes, Map nameStack)
    {
        // Element names here must match those written in saveContents, or a saved value will not
        // be read back.
        if (localName.equals("TimeBase"))
        {
            // The enum from_string methods are unshown, so how an unknown value is handled depends
            // on them.
            timeBase = TimeBase.from_string(value);
        }
        else if (localName.equals("AMPMFormat"))
        {
            amPmFormat = AMPMFormat.from_string(value);
        }
        else if (localName.equals("HourFormat"))
        {
            hourFormat = HourFormat.from_string(value);
        }
        else if (localName.equals("MinuteFormat"))
        {
            minuteFormat = MinuteFormat.from_string(value);
        }
        else if (localName.equals("SecondFormat"))
        {
            secondFormat= SecondFormat.from_string(value);
        }
        else if (localName.equals("PMString"))
        {
            // Text values are stored as given, with no check for null or empty.
            pmString = value;
        }
        else if (localName.equals("AMString"))
        {
            amString = value;
        }
        else if (localName.equals("MinuteSecondSeparator"))
        {
            minuteSecondSeparator = value;
        }
        else if (localName.equals("HourMinuteSeparator"))
        {
            hourMinuteSeparator = value;
        }
    }

    /**
     *  IXMLSerializable specialization
     */
    public void save(XMLWriter wtr, XMLSerializationContext ctx) throws IOException
    {
        wtr.writeStartElement("CrystalReports.TimeFieldFormat",
            XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        saveContents(wtr,ctx);
        wtr.writeEndElement("CrystalReports.TimeFieldFormat");
    }

    /**
     *  IXMLSerializable specialization
     */
    public void save(XMLWriter wtr, String localElName, XMLSerializationContext ctx) throws IOException
    {
        // Writes an object element under the caller's name instead of the fixed top-level element
        // name used by the other save.
        wtr.writeStartObjectElement(localElName,"2",this,ctx);
        saveContents(wtr,ctx);
        wtr.writeEndElement(localElName);
    }

    /**
     *  Writes the properties of this format as child elements
     */
    public void saveContents(XMLWriter wtr, XMLSerializationContext ctx) throws IOException
    {
        wtr.writeTextElement("PMString", pmString, null);
        wtr.writeTextElement("AMString", amString, null);
        wtr.writeTextElement("MinuteSecondSeparator", minuteSecondSeparator, null);
        wtr.writeTextElement("HourMinuteSeparator", hourMinuteSeparator, null);
        wtr.writeEnumElement("TimeBase", timeBase, null);
        wtr.writeEnumElement("AMPMFormat", amPmFormat, null);
        wtr.writeEnumElement("HourFormat", hourFormat, null);
        wtr.writeEnumElement("MinuteFormat", minuteFormat, null);
        wtr.writeEnumElement("SecondFormat", secondFormat, null);
        // An empty formulas object is written as null, so an empty object created by the lazy
        // getter does not appear in the output.
        Object condForm = (conditionFormulas != null) && (((ConditionFormulas)conditionFormulas).size2() > 0)? conditionFormulas : null;
        wtr.writeObjectElement(condForm,"ConditionFormulas",ctx);
    }
    
    /**  
     * <p>
     *     Sets the AMPMFormat for formatting times that are based on the 12-hour clock.
     * </p>
     * <p>The position of the AM/PM string indicator.</p>
     * 
     * @param amPMFormat AMPMFormat.
     * The position of the AM/PM string indicator.
     */
    public void setAMPMFormat(AMPMFormat amPMFormat)
    {
        // Null is refused so the field keeps its non-null invariant; the string setters accept
        // null freely.
        if (amPMFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.amPmFormat = amPMFormat;
    }

    /**  
     * <p>
     * Sets the AM string for formatting times with the 12-hour clock.
     * </p>
     * <p>The AM string.</p>
     *
     *
     * @param amString String. The AM string.
     */
    public void setAMString(String amString)
    {
        this.amString = amString;
    }

    /**  
     * <p>Sets the conditional format formulas for this time field.</p>
     *
     * @param conditionFormulas ConditionFormulas. The formulas for this format object.
     */
    public void setConditionFormulas(TimeFieldFormatConditionFormulas conditionFormulas)
    {
        this.conditionFormulas = conditionFormulas;
    }

    /**  
     * <p>
     * Sets the hour format.
     * </p>
     * <p>The hour format.</p>
     *
     *
     * @param hourFormat HourFormat. The hour format.
     */
    public void setHourFormat(HourFormat hourFormat)
    {
        if (hourFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.hourFormat = hourFormat;
    }

    /**  
     * <p>
     * Sets the separator string that is needed for presenting hours and minutes,
     * such as the string separator between <i>15</i> and <i>03</i> in <i>15:03</i> when
     * hours and minutes fields are presented.
     * </p>
     * <p>The hour-minute separator string.</p>
     *
     *
     * @param separator String. The hour-minute separator string.
     */
    public void setHourMinuteSeparator(String separator)
    {
        hourMinuteSeparator = separator;
    }

    /**  
     * <p>
     * Sets the minute format.
     * </p>
     * <p>The minute format.</p>
     *
     *
     * @param minuteFormat MinuteFormat. The minute format.
     */
    public void setMinuteFormat(MinuteFormat minuteFormat)
    {
        if (minuteFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.minuteFormat = minuteFormat;
    }

    /**  
     * <p>
     * Sets the separator string for presenting minutes and seconds,
     * such as the string separator between <i>15</i> and <i>03</i> in <i>15:03</i> when
     * minutes and seconds fields are presented.
     * </p>
     * <p>The minute-second separator string.</p>
     *
     *
     * @param separator String. The minute-second separator string.
     */
    public void setMinuteSecondSeparator(String separator)
    {
        minuteSecondSeparator = separator;
    }

    /**  
     * <p>
     * Sets the PM string for formatting times with the 12-hour clock.
     * </p>
     * <p>The PM string.</p>
     *
     *
     * @param pmString String. The PM string.
     */
    public void setPMString(String pmString)
    {
        this.pmString = pmString;
    }

    /**  
     * <p>
     * Sets the SecondFormat for formatting times.
     * </p>
     * <p>The second format.</p>
     *
     *
     * @param secondFormat SecondFormat. The second format.
     */
    public void setSecondFormat(SecondFormat secondFormat)
    {
        if (secondFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.secondFormat = secondFormat;
    }

    /**  
     * <p>Sets the TimeBase for formatting times.</p>
     *
     * @param timeBase TimeBase. The time base
     * 
     * @see TimeBase
     */
    public void setTimeBase(TimeBase timeBase)
    {
        if (timeBase == null)
        {
            throw new IllegalArgumentException();
        }
        this.timeBase = timeBase;
    }

    /**  IXMLSerializatable specialization */
    public boolean skipWritingIdenticalObject()
    {
        // Tells the serializer it may skip writing an object identical to one already written.
        return true;
    }

    /**  IXMLSerializatable specialization */
    public void startElement(String localName, Map nameStack, Attributes attributes)
    {
    }

}
