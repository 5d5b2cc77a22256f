package com.dranetor.sdk.occa.report.data;

/**
 * This type represents the kind of data field. For example,
 * <ul>
 *   <li> 24-hour date
 *   <li> formatted string
 *   <li> floating-point number
 *   <li> signed long integer
 * </ul>
 */
public final class FieldValueType
{
	/**
	 * Codes 0 to 15 are contiguous and ordered so that isPrimitiveType can test "value <=
	 * _stringField"; inserting a new code below 11 would silently make it primitive.
	 */
	public static final int _int8sField = 0;
	public static final int _int8uField = 1;
	public static final int _int16sField = 2;
	public static final int _int16uField = 3;
	public static final int _int32sField = 4;
	public static final int _int32uField = 5;
	public static final int _numberField = 6;
	public static final int _currencyField = 7;
	public static final int _booleanField = 8;
	public static final int _dateField = 9;
	public static final int _timeField = 10;
	public static final int _stringField = 11;
	public static final int _transientMemoField = 12;
	public static final int _persistentMemoField = 13;
	public static final int _blobField = 14;
	public static final int _dateTimeField = 15;
	/**
	 * Codes 16 to 19 are unassigned; from_int throws for them rather than mapping them to
	 * unknownField.
	 */
	public static final int _bitmapField = 20;
	public static final int _iconField = 21;
	public static final int _pictureField = 22;
	public static final int _oleField = 23;
	public static final int _chartField = 24;
	/**
	 * 250 and 255 sit far above the data types, so neither counts as primitive; renumbering them
	 * below 12 would change isPrimitiveType.
	 */
	public static final int _sameAsInputField = 250;
	public static final int _unknownField = 255;

	/**
		This value is a single-byte signed integer between -128 and 127.
	 */
	public static final FieldValueType int8sField = new FieldValueType(_int8sField);
	
	/**
		This value is a single-byte unsigned integer between 0 and 255.
	 */
	public static final FieldValueType int8uField = new FieldValueType(_int8uField);
	
	/**
		This value is a double-byte signed integer between -32768 and 32767.
	 */
	public static final FieldValueType int16sField = new FieldValueType(_int16sField);
	
	/**
		This value is a double-byte unsigned integer between 0 and 65535.
	 */
	public static final FieldValueType int16uField = new FieldValueType(_int16uField);
	
	/**
		This value is a quadruple-byte signed integer between -2147483648 and 2147483647.
	 */
	public static final FieldValueType int32sField = new FieldValueType(_int32sField);
	
	/**
		This value is a quadruple-byte unsigned integer between 0 and 4294967295.
	 */
	public static final FieldValueType int32uField = new FieldValueType(_int32uField);
	
	/**
		This value is a number.
	 */
	public static final FieldValueType numberField = new FieldValueType(_numberField);
	
	/**
		This value is a number with the format of a currency amount.
	 */
	public static final FieldValueType currencyField = new FieldValueType(_currencyField);
	
	/**
		This value is a boolean.
	 */
	public static final FieldValueType booleanField = new FieldValueType(_booleanField);
	
	/**
		This value is a date.
	 */
	public static final FieldValueType dateField = new FieldValueType(_dateField);
	
	/**
		This value is a time of day.
	 */
	public static final FieldValueType timeField = new FieldValueType(_timeField);
	
	/**
		This value is a string.
	 */
	public static final FieldValueType stringField = new FieldValueType(_stringField);
	
	/**
		This value is a temporary long string (memo field).
	 */
	public static final FieldValueType transientMemoField = new FieldValueType(_transientMemoField);
	
	/**
		This value is a persistent long string (memo field).
	 */
	public static final FieldValueType persistentMemoField = new FieldValueType(_persistentMemoField);
	
	/**
		This value is binary large object data.
	 */
	public static final FieldValueType blobField = new FieldValueType(_blobField);
		
	/**
		This value is a combined date and time.
	 */
	public static final FieldValueType dateTimeField = new FieldValueType(_dateTimeField);
	
	/**
		This value is a bitmap.
	 */
	public static final FieldValueType bitmapField = new FieldValueType(_bitmapField);
	
	/**
		This value is an icon.
	 */
	public static final FieldValueType iconField = new FieldValueType(_iconField);
	
	/**
		This value is a picture that is contained in the report.
	 */
	public static final FieldValueType pictureField = new FieldValueType(_pictureField);
	
	/**
		This value represents the ole value type.
	 */
	public static final FieldValueType oleField = new FieldValueType(_oleField);
	
	/**
		This value represents a chart.
	 */
	public static final FieldValueType chartField = new FieldValueType(_chartField);
	
	
	/**
	 * These two constants have no descriptive comment, unlike the others; sameAsInputField is read
	 * from "sameAsInputField" or "sameasinputfield", and unknownField is the fallback of
	 * from_string.
	 */
	public static final FieldValueType sameAsInputField = new FieldValueType(_sameAsInputField);
	public static final FieldValueType unknownField = new FieldValueType(_unknownField);
	
	/**
	 * The initializer is overwritten by the only constructor, so every instance holds the code it
	 * was built with.
	 */
	private int value = _int8sField;


	/**
	 * Private so that only the shared constants exist; callers obtain instances through from_int
	 * or from_string, which return these same objects, so identity comparison works between them.
	 */
	private FieldValueType(int value)
	{
		this.value = value;
	}
	
	/* return the corresponding instance of FieldValueType
        given an int */
	public final static FieldValueType from_int( int value )
	{
		// Each case must stay in step with the int constants above; an int with no matching case,
		// for example 16 or -1, raises IndexOutOfBoundsException instead of returning
		// unknownField.
		switch(value)
		{
			case 0:
				return FieldValueType.int8sField;
				
			case 1:
				return FieldValueType.int8uField;
				
			case 2:
				return FieldValueType.int16sField;
				
			case 3:
				return FieldValueType.int16uField;
				
			case 4:
				return FieldValueType.int32sField;
				
			case 5:
				return FieldValueType.int32uField;
				
			case 6:
				return FieldValueType.numberField;
				
			case 7:
				return FieldValueType.currencyField;
				
			case 8:
				return FieldValueType.booleanField;
				
			case 9:
				return FieldValueType.dateField;
				
			case 10:
				return FieldValueType.timeField;
				
			case 11:
				return FieldValueType.stringField;
				
			case 12:
				return FieldValueType.transientMemoField;
				
			case 13:
				return FieldValueType.persistentMemoField;
				
			case 14:
				return FieldValueType.blobField;
				
			case 15:
				return FieldValueType.dateTimeField;
				
			case 20:
				return FieldValueType.bitmapField;
				
			case 21:
				return FieldValueType.iconField;
				
			case 22:
				return FieldValueType.pictureField;
				
			case 23:
				return FieldValueType.oleField;
				
			case 24:
				return FieldValueType.chartField;
				
			case 250:
				return FieldValueType.sameAsInputField;
				
			case 255:
				return FieldValueType.unknownField;
				
			default:
				throw new IndexOutOfBoundsException();
		}
	}
	
	/* return the corresponding instance of FieldValueType
     given a string */
	public final static FieldValueType from_string( String value )
	{
		// Accepts both the XML Schema name written by toString and a short alias; the match is
		// case-sensitive except where both spellings are listed, and a null argument throws
		// NullPointerException from equals.
		if( value.equals("xsd:byte") || value.equals("int8s") ) 
			return FieldValueType.int8sField;
		else if( value.equals("xsd:unsignedByte") || value.equals("int8u") )
			return FieldValueType.int8uField;
		else if( value.equals("xsd:short") || value.equals("int16s") )
			return FieldValueType.int16sField;
		else if( value.equals("xsd:unsignedShort") || value.equals("int16u") )
			return FieldValueType.int16uField;
		else if( value.equals("xsd:long") || value.equals("int32s") )
			return FieldValueType.int32sField;
		else if( value.equals("xsd:unsignedLong") || value.equals("int32u") )
			return FieldValueType.int32uField;
		else if( value.equals("xsd:decimal") || value.equals("number") )
			return FieldValueType.numberField;
        else if( value.equals("currency") )
            return FieldValueType.currencyField;
		else if( value.equals("xsd:boolean") || value.equals("boolean") )
			return FieldValueType.booleanField;
		else if( value.equals("xsd:date") || value.equals("date") )
			return FieldValueType.dateField;
		else if( value.equals("xsd:time") || value.equals("time") )
			return FieldValueType.timeField;
		else if( value.equals("xsd:string") )
			return FieldValueType.stringField;
        else if( value.equals("transientMemo") || value.equals("transientmemo") )
            return FieldValueType.transientMemoField;
        else if( value.equals("persistentMemo") || value.equals("persistentmemo") )
            return FieldValueType.persistentMemoField;
        else if( value.equals("blob") )
            return FieldValueType.blobField;
		else if( value.equals("xsd:dateTime") || value.equals("datetime") )
			return FieldValueType.dateTimeField;
		else if( value.equals("bitmap") )
			return FieldValueType.bitmapField;
		else if( value.equals("icon") )
			return FieldValueType.iconField;
        else if( value.equals("picture") )
            return FieldValueType.pictureField;
        else if( value.equals("ole") )
            return FieldValueType.oleField;
        else if( value.equals("chart") )
            return FieldValueType.chartField;
        else if( value.equals("sameAsInputField") || value.equals("sameasinputfield") )
            return FieldValueType.sameAsInputField;
		else
			return FieldValueType.unknownField;
	}
	
	/**
	 * A null argument throws NullPointerException. Example: stringField (11) and dateTimeField
	 * (15) are primitive, while blobField (14) and chartField (24) are not.
	 */
	public final static boolean isPrimitiveType( FieldValueType value ) 
	{
		// all value types above stringField are non-primitive,
		// except dateTimeField
		if( value.value() <= _stringField || value.value() ==_dateTimeField )
			return true;
		else
			return false;
	}
	
	/**
	 * The returned names are the ones from_string reads back, so changing a name here also
	 * requires changing the matching branch there to keep a round trip.
	 */
	public String toString()
	{
		String typeName;

		switch(value)
		{
			case _int8sField:
				typeName = "xsd:byte";
				break;

			case _int8uField:
				typeName = "xsd:unsignedByte";
				break;
			
			case _int16sField:
				typeName = "xsd:short";
				break;
			
			case _int16uField:
				typeName = "xsd:unsignedShort";
				break;
			
			case _int32sField:
				typeName = "xsd:long";
				break;
			
			case _int32uField:
				typeName = "xsd:unsignedLong";
				break;
			
			case _numberField:
				typeName = "xsd:decimal";
				break;
			
			case _currencyField:
				typeName = "currency";
				break;
			
			case _booleanField:
				typeName = "xsd:boolean";
				break;
			
			case _dateField:
				typeName = "xsd:date";
				break;
			
			case _timeField:
				typeName = "xsd:time";
				break;
			
			case _stringField:
				typeName = "xsd:string";
				break;

			case _transientMemoField:
				typeName = "transientMemo";
				break;

			case _persistentMemoField:
				typeName = "persistentMemo";
				break;

			case _blobField:
				typeName = "blob";
				break;

			case _dateTimeField:
				typeName = "xsd:dateTime";
				break;
			
			case _bitmapField:
				typeName = "bitmap";
				break;
			
			case _iconField:
				typeName = "icon";
				break;

			case _pictureField:
				typeName = "picture";
				break;

			case _oleField:
				typeName = "ole";
				break;

			case _chartField:
				typeName = "chart";
				break;

			case _sameAsInputField:
				typeName = "sameAsInputField";
				break;

			// unknownField (255) lands here; the text "unknown" is not matched by from_string,
			// which still yields unknownField through its fallback.
			default:
				typeName = "unknown";
				break;
		}
		
		return typeName;
		
		}

    /**
     * Maps to variant type names; several kinds share a name, for example currency and number both
     * give "number", and date, time and dateTime all give "dateTime".
     */
    public String toVariantTypeString()
    {
        switch ( value() )
        {
            case _int8sField:
                return "i1";
            case _int8uField:
                return "ui1";
            case _int16sField:
                return "i2";
            case _int16uField:
                return "ui2";
            case _int32sField:
                return "i4";
            case _int32uField:
                return "ui4";
            case _numberField:
                return "number";
            case _currencyField:
                return "number";
            case _booleanField:
                return "boolean";
            case _stringField:
                return "string";
            case _dateField:
            case _timeField:
            case _dateTimeField:
                return "dateTime";
            // Kinds without a variant name, such as blob or memo fields, fall back to the type
            // name from toString.
            default:
                return toString();
        }
    }

		public int value()
		{
			return this.value;
		}
}
