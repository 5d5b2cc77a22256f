/*
 * Holds the display settings for a number field: decimal places, rounding, lead zero, negative
 * style, currency symbol and position, separators, zero handling and an optional set of condition
 * formulas. An instance can be built with fixed defaults, from a Locale's symbols, or as a deep
 * copy of another INumericFieldFormat. copyTo and hasContent copy and compare the settings through
 * the interface. readElement and createMember rebuild the settings from the XML that saveContents
 * writes. The condition formulas are created lazily by getConditionFormulas and are left out of
 * the XML when empty.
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
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class NumericFieldFormat
        implements INumericFieldFormat,
        IClone,
        IXMLSerializable,
        IXMLSerializationOptions {
    /**
     * Starts at 2; setNDecimalPlaces keeps any value set through it within 0 to 10.
     */
    private int nDecimalPlaces = 2;
    private RoundingType roundingFormat;
    private boolean useLeadZero;
    private NegativeType negativeFormat;
    private CurrencySymbolType currencySymbolFormat;
    private boolean suppressIfZero;
    private boolean thousandsSeparator;
    /**
     * The three symbol strings start as null; of the constructors, only the Locale one fills them,
     * and their setters accept null.
     */
    private String thousandSymbol;
    private String decimalSymbol;
    private String currencySymbol;
    private boolean oneCurrencySymbolPerPage;
    private CurrencyPositionFormat currencyPosition;
    private boolean displayReverseSign;
    private String zeroValueString;
    /**
     * Null until getConditionFormulas, createMember or setConditionFormulas stores a set.
     */
    private NumericFieldFormatConditionFormulas conditionFormulas;

    /**
     * Defaults are two decimal places rounded to hundredths, a leading minus for negatives, no
     * currency symbol, currency position leadingCurrencyInsideNegative, the thousands separator
     * on, and null symbols.
     */
    public NumericFieldFormat() {
        this.roundingFormat = RoundingType.roundToHundredth;
        this.useLeadZero = false;
        this.negativeFormat = NegativeType.leadingMinus;
        this.currencySymbolFormat = CurrencySymbolType.noSymbol;
        this.suppressIfZero = false;
        this.thousandsSeparator = true;
        this.thousandSymbol = null;
        this.decimalSymbol = null;
        this.currencySymbol = null;
        this.oneCurrencySymbolPerPage = false;
        this.currencyPosition = CurrencyPositionFormat.leadingCurrencyInsideNegative;
        this.displayReverseSign = false;
        this.zeroValueString = null;
        this.conditionFormulas = null;
    }

    public NumericFieldFormat(Locale locale) {
        this.roundingFormat = RoundingType.roundToHundredth;
        this.useLeadZero = false;
        this.negativeFormat = NegativeType.leadingMinus;
        this.currencySymbolFormat = CurrencySymbolType.noSymbol;
        this.suppressIfZero = false;
        this.thousandsSeparator = true;
        this.thousandSymbol = null;
        this.decimalSymbol = null;
        this.currencySymbol = null;
        this.oneCurrencySymbolPerPage = false;
        this.currencyPosition = CurrencyPositionFormat.leadingCurrencyInsideNegative;
        this.displayReverseSign = false;
        this.zeroValueString = null;
        this.conditionFormulas = null;
        // Takes the currency symbol and the single-character decimal and grouping separators from
        // the locale; for Locale.US this gives "$", "." and ",".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
        this.currencySymbol = dfs.getCurrencySymbol();
        this.decimalSymbol = new String(new char[]{dfs.getDecimalSeparator()});
        this.thousandSymbol = new String(new char[]{dfs.getGroupingSeparator()});
    }

    /**
     * Resets every field to the same defaults, then overwrites them through a deep copyTo from o,
     * which must implement IClone.
     */
    public NumericFieldFormat(INumericFieldFormat o) {
        this.roundingFormat = RoundingType.roundToHundredth;
        this.useLeadZero = false;
        this.negativeFormat = NegativeType.leadingMinus;
        this.currencySymbolFormat = CurrencySymbolType.noSymbol;
        this.suppressIfZero = false;
        this.thousandsSeparator = true;
        this.thousandSymbol = null;
        this.decimalSymbol = null;
        this.currencySymbol = null;
        this.oneCurrencySymbolPerPage = false;
        this.currencyPosition = CurrencyPositionFormat.leadingCurrencyInsideNegative;
        this.displayReverseSign = false;
        this.zeroValueString = null;
        this.conditionFormulas = null;
        ((IClone)o).copyTo(this, true);
    }

    public Object clone(boolean deep) {
        // The clone starts from defaults, and copyTo then sets every field, so none of the
        // defaults survive.
        NumericFieldFormat clone = new NumericFieldFormat();
        this.copyTo(clone, deep);
        return clone;
    }

    public void copyTo(Object o, boolean deep) {
        // A null target throws NullPointerException and a non-INumericFieldFormat target throws
        // ClassCastException, both before any field is touched.
        if (o == null) {
            throw new NullPointerException();
        } else if (!(o instanceof INumericFieldFormat)) {
            throw new ClassCastException();
        } else {
            INumericFieldFormat rhs = (INumericFieldFormat)o;
            // Values go through the target's setters, so the target's own checks apply, such as
            // the 0 to 10 range on decimal places and the null checks on the four enum settings.
            rhs.setNDecimalPlaces(this.nDecimalPlaces);
            rhs.setEnableUseLeadZero(this.useLeadZero);
            rhs.setEnableSuppressIfZero(this.suppressIfZero);
            rhs.setThousandsSeparator(this.thousandsSeparator);
            rhs.setOneCurrencySymbolPerPage(this.oneCurrencySymbolPerPage);
            rhs.setDisplayReverseSign(this.displayReverseSign);
            rhs.setThousandSymbol(this.thousandSymbol);
            rhs.setDecimalSymbol(this.decimalSymbol);
            rhs.setCurrencySymbol(this.currencySymbol);
            rhs.setZeroValueString(this.zeroValueString);
            rhs.setRoundingFormat(this.roundingFormat);
            rhs.setNegativeFormat(this.negativeFormat);
            rhs.setCurrencySymbolFormat(this.currencySymbolFormat);
            rhs.setCurrencyPosition(this.currencyPosition);
            // Only a deep copy of a non-null set clones the condition formulas; a shallow copy
            // makes both formats share the same instance, so a change through one shows in the
            // other.
            if (this.conditionFormulas != null && deep) {
                rhs.setConditionFormulas((NumericFieldFormatConditionFormulas)((IClone)this.conditionFormulas).clone(deep));
            } else {
                rhs.setConditionFormulas(this.conditionFormulas);
            }

        }
    }

    /**
     * Only the ConditionFormulas tag creates a member, built by ClassFactory from the element's
     * attributes; every other tag returns null. A created object that is not a
     * NumericFieldFormatConditionFormulas makes the cast throw ClassCastException.
     */
    public Object createMember(String tag, Attributes attributes, XMLSerializationContext context, Map ht, boolean[] arr) {
        Object member = null;
        if (tag.equals("ConditionFormulas")) {
            member = ClassFactory.createObject(attributes, context, arr);
            if (member != null) {
                this.conditionFormulas = (NumericFieldFormatConditionFormulas)member;
            }
        }

        return member;
    }

    /**
     * Element ends need no handling, since readElement stores each value as soon as it sees it.
     */
    public void endElement(String tag, Map ht) {
    }

    /**
     * Never returns null: the first call on a format without a set creates and stores an empty
     * one, so even a read changes this object's state.
     */
    public NumericFieldFormatConditionFormulas getConditionFormulas() {
        if (this.conditionFormulas == null) {
            this.conditionFormulas = new NumericFieldFormatConditionFormulas();
        }

        return this.conditionFormulas;
    }

    public CurrencyPositionFormat getCurrencyPosition() {
        return this.currencyPosition;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public CurrencySymbolType getCurrencySymbolFormat() {
        return this.currencySymbolFormat;
    }

    public String getDecimalSymbol() {
        return this.decimalSymbol;
    }

    public boolean getDisplayReverseSign() {
        return this.displayReverseSign;
    }

    public boolean getEnableSuppressIfZero() {
        return this.suppressIfZero;
    }

    public boolean getEnableUseLeadZero() {
        return this.useLeadZero;
    }

    public int getNDecimalPlaces() {
        return this.nDecimalPlaces;
    }

    public NegativeType getNegativeFormat() {
        return this.negativeFormat;
    }

    public boolean getOneCurrencySymbolPerPage() {
        return this.oneCurrencySymbolPerPage;
    }

    public RoundingType getRoundingFormat() {
        return this.roundingFormat;
    }

    public boolean getThousandsSeparator() {
        return this.thousandsSeparator;
    }

    public String getThousandSymbol() {
        return this.thousandSymbol;
    }

    public String getZeroValueString() {
        return this.zeroValueString;
    }

    /**
     * Returns true only when o is an INumericFieldFormat with equal settings: primitives by value,
     * enum settings by identity, strings through CloneUtil.equalStrings, and condition formulas
     * through ConditionFormulas.sameFormulas. Null or any other type gives false.
     */
    public boolean hasContent(Object o) {
        if (o == null) {
            return false;
        } else if (!(o instanceof INumericFieldFormat)) {
            return false;
        } else {
            INumericFieldFormat rhs = (INumericFieldFormat)o;
            if (this.nDecimalPlaces != rhs.getNDecimalPlaces()) {
                return false;
            } else if (this.useLeadZero != rhs.getEnableUseLeadZero()) {
                return false;
            } else if (this.suppressIfZero != rhs.getEnableSuppressIfZero()) {
                return false;
            } else if (this.thousandsSeparator != rhs.getThousandsSeparator()) {
                return false;
            } else if (this.oneCurrencySymbolPerPage != rhs.getOneCurrencySymbolPerPage()) {
                return false;
            } else if (this.displayReverseSign != rhs.getDisplayReverseSign()) {
                return false;
            } else if (this.roundingFormat != rhs.getRoundingFormat()) {
                return false;
            } else if (this.negativeFormat != rhs.getNegativeFormat()) {
                return false;
            } else if (this.currencySymbolFormat != rhs.getCurrencySymbolFormat()) {
                return false;
            } else if (this.currencyPosition != rhs.getCurrencyPosition()) {
                return false;
            } else if (!CloneUtil.equalStrings(this.thousandSymbol, rhs.getThousandSymbol())) {
                return false;
            } else if (!CloneUtil.equalStrings(this.decimalSymbol, rhs.getDecimalSymbol())) {
                return false;
            } else if (!CloneUtil.equalStrings(this.currencySymbol, rhs.getCurrencySymbol())) {
                return false;
            } else if (!CloneUtil.equalStrings(this.zeroValueString, rhs.getZeroValueString())) {
                return false;
            } else {
                NumericFieldFormatConditionFormulas rhsCfs = null;
                // For another NumericFieldFormat the raw field is read, so the comparison does not
                // make rhs create an empty set through getConditionFormulas.
                if (rhs instanceof NumericFieldFormat) {
                    rhsCfs = ((NumericFieldFormat)rhs).peekConditionFormulas();
                } else {
                    rhsCfs = rhs.getConditionFormulas();
                }

                return ConditionFormulas.sameFormulas(this.conditionFormulas, rhsCfs);
            }
        }
    }

    /**
     * Package-private read of the field without the lazy creation in getConditionFormulas, so it
     * may return null.
     */
    NumericFieldFormatConditionFormulas peekConditionFormulas() {
        return this.conditionFormulas;
    }

    public void readElement(String tag, String value, Attributes attributes, Map ht) {
        // Fields are set directly, so the 0 to 10 range in setNDecimalPlaces is not applied to a
        // value read here; unknown tags are ignored.
        if (tag.equals("NDecimalPlaces")) {
            this.nDecimalPlaces = XMLConverter.getInt(value);
        } else if (tag.equals("RoundingFormat")) {
            this.roundingFormat = RoundingType.from_string(value);
        } else if (tag.equals("UseLeadZero")) {
            this.useLeadZero = XMLConverter.getBooleanValue(value);
        } else if (tag.equals("NegativeFormat")) {
            // An unknown name makes from_string throw, as NegativeType.from_string does with
            // IndexOutOfBoundsException, and the exception propagates out of readElement.
            this.negativeFormat = NegativeType.from_string(value);
        } else if (tag.equals("CurrencySymbolFormat")) {
            this.currencySymbolFormat = CurrencySymbolType.from_string(value);
        } else if (tag.equals("SuppressIfZero")) {
            this.suppressIfZero = XMLConverter.getBooleanValue(value);
        } else if (tag.equals("ThousandsSeparator")) {
            this.thousandsSeparator = XMLConverter.getBooleanValue(value);
        } else if (tag.equals("ThousandSymbol")) {
            this.thousandSymbol = value;
        } else if (tag.equals("DecimalSymbol")) {
            this.decimalSymbol = value;
        } else if (tag.equals("CurrencySymbol")) {
            this.currencySymbol = value;
        } else if (tag.equals("OneCurrencySymbolPerPage")) {
            this.oneCurrencySymbolPerPage = XMLConverter.getBooleanValue(value);
        } else if (tag.equals("CurrencyPosition")) {
            this.currencyPosition = CurrencyPositionFormat.from_string(value);
        } else if (tag.equals("DisplayReverseSign")) {
            this.displayReverseSign = XMLConverter.getBooleanValue(value);
        } else if (tag.equals("ZeroValueString")) {
            this.zeroValueString = value;
        }

    }

    public void save(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException {
        String className = this.getClass().getName();
        // The root element's header attributes come from the runtime class name, so a subclass is
        // saved under its own class.
        xmlWriter.writeStartElement("CrystalReports.NumericFieldFormat", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement("CrystalReports.NumericFieldFormat");
    }

    public void save(XMLWriter xmlWriter, String objectName, XMLSerializationContext context) throws IOException {
        // Writes the same contents under an element name chosen by the caller.
        xmlWriter.writeStartObjectElement(objectName, "2", this, context);
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement(objectName);
    }

    public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException {
        // Every setting is written on each save; readElement matches by tag name, so it accepts
        // these elements in any order.
        xmlWriter.writeIntElement("NDecimalPlaces", this.nDecimalPlaces, null);
        xmlWriter.writeBooleanElement("UseLeadZero", this.useLeadZero, null);
        xmlWriter.writeBooleanElement("SuppressIfZero", this.suppressIfZero, null);
        xmlWriter.writeBooleanElement("ThousandsSeparator", this.thousandsSeparator, null);
        xmlWriter.writeTextElement("ThousandSymbol", this.getThousandSymbol(), null);
        xmlWriter.writeTextElement("DecimalSymbol", this.getDecimalSymbol(), null);
        xmlWriter.writeTextElement("CurrencySymbol", this.getCurrencySymbol(), null);
        xmlWriter.writeBooleanElement("OneCurrencySymbolPerPage", this.oneCurrencySymbolPerPage, null);
        xmlWriter.writeBooleanElement("DisplayReverseSign", this.displayReverseSign, null);
        xmlWriter.writeTextElement("ZeroValueString", this.getZeroValueString(), null);
        xmlWriter.writeEnumElement("RoundingFormat", this.roundingFormat, null);
        xmlWriter.writeEnumElement("NegativeFormat", this.negativeFormat, null);
        xmlWriter.writeEnumElement("CurrencySymbolFormat", this.currencySymbolFormat, null);
        xmlWriter.writeEnumElement("CurrencyPosition", this.currencyPosition, null);
        // Empty condition formula sets are not written.
        Object o = this.conditionFormulas;
        // A null field and a set whose size2() is zero or less both reach writeObjectElement as
        // null.
        if (this.conditionFormulas != null && ((ConditionFormulas)this.conditionFormulas).size2() <= 0) {
            o = null;
        }

        xmlWriter.writeObjectElement(o, "ConditionFormulas", context);
    }

    /**
     * Accepts null, which clears the set; the next getConditionFormulas call then creates a new
     * empty one.
     */
    public void setConditionFormulas(NumericFieldFormatConditionFormulas conditionFormulas) {
        this.conditionFormulas = conditionFormulas;
    }

    public void setCurrencyPosition(CurrencyPositionFormat currencyPosition) {
        // The four enum setters reject null with IllegalArgumentException, so these settings stay
        // non-null once set through them.
        if (currencyPosition == null) {
            throw new IllegalArgumentException();
        } else {
            this.currencyPosition = currencyPosition;
        }
    }

    public void setCurrencySymbol(String currencySymbol) {
        // The string setters accept null, which is also the default value.
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencySymbolFormat(CurrencySymbolType currencySymbolFormat) {
        if (currencySymbolFormat == null) {
            throw new IllegalArgumentException();
        } else {
            this.currencySymbolFormat = currencySymbolFormat;
        }
    }

    public void setDecimalSymbol(String decimalSymbol) {
        this.decimalSymbol = decimalSymbol;
    }

    public void setDisplayReverseSign(boolean display) {
        this.displayReverseSign = display;
    }

    public void setEnableSuppressIfZero(boolean suppressIfZero) {
        this.suppressIfZero = suppressIfZero;
    }

    public void setEnableUseLeadZero(boolean useLeadZero) {
        this.useLeadZero = useLeadZero;
    }

    public void setNDecimalPlaces(int nDecimalPlaces) {
        // Accepts 0 through 10 inclusive; for example, 10 is stored, while 11 or -1 throws
        // IllegalArgumentException and leaves the old value in place.
        if (nDecimalPlaces >= 0 && nDecimalPlaces <= 10) {
            this.nDecimalPlaces = nDecimalPlaces;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setNegativeFormat(NegativeType negativeFormat) {
        if (negativeFormat == null) {
            throw new IllegalArgumentException();
        } else {
            this.negativeFormat = negativeFormat;
        }
    }

    public void setOneCurrencySymbolPerPage(boolean chk) {
        this.oneCurrencySymbolPerPage = chk;
    }

    public void setRoundingFormat(RoundingType roundingFormat) {
        if (roundingFormat == null) {
            throw new IllegalArgumentException();
        } else {
            this.roundingFormat = roundingFormat;
        }
    }

    public void setThousandsSeparator(boolean thousandsSeparator) {
        this.thousandsSeparator = thousandsSeparator;
    }

    public void setThousandSymbol(String thousandSymbol) {
        this.thousandSymbol = thousandSymbol;
    }

    public void setZeroValueString(String zeroValueString) {
        this.zeroValueString = zeroValueString;
    }

    /**
     * Returns true for every instance as this type's answer to the IXMLSerializationOptions query.
     */
    public boolean skipWritingIdenticalObject() {
        return true;
    }

    public void startElement(String tag, Map ht, Attributes attributes) {
    }
}
