/*
 * Describes number display as getter-setter pairs: decimal places and decimal symbol, a thousands
 * separator flag and symbol, rounding, negative format, reverse sign, leading zero, suppression if
 * zero with a zero-value string, currency symbol, symbol type, position and a one-per-page flag,
 * plus condition formulas. Symbols are plain strings, while rounding, negative and currency
 * choices are typed values.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of NumericFieldFormat.
 */
public interface INumericFieldFormat
{
    NumericFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(NumericFieldFormatConditionFormulas value);
    CurrencyPositionFormat getCurrencyPosition();
    void setCurrencyPosition(CurrencyPositionFormat value);
    CurrencySymbolType getCurrencySymbolFormat();
    void setCurrencySymbolFormat(CurrencySymbolType value);
    String getCurrencySymbol();
    void setCurrencySymbol(String value);
    String getDecimalSymbol();
    void setDecimalSymbol(String value);
    boolean getDisplayReverseSign();
    void setDisplayReverseSign(boolean value);
    boolean getEnableSuppressIfZero();
    void setEnableSuppressIfZero(boolean value);
    boolean getEnableUseLeadZero();
    void setEnableUseLeadZero(boolean value);
    int getNDecimalPlaces();
    void setNDecimalPlaces(int value);
    NegativeType getNegativeFormat();
    void setNegativeFormat(NegativeType value);
    boolean getOneCurrencySymbolPerPage();
    void setOneCurrencySymbolPerPage(boolean value);
    RoundingType getRoundingFormat();
    void setRoundingFormat(RoundingType value);
    String getThousandSymbol();
    void setThousandSymbol(String value);
    boolean getThousandsSeparator();
    void setThousandsSeparator(boolean value);
    String getZeroValueString();
    void setZeroValueString(String value);
}
