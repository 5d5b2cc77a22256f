/*
 * Holds the settings that describe how a date field is shown: nine choice values (year, month and
 * day form, system default, order, weekday type and position, era, calendar), five separator
 * strings, and optional condition formulas keyed per setting. Values arrive through the setters,
 * through copyTo from another IDateFieldFormat, or from XML. When reading XML, the parser calls
 * readElement for each plain child element and createMember for the nested formulas. saveContents
 * writes the same members back, and hasContent compares two formats member by member. The
 * condition formulas are the only member cloned instead of passed by reference, and only when
 * copyConditions is true.
 */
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
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class DateFieldFormat implements IDateFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{    
    /**
     * These initial values are what the no-argument constructor yields, and what clone starts from
     * before copyTo overwrites every one of them.
     */
    private YearFormat yearFormat = YearFormat.shortYear;
    private MonthFormat monthFormat = MonthFormat.leadingZeroNumericMonth;
    private DayFormat dayFormat = DayFormat.leadingZeroNumericDay;
    private DateSystemDefaultType systemDefaultType = DateSystemDefaultType.useShortDate;
    private DateOrder dateOrder = DateOrder.monthDayYear;
    private DayOfWeekType dayOfWeekType = DayOfWeekType.noType;
    /**
     * Separator fields may stay null: their setters, readElement and copyTo all store whatever
     * string they are given, null included.
     */
    private String dayOfWeekSeparator = null;
    private DayOfWeekPosition dayOfWeekPosition = DayOfWeekPosition.leadingPosition;
    private String dateFirstSeparator = null;
    private String dateSecondSeparator = null;
    private DateEraType eraType = DateEraType.noEra;
    private DateCalendarType calendarType = DateCalendarType.gregorianCalendar;    
    private String datePrefixSeparator = null;
    private String dateSuffixSeparator = null;
    /**
     * Stays null until getConditionFormulas creates one, setConditionFormulas stores one, or
     * createMember supplies one while reading XML.
     */
    private DateFieldFormatConditionFormulas conditionFormulas = null;


    public DateFieldFormat()
    {
    }

    /**
     * The other three separators stay null, and all choice values keep their defaults.
     */
    public DateFieldFormat(Locale loc)
    {
        // The locale is not consulted; both separators are always "/".
        this.dateFirstSeparator = "/";
        this.dateSecondSeparator = "/";
    }

    /**
     * Copies every member of fmt into this new object, with condition formulas cloned. fmt must
     * also implement IClone or the cast throws ClassCastException. A null fmt fails with
     * NullPointerException on the copyTo call.
     */
    public DateFieldFormat(IDateFieldFormat fmt)
    {
        ((IClone)fmt).copyTo(this, true);
    }

    public void copyTo(Object dest, boolean copyConditions)
    {
        // A null or foreign destination is rejected before any setter runs, so a failed call
        // leaves dest untouched.
        if (dest == null)
        {
            throw new NullPointerException();
        }
        
        if (!(dest instanceof IDateFieldFormat))
        {
            throw new ClassCastException();
        }
        
        IDateFieldFormat destf = (IDateFieldFormat)dest;
        // Strings are immutable, so passing the separator references shares no mutable state
        // between the two formats.
        destf.setDayOfWeekSeparator(this.dayOfWeekSeparator);
        destf.setDateFirstSeparator(this.dateFirstSeparator);
        destf.setDateSecondSeparator(this.dateSecondSeparator);
        destf.setDatePrefixSeparator(this.datePrefixSeparator);
        destf.setDateSuffixSeparator(this.dateSuffixSeparator);

        destf.setYearFormat(this.yearFormat);
        destf.setMonthFormat(this.monthFormat);
        destf.setDayFormat(this.dayFormat);
        destf.setSystemDefaultType(this.systemDefaultType);
        destf.setDateOrder(this.dateOrder);
        destf.setDayOfWeekType(this.dayOfWeekType);
        destf.setDayOfWeekPosition(this.dayOfWeekPosition);
        destf.setEraType(this.eraType);
        destf.setCalendarType(this.calendarType);
        
        // With copyConditions true and formulas present, dest gets a clone instead of this
        // object's instance. Otherwise dest's setter receives this object's own reference, or
        // null. For a DateFieldFormat destination, that makes both formats hold the same formulas
        // object.
        if ((this.conditionFormulas != null) && (copyConditions))
        {
            destf.setConditionFormulas((DateFieldFormatConditionFormulas)
                ((IClone)this.conditionFormulas).clone(copyConditions));
        }
        else
        {
            destf.setConditionFormulas(this.conditionFormulas);
        }
    }

    public Object clone(boolean copyConditions)
    {
        // Starts from a default-constructed format, so every member of the result comes from
        // copyTo.
        DateFieldFormat answer = new DateFieldFormat();
        copyTo(answer, copyConditions);
        return answer;
    }

    /**
     * Package-private raw read that may return null, unlike the public getter.
     */
    DateFieldFormatConditionFormulas peekConditionFormulas()
    {
        return this.conditionFormulas;
    }

    // public methods implementing IDateFieldFormat 
    
    
    public void setDayOfWeekSeparator(String sep)
    {
        dayOfWeekSeparator = sep;
    }
    
    public String getDayOfWeekSeparator()
    {
        return dayOfWeekSeparator;
    }
    
    public void setDateFirstSeparator(String sep)
    {
        dateFirstSeparator = sep;
    }
    
    public String getDateFirstSeparator()
    {
        return dateFirstSeparator;
    }

    public void setDateSecondSeparator(String sep)
    {
        dateSecondSeparator = sep;
    }
    
    public String getDateSecondSeparator()
    {
        return dateSecondSeparator;
    }

    public void setDatePrefixSeparator(String sep)
    {
        datePrefixSeparator = sep;
    }
    
    public String getDatePrefixSeparator()
    {
        return datePrefixSeparator;
    }
    
    public void setDateSuffixSeparator(String sep)
    {
        dateSuffixSeparator = sep;
    }
    
    public String getDateSuffixSeparator()
    {
        return dateSuffixSeparator;
    }
    
    
    
    public void setYearFormat(YearFormat f) {
        // Each choice setter throws IllegalArgumentException on null. Separator setters have no
        // such check.
        if (f == null)
        {
            throw new IllegalArgumentException();
        }
        yearFormat = f;
    }
    public YearFormat getYearFormat() { return yearFormat; }

    public void setMonthFormat(MonthFormat f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        monthFormat = f;
    }
    public MonthFormat getMonthFormat() { return monthFormat; }

    public void setDayFormat(DayFormat f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        dayFormat = f;
    }
    public DayFormat getDayFormat() { return dayFormat; }

    public void setSystemDefaultType(DateSystemDefaultType f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        systemDefaultType = f;
    }
    public DateSystemDefaultType getSystemDefaultType() { return systemDefaultType; }

    public void setDateOrder(DateOrder f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        dateOrder = f;
    }
    public DateOrder getDateOrder() { return dateOrder; }

    public void setDayOfWeekType(DayOfWeekType f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        dayOfWeekType = f;
    }
    public DayOfWeekType getDayOfWeekType() { return dayOfWeekType; }
    
    public void setDayOfWeekPosition(DayOfWeekPosition f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        dayOfWeekPosition = f;
    }
    public DayOfWeekPosition getDayOfWeekPosition() { return dayOfWeekPosition; }

    public void setEraType(DateEraType f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        eraType = f;
    }

    public DateEraType getEraType() { return eraType; }

    public void setCalendarType(DateCalendarType f) {
        if (f == null) {
            throw new IllegalArgumentException();
        }
        calendarType = f;
    }
    public DateCalendarType getCalendarType() { return calendarType; }
    
    /**
     * Never returns null: the first call creates and keeps an empty formulas object, which save and
     * comparison treat like a missing one.
     */
    public DateFieldFormatConditionFormulas getConditionFormulas() {
        if (conditionFormulas == null) {
            conditionFormulas = new DateFieldFormatConditionFormulas();
        }
        return conditionFormulas;
    }
    /**
     * Stores the reference as given, null included. A later getConditionFormulas call replaces a
     * null with a new empty object.
     */
    public void setConditionFormulas(DateFieldFormatConditionFormulas value)
    {
        conditionFormulas = value;
    }


    /**
     * Returns true only when obj is an IDateFieldFormat whose nine choice values, five separators
     * and condition formulas all match this one. A null obj or any other type gives false. The
     * checks run in a fixed order, and the first mismatch returns.
     */
    public boolean hasContent(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof IDateFieldFormat))
        {
            return false;
        }
        
        IDateFieldFormat otherFormat = (IDateFieldFormat)obj;

        // Choice values are compared with != because each type keeps one shared instance per value
        // behind a private constructor, as DateOrder and DateSystemDefaultType do.
        if (yearFormat != otherFormat.getYearFormat())
        {
            return false;
        }
        
        if (monthFormat != otherFormat.getMonthFormat())
        {
            return false;
        }
        
        if (dayFormat != otherFormat.getDayFormat())
        {
            return false;
        }
        
        if (systemDefaultType != otherFormat.getSystemDefaultType())
        {
            return false;
        }
        
        if (dateOrder != otherFormat.getDateOrder())
        {
            return false;
        }
        
        if (dayOfWeekType != otherFormat.getDayOfWeekType())
        {
            return false;
        }
        
        if (dayOfWeekPosition != otherFormat.getDayOfWeekPosition())
        {
            return false;
        }

        if (eraType != otherFormat.getEraType())
        {
            return false;
        }
        
        if (calendarType != otherFormat.getCalendarType())
        {
            return false;
        }
        
        // Separators are compared by content through CloneUtil.equalStrings, and either side may
        // be null here.
        if (!CloneUtil.equalStrings(dayOfWeekSeparator, otherFormat.getDayOfWeekSeparator()))
        {
            return false;
        }
        
        if (!CloneUtil.equalStrings(dateFirstSeparator, otherFormat.getDateFirstSeparator()))
        {
            return false;
        }
        
        if (!CloneUtil.equalStrings(dateSecondSeparator, otherFormat.getDateSecondSeparator()))
        {
            return false;
        }
        
        if (!CloneUtil.equalStrings(datePrefixSeparator, otherFormat.getDatePrefixSeparator()))
        {
            return false;
        }
        
        if (!CloneUtil.equalStrings(dateSuffixSeparator, otherFormat.getDateSuffixSeparator()))
        {
            return false;
        }
        
        // Note: the virtual get() would cause the creation.
        DateFieldFormatConditionFormulas others = null;
        // A DateFieldFormat is read through its raw field. Other implementations can only be read
        // through the interface getter.
        if (otherFormat instanceof DateFieldFormat)
        {
            others = ((DateFieldFormat)otherFormat).peekConditionFormulas();
        }
        else
        {
            others = otherFormat.getConditionFormulas();
        }
        
        if (!ConditionFormulas.sameFormulas(this.conditionFormulas, others))
        {
            return false;
        }
        
        return true;
    }

    
    // IXMLSerializable interface
    public void startElement(String name, Map context, Attributes attributes)
    {
        
    }
  
    /**
     * Handles only the nested ConditionFormulas element. Its object, built by ClassFactory from
     * the element's attributes, replaces the current formulas. Any other name returns null, and a
     * null result from ClassFactory leaves the field unchanged.
     */
    public Object createMember(String name, Attributes attributes, XMLSerializationContext xmlContext, Map context, boolean[] bs)
    {
        Object obj = null;

        if (name.equals("ConditionFormulas"))
        {
            obj = ClassFactory.createObject(attributes, xmlContext, bs);
            if (obj != null)
            {
                // Throws ClassCastException if the factory built any class other than
                // DateFieldFormatConditionFormulas.
                conditionFormulas = (DateFieldFormatConditionFormulas)obj;   
            }
        }
        return obj;
    }
    
    /**
     * Maps each plain child element to its member by name. Separator text is stored as read,
     * choice values are parsed with their type's from_string, and unknown names are ignored. For
     * example, DateOrder with content "DayMonthYear" sets dateOrder to dayMonthYear. Unrecognised
     * text makes from_string throw before the assignment, so the field keeps its old value; for
     * DateOrder and DateSystemDefaultType that exception is IndexOutOfBoundsException.
     */
    public void readElement(String name, String content, Attributes attributes, Map context)
    {
        if (name.equals("YearFormat"))
        {
            yearFormat = YearFormat.from_string(content);
        }
        else if (name.equals("MonthFormat"))
        {
            monthFormat = MonthFormat.from_string(content);
        }
        else if (name.equals("DayFormat"))
        {
            dayFormat = DayFormat.from_string(content);
        }
        else if (name.equals("SystemDefaultType"))
        {
            systemDefaultType = DateSystemDefaultType.from_string(content);
        }
        else if (name.equals("DateOrder"))
        {
            dateOrder = DateOrder.from_string(content);
        }
        else if (name.equals("DayOfWeekType"))
        {
            dayOfWeekType = DayOfWeekType.from_string(content);
        }
        else if (name.equals("DayOfWeekSeparator"))
        {
            dayOfWeekSeparator = content;
        }
        else if (name.equals("DayOfWeekPosition"))
        {
            dayOfWeekPosition = DayOfWeekPosition.from_string(content);
        }
        else if (name.equals("DateFirstSeparator"))
        {
            dateFirstSeparator = content;
        }
        else if (name.equals("DateSecondSeparator"))
        {
            dateSecondSeparator = content;
        }
        else if (name.equals("EraType"))
        {
            eraType = DateEraType.from_string(content);
        }
        else if (name.equals("CalendarType"))
        {
            calendarType = DateCalendarType.from_string(content);
        }
        else if (name.equals("DatePrefixSeparator"))
        {
            datePrefixSeparator = content;
        }
        else if (name.equals("DateSuffixSeparator"))
        {
            dateSuffixSeparator = content;
        }
    }
    /**
     * Writes this format as an object element whose name the caller supplies. It wraps the same
     * contents that the fixed-root save writes.
     */
    public void save(XMLWriter writer, String name, XMLSerializationContext context)
        throws IOException
    {
        writer.writeStartObjectElement(name, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(name);
    }
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
        throws IOException
    {
        // The write order is separators, then choices, then formulas. readElement dispatches by
        // name, so reading does not depend on this order.
        writer.writeTextElement("DayOfWeekSeparator", getDayOfWeekSeparator(), null);
        writer.writeTextElement("DateFirstSeparator", getDateFirstSeparator(), null);
        writer.writeTextElement("DateSecondSeparator", getDateSecondSeparator(), null);
        writer.writeTextElement("DatePrefixSeparator", getDatePrefixSeparator(), null);
        writer.writeTextElement("DateSuffixSeparator", getDateSuffixSeparator(), null);
        writer.writeEnumElement("YearFormat", yearFormat, null);
        writer.writeEnumElement("MonthFormat", monthFormat, null);
        writer.writeEnumElement("DayFormat", dayFormat, null);
        writer.writeEnumElement("SystemDefaultType", systemDefaultType, null);
        writer.writeEnumElement("DateOrder", dateOrder, null);
        writer.writeEnumElement("DayOfWeekType", dayOfWeekType, null);
        writer.writeEnumElement("DayOfWeekPosition", dayOfWeekPosition, null);
        writer.writeEnumElement("EraType", eraType, null);
        writer.writeEnumElement("CalendarType", calendarType, null);
        
        // Formulas are passed only when present with size2() above zero. Otherwise null is passed,
        // and writeObjectElement decides what a null object produces.
        writer.writeObjectElement((conditionFormulas != null && conditionFormulas.size2() > 0) ? conditionFormulas : null,
            "ConditionFormulas", context);
    }

    public void save(XMLWriter writer, XMLSerializationContext context)
        throws IOException
    {
        // Uses a fixed root element name, with header attributes derived from the runtime class. A
        // subclass therefore gets its own class in the header but keeps this element name.
        writer.writeStartElement("CrystalReports.DateFieldFormat",
            XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.DateFieldFormat");
    }

    /**
     * There is nothing to finish per element, because readElement and createMember set all state
     * as each child is read.
     */
    public void endElement(String name, Map context)
    {        
    }

    /**
     * Constant true for IXMLSerializationOptions; it does not depend on any member of this format.
     */
    public boolean skipWritingIdenticalObject()
    {
        return true;
    }
    

}
