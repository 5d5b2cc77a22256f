/*
 * Defines a closed set of fourteen keys that name the numeric-format properties a condition
 * formula can be attached to. Each key is a shared instance holding an int id from 0 to 13, and
 * the int constants repeat those ids for use in switch statements. from_int and from_string look a
 * key up by id or by name, and value and toString turn a key back into them. A key read from XML
 * text or from an int therefore round-trips to the same instance.
 */
package com.dranetor.sdk.occa.report.definition;

public final class NumericFieldFormatConditionFormulaType {

    /**
     * Set only by the private constructor, so a key's id never changes after creation.
     */
    private int formulaId = 0;

    /**
     * Each int constant equals the id of the same-named instance below, so _currencyPosition,
     * currencyPosition.value() and from_int(11) all agree on 11.
     */
    public static final int _nDecimalPlaces = 0;
    public static final int _roundingFormat = 1;
    public static final int _enableUseLeadZero = 2;
    public static final int _negativeFormat = 3;
    public static final int _currencySymbolFormat = 4;
    public static final int _enableSuppressIfZero = 5;
    public static final int _thousandsSeparator = 6;
    public static final int _thousandSymbol = 7;
    public static final int _decimalSymbol = 8;
    public static final int _currencySymbol = 9;
    public static final int _oneCurrencySymbolPerPage = 10;
    public static final int _currencyPosition = 11;
    public static final int _displayReverseSign = 12;
    public static final int _zeroValueString = 13;

    /**
     * These fourteen are the only instances: the constructor is private and both lookups return
     * them. Keys can therefore be compared with ==, and since equals is not overridden, equals is
     * identity too.
     */
    public static final NumericFieldFormatConditionFormulaType nDecimalPlaces = new NumericFieldFormatConditionFormulaType(0);
    public static final NumericFieldFormatConditionFormulaType roundingFormat = new NumericFieldFormatConditionFormulaType(1);
    public static final NumericFieldFormatConditionFormulaType enableUseLeadZero = new NumericFieldFormatConditionFormulaType(2);
    public static final NumericFieldFormatConditionFormulaType negativeFormat = new NumericFieldFormatConditionFormulaType(3);
    public static final NumericFieldFormatConditionFormulaType currencySymbolFormat = new NumericFieldFormatConditionFormulaType(4);
    public static final NumericFieldFormatConditionFormulaType enableSuppressIfZero = new NumericFieldFormatConditionFormulaType(5);
    public static final NumericFieldFormatConditionFormulaType thousandsSeparator = new NumericFieldFormatConditionFormulaType(6);
    public static final NumericFieldFormatConditionFormulaType thousandSymbol = new NumericFieldFormatConditionFormulaType(7);
    public static final NumericFieldFormatConditionFormulaType decimalSymbol = new NumericFieldFormatConditionFormulaType(8);
    public static final NumericFieldFormatConditionFormulaType currencySymbol = new NumericFieldFormatConditionFormulaType(9);
    public static final NumericFieldFormatConditionFormulaType oneCurrencySymbolPerPage = new NumericFieldFormatConditionFormulaType(10);
    public static final NumericFieldFormatConditionFormulaType currencyPosition = new NumericFieldFormatConditionFormulaType(11);
    public static final NumericFieldFormatConditionFormulaType displayReverseSign = new NumericFieldFormatConditionFormulaType(12);
    public static final NumericFieldFormatConditionFormulaType zeroValueString = new NumericFieldFormatConditionFormulaType(13);

    /**
     * Private, so no key with an id outside the fourteen above can be created.
     */
    private NumericFieldFormatConditionFormulaType(int value) {
        formulaId = value;
    }

    /**
     * Maps an id to its shared key through a switch, so from_int(11) returns currencyPosition. Any
     * id outside 0 to 13, including a negative one, throws IndexOutOfBoundsException instead of
     * returning null.
     */
    public static final NumericFieldFormatConditionFormulaType from_int(int type) {
        switch(type) {
            case 0 : return nDecimalPlaces;
            case 1 : return roundingFormat;
            case 2 : return enableUseLeadZero;
            case 3 : return negativeFormat;
            case 4 : return currencySymbolFormat;
            case 5 : return enableSuppressIfZero;
            case 6 : return thousandsSeparator;
            case 7 : return thousandSymbol;
            case 8 : return decimalSymbol;
            case 9 : return currencySymbol;
            case 10: return oneCurrencySymbolPerPage;
            case 11: return currencyPosition;
            case 12: return displayReverseSign;
            case 13: return zeroValueString;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matches exactly and case-sensitively against the names toString produces, so
     * "CurrencyPosition" gives currencyPosition. "currencyPosition" or any other unknown text
     * throws IllegalArgumentException, and a null argument throws NullPointerException from
     * str.equals.
     */
    public static final NumericFieldFormatConditionFormulaType from_string(String str) {
        if (str.equals("NDecimalPlaces")) {
            return nDecimalPlaces;
        } else if (str.equals("RoundingFormat")) {
            return roundingFormat;
        } else if (str.equals("EnableUseLeadZero")) {
            return enableUseLeadZero;
        } else if (str.equals("NegativeFormat")) {
            return negativeFormat;
        } else if (str.equals("CurrencySymbolFormat")) {
            return currencySymbolFormat;
        } else if (str.equals("EnableSuppressIfZero")) {
            return enableSuppressIfZero;
        } else if (str.equals("ThousandsSeparator")) {
            return thousandsSeparator;
        } else if (str.equals("ThousandSymbol")) {
            return thousandSymbol;
        } else if (str.equals("DecimalSymbol")) {
            return decimalSymbol;
        } else if (str.equals("CurrencySymbol")) {
            return currencySymbol;
        } else if (str.equals("OneCurrencySymbolPerPage")) {
            return oneCurrencySymbolPerPage;
        } else if (str.equals("CurrencyPosition")) {
            return currencyPosition;
        } else if (str.equals("DisplayReverseSign")) {
            return displayReverseSign;
        } else if (str.equals("ZeroValueString")) {
            return zeroValueString;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the name that from_string accepts for this id, such as "ZeroValueString" for id 13,
     * building a new String on each call.
     */
    public String toString() {
        switch(formulaId) {
            case 0 : return new String("NDecimalPlaces");
            case 1 : return new String("RoundingFormat");
            case 2 : return new String("EnableUseLeadZero");
            case 3 : return new String("NegativeFormat");
            case 4 : return new String("CurrencySymbolFormat");
            case 5 : return new String("EnableSuppressIfZero");
            case 6 : return new String("ThousandsSeparator");
            case 7 : return new String("ThousandSymbol");
            case 8 : return new String("DecimalSymbol");
            case 9 : return new String("CurrencySymbol");
            case 10 : return new String("OneCurrencySymbolPerPage");
            case 11 : return new String("CurrencyPosition");
            case 12 : return new String("DisplayReverseSign");
            case 13 : return new String("ZeroValueString");
        }
        return null;
    }

    /**
     * Returns the id, the inverse of from_int.
     */
    public int value() {
        return formulaId;
    }

}
