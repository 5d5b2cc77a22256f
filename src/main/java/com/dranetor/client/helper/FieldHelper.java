package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.data.FieldKind;
import com.dranetor.sdk.occa.report.data.FieldValueType;

import java.util.Date;

/** 
* <p>
* The FieldHelper class has staic methods that help in various field value related functionality. 
*/  

final public class FieldHelper  {
    /**
     * Returns Double value from the input object in case of Number, String. Throws Exception if no other conversions
     *
     * @param obj  Input value
     * @return     a double value of the input object
     */
    static public double getDoubleValueFromObject(Object obj) {
        // Strings are parsed with Double.parseDouble and throw NumberFormatException on bad text.
        // Null and every other type fall to the throw below.
        if (obj instanceof java.lang.Number) {
            return ((java.lang.Number)obj).doubleValue();
        }
        else {
            if (obj instanceof String) {
                return Double.parseDouble((String)obj);
            }
            else {
                throw new NumberFormatException();
            }
        }
    }

    
    /**
    * Returns the size in bytes of the value based on the type. Simple guess.
    *
    * @param ft  The field value type
    * @return  Buffer size in bytes. 0 for unknown
    */
    static public int getFieldValueSize(FieldValueType ft) {
        // ft must be non-null. Types not listed, such as the memo and blob fields, give 0.
        switch (ft.value()) {                     
        case FieldValueType._int8sField :
        case FieldValueType._int8uField : return 1;
        case FieldValueType._int16sField :
        case FieldValueType._int16uField : return 2;
        case FieldValueType._int32sField :
        case FieldValueType._int32uField : return 4;
        case FieldValueType._numberField : return 8;
        case FieldValueType._currencyField : return 8;
        case FieldValueType._booleanField : return 2;
        case FieldValueType._dateField :
        case FieldValueType._timeField : return 4;
        case FieldValueType._stringField : return 512;
        case FieldValueType._dateTimeField : return 8;
        default : return 0;
        }
    }


    /**
    * Returns a field type based on the value.
    *
    * @param o  The value to get field type from
    * @return  The field value type
    */
    static public FieldValueType getFieldValueTypeFromObject(Object o) {
        // The Number test already covers Double and Integer. Each object falls into at most one
        // branch.
        if ((o instanceof java.lang.Number) || (o instanceof java.lang.Double) || (o instanceof java.lang.Integer)) {
            return FieldValueType.numberField;
        }
        else {
            if (o instanceof String) {
                return FieldValueType.stringField;
            }
            else {
                if (o instanceof Boolean) {
                    return FieldValueType.booleanField;
                }
                else {
                    if (o instanceof Date) {
                        return FieldValueType.dateTimeField;
                    }
                }
            }
        }

        // Null, and any type not tested above, gives unknownField.
        return FieldValueType.unknownField;
    }


    
    /**
     * Returns int value from the input object in case of Number, String. Throws Exception if no other conversions
     *
     * @param obj  Input value
     * @return     an int value of the input object 
     */
    static public int getIntValueFromObject(Object obj) {
       if (obj instanceof java.lang.Number) {
           // intValue truncates and narrows. 3.9 gives 3, and a long beyond int range wraps.
           return ((java.lang.Number) obj).intValue();
       } else if (obj instanceof String) {
           return Integer.parseInt((String)obj);
       } else {
           throw new NumberFormatException();
       }
    }


    
    /**
     * Returns long value from the input object in case of Number, String. Throws Exception if no other conversions
     *
     * @param obj  Input value
     * @return     a long value of the input object
     */
    static public long getLongValueFromObject(Object obj)  {
        if (obj instanceof java.lang.Number) {
            return ((java.lang.Number)obj).longValue();
        }

        else {
            if (obj instanceof String) {
                return Long.parseLong((String)obj);
            } else {
                throw new NumberFormatException();
            }
        }
    }


    /**
    * Returns the guess of the type of a field based on its text representation field type.
    * 
    * @param text  The field text to check 
    * @return    The field kind
    * 
    */
    static public FieldKind guessFieldTypeByFormulaForm(String text) {
        // A null text is treated as length 0 and ends as unknownField.
        int len = (text != null) ? text.length() : 0;

        //check values for input with lenght more then 1
        if (len > 1) {
            // Only the second char decides the kind. "{x" gives DBField even without a closing
            // brace.
            if (text.charAt(0) == '{') {
                switch (text.charAt(1)) {
                    case '#':
                        return FieldKind.runningTotalField;
                    case '%':
                    case '@':
                        return FieldKind.formulaField;
                    case '?':
                        return FieldKind.parameterField;
                    default:
                        return FieldKind.DBField;
                }
            }
        }

        //look inside the content for text that identifies
        //can check only for input with lenght more then 0
        if (len > 0) {
            //check for Group Name field
            if (text.startsWith("GroupName")) {
                // its a groupname field
                return FieldKind.groupNameField;
            }

            // check for special variable
            if (SpecialVarHelper.isSpecialVarField(text)) {
                // The GroupName and special variable checks run before the parenthesis test,
                // because text like "GroupName ({T.F})" also holds parentheses and would otherwise
                // count as a summary.
                return FieldKind.specialField;
            }

            // find the opening and closing parenthesis
            int iOpenPar = text.indexOf('(');
            // Only the first '(' and the first ')' are used. "a)b(c)" has its first ')' before its
            // first '(' and so gives unknownField.
            int iClosePar = text.indexOf(')');

            //check for function name - if a function exists,
            // '(' is before ')'
            if ((iOpenPar != -1) && (iClosePar > iOpenPar)) {
                // Might be a summary field (not an exact match)
                return FieldKind.summaryField;
            }
        }

        return FieldKind.unknownField;
    }

    /**
    * Returns a boolean value indicating whether the field of type of the param is should be treated as an DateTime field.
    *
    * @param ft  The field value type for check
    * @return  True if it is datetime field
    */
    static public boolean isDateTimeType(FieldValueType ft) {
        // Every code accepted here is also accepted by isPrimitiveType.
        switch (ft.value()) {                     
          case FieldValueType._dateField :
          case FieldValueType._timeField :
          case FieldValueType._dateTimeField :
              return true;
        default :    
              return false;
        }
    }


    
    /**
    * Returns a boolean value indicating whether the field of type of the param is should be treated as an numeric type.
    *
    * @param ft  The field value type for check
    * @return  True if it is numeric type 
    * 
    */
     static public boolean  isNumericType(FieldValueType ft) {        
        // Every numeric code is also a primitive code. Codes 8 and above are not numeric.
        switch (ft.value()) {                     
        case FieldValueType._int8sField :
        case FieldValueType._int8uField :
        case FieldValueType._int16sField :
        case FieldValueType._int16uField :
        case FieldValueType._int32sField :
        case FieldValueType._int32uField :
        case FieldValueType._numberField :
        case FieldValueType._currencyField :
            return true;                          
        default :
            return false;                        
        }
    }


    
    /**
    * Returns a boolean value indicating whether the field of type of the param can be seen as primitie result type that can be rendered.
    * The check omits complex types that exists for certain fields
    *
    * @param ft  The field value type for check
    * @return  True if primitive type.
    */    
    static public boolean isPrimitiveType(FieldValueType ft ) {
        switch (ft.value()) {
        case FieldValueType._int8sField :
        case FieldValueType._int8uField :
        case FieldValueType._int16sField :
        case FieldValueType._int16uField :
        case FieldValueType._int32sField :
        case FieldValueType._int32uField :
        case FieldValueType._numberField :
        case FieldValueType._currencyField :
        case FieldValueType._booleanField :
        case FieldValueType._dateField :
        case FieldValueType._timeField :
        case FieldValueType._stringField :
        case FieldValueType._dateTimeField :
            return true;
        default : 
            return false;
        }
    }


 
    /**
    * Returns a boolean value indicating whether two base types are compatible. For example number and 
    * currency are, datetime and date and time are. 
    *
    * @param ft1  The first field value type
    * @param ft2  The second field value type
    * @return True if they are compatible (for example number and currency) 
    */
    static public boolean isValueTypeCompatible(FieldValueType ft1, FieldValueType ft2)
    {
        // Types are compatible by family: numeric with numeric, datetime with datetime, and
        // otherwise only an identical code.
        if (isNumericType(ft1)) {
            return isNumericType(ft2);
        }
        else {
            if (isDateTimeType(ft1)) {
                return isDateTimeType(ft2);
            }
            else {
                return ft1.value() == ft2.value();
            }
        }
    }


    
    /**
    * Returns a boolean value indicating whether a value is converible into the given field value type.
    *
    * @param ft  The field value type to check against
    * @param obj   The value to check
    * @return True if convertable 
    */
    static public boolean isValueTypeConvertible(FieldValueType ft, Object obj) {
        // The type is inferred from the Java class of obj, and null gives unknownField.
        FieldValueType objStrType = getFieldValueTypeFromObject(obj);

        // A numeric target accepts any Number, or a String that Double.parseDouble can read.
        // "12.5" passes and "abc" does not.
        if (isNumericType(ft)) {
            if (isNumericType(objStrType)) {
                return true;
            } else if (objStrType == FieldValueType.stringField) {
                try{
                    Double.parseDouble((String)obj);
                    return true;
                } catch (NumberFormatException nfe) {
                    return false;
                }                
            }
        }

        // Any Number or String can become a string. Boolean and Date cannot.
        if ((ft == FieldValueType.stringField)) {
           return (isNumericType(objStrType)) || (objStrType == FieldValueType.stringField);
        } else if (isDateTimeType(ft)) {
           return isDateTimeType(objStrType);
        }

        return ft.value() == objStrType.value();
    }

} //end FieldHelper
