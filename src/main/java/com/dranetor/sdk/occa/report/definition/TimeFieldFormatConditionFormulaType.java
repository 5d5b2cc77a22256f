/*
 * Names the properties of a time field format that can carry a conditional formula, as nine shared
 * instances with int codes 0 to 8 and names such as "TimeBase" and "HourMinuteSeparator". The
 * names are the same strings TimeFieldFormat uses as XML element names.
 * TimeFieldFormatConditionFormulas.readElement passes the text of an "ID" element to from_string
 * to pick the property the formula being read belongs to. from_int and from_string return the
 * static instances, and value() and toString() give back the code and name, so each property
 * survives a round trip through either form.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * <p>The type-safe enumeration of conditional formula types for a time formatting object.</p>
 * 
 * @see ITimeFieldFormat#getConditionFormulas()
 */
public final class TimeFieldFormatConditionFormulaType
{
    
    /**
     * The int codes are compile-time constants, so the switch statements below can use them as
     * case labels; they run from 0 to 8 with no gaps.
     */
    public static final int _timeBase = 0;
    
    public static final int _AMPMFormat = 1;
    
    public static final int _hourFormat = 2;
    
    public static final int _minuteFormat = 3;
    
    public static final int _secondFormat = 4;
    
    public static final int _PMString = 5;
    
    public static final int _AMString = 6;
    
    public static final int _minuteSecondSeparator = 7;
    
    public static final int _hourMinuteSeparator = 8;
    
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's TimeBase property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType timeBase = new TimeFieldFormatConditionFormulaType(_timeBase);
    
    /**  
     * <p>Corresponds to the {@link ITimeFieldFormat} object's AMPMFormat property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType AMPMFormat = new TimeFieldFormatConditionFormulaType(_AMPMFormat);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's HourFormat property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType hourFormat = new TimeFieldFormatConditionFormulaType(_hourFormat);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's MinuteFormat property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType minuteFormat = new TimeFieldFormatConditionFormulaType(_minuteFormat);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's SecondFormat property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType secondFormat = new TimeFieldFormatConditionFormulaType(_secondFormat);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's PMString property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType PMString = new TimeFieldFormatConditionFormulaType(_PMString);
    
    /**
     *  <p>Corresponds to the {@link ITimeFieldFormat} object's AMString property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType AMString = new TimeFieldFormatConditionFormulaType(_AMString);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's MinuteSecondSeparator property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType minuteSecondSeparator = new TimeFieldFormatConditionFormulaType(_minuteSecondSeparator);
    
    /**
     * <p>Corresponds to the {@link ITimeFieldFormat} object's HourMinuteSeparator property.</p>
     */
    public static final TimeFieldFormatConditionFormulaType hourMinuteSeparator = new TimeFieldFormatConditionFormulaType(_hourMinuteSeparator);

    /**
     * Starts at 0, which is also the timeBase code, but the constructor always assigns it.
     */
    private int code = 0;
    
    /**
     * The constructor is private, so the nine constants are the only instances and == can compare
     * them.
     */
    private TimeFieldFormatConditionFormulaType(int code)
    {
        this.code = code;
    }
    
    /**
     * Turns an int code back into its shared instance; from_int(x.value()) returns x itself.
     */
    public static final TimeFieldFormatConditionFormulaType from_int(int value)
    {
        switch(value)
        {
            case _timeBase:
                return timeBase;
                
            case _AMPMFormat:
                return AMPMFormat;
                
            case _hourFormat:
                return hourFormat;
                
            case _minuteFormat:
                return minuteFormat;
                
            case _secondFormat:
                return secondFormat;
                
            case _PMString:
                return PMString;
                
            case _AMString:
                return AMString;
                
            case _minuteSecondSeparator:
                return minuteSecondSeparator;
                
            case _hourMinuteSeparator:
                return hourMinuteSeparator;
                
            default:
                // Codes below 0 or above 8, such as 9, throw.
                throw new IndexOutOfBoundsException();
        }
    }
    
    /**
     * Names are matched exactly and in case, and they start with a capital letter ("TimeBase",
     * "AMPMFormat") even where the instance is named timeBase; a null value throws
     * NullPointerException on the first test.
     */
    public static final TimeFieldFormatConditionFormulaType from_string(String value)
    {
        if (value.equals("TimeBase"))
        {
            return timeBase;
        }
        else if (value.equals("AMPMFormat"))
        {
            return AMPMFormat;
        }
        else if (value.equals("HourFormat"))
        {
            return hourFormat;
        }
        else if (value.equals("MinuteFormat"))
        {
            return minuteFormat;
        }
        else if (value.equals("SecondFormat"))
        {
            return secondFormat;
        }
        else if (value.equals("PMString"))
        {
            return PMString;
        }
        else if (value.equals("AMString"))
        {
            return AMString;
        }
        else if (value.equals("MinuteSecondSeparator"))
        {
            return minuteSecondSeparator;
        }
        else if (value.equals("HourMinuteSeparator"))
        {
            return hourMinuteSeparator;
        }
        else
        {
            // An unknown ID such as "timebase" throws here, so readElement in
            // TimeFieldFormatConditionFormulas passes IllegalArgumentException on to its caller
            // instead of setting a key.
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Returns a new String on each call, equal to the name from_string maps back to this instance;
     * compare results with equals.
     */
    public String toString()
    {
        switch(code)
        {
            case _timeBase:
                return new String("TimeBase");
                
            case _AMPMFormat:
                return new String("AMPMFormat");
                
            case _hourFormat:
                return new String("HourFormat");
                
            case _minuteFormat:
                return new String("MinuteFormat");
                
            case _secondFormat:
                return new String("SecondFormat");
                
            case _PMString:
                return new String("PMString");
                
            case _AMString:
                return new String("AMString");
                
            case _minuteSecondSeparator:
                return new String("MinuteSecondSeparator");
                
            case _hourMinuteSeparator:
                return new String("HourMinuteSeparator");
                
            default:
                return null;
        }
    }
    
    /**
     * Returns the code from 0 to 8 that from_int accepts for this instance.
     */
    public int value()
    {
        return code;
    }
}
