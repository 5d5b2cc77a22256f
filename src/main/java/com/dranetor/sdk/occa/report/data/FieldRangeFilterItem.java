package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.SDKResourceManager;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A filter that compares one field with a list of values using a SelectionOperation, and can show
 * itself as formula text or as a localized label.
 */
public class FieldRangeFilterItem
        extends FilterItem
        implements IFieldRangeFilterItem, IClone, IXMLSerializable
{
    private IField rangeField = null;
    private boolean inclusive = false;
    private SelectionOperation operation = SelectionOperation.anyValue;
    private Values values = null;
    /**
     * This array is indexed by SelectionOperation.value(), so its order must follow the numbering
     * of the operations, 0 to 27.
     */
    private static final String[] operationResourceKeys =
            {"str_OperationAnyValue", "str_OperationEqual", "str_OperationNotEqual", "str_OperationLessThan", "str_OperationGreaterThan", "str_OperationNotGreaterThan",
            "str_OperationNotLessThan", "str_OperationInRange", "str_OperationNotInRange", "str_OperationOneOf", "str_OperationNotOneOf", "str_OperationOneOfNRanges",
            "str_OperationNotOneOfNRanges", "str_OperationInPeriod", "str_OperationNotInPeriod", "str_OperationIsTrue", "str_OperationIsFalse", "str_OperationLike",
            "str_OperationNotLike", "str_OperationLikeOneOf", "str_OperationNotLikeOneOf", "str_OperationStartWith", "str_OperationNotStartWith", "str_OperationStartWithOneOf",
            "str_OperationNotStartWithOneOf", "str_OperationFormula", "str_OperationIsNull", "str_OperationIsNotNull"};

    // default constructor
    public FieldRangeFilterItem()
    {
        super();
    }

    public FieldRangeFilterItem(IFieldRangeFilterItem src)
    {
        super();
        ((IClone) src).copyTo(this, true);
    }

    /**
     * Copy certain attributes to another IFieldRangeFilterItem object
     * @param dst IFieldRangeFilterItem. Destination object
     * @param deep boolean. If true, the copy is deep, otherwise it is shallow
     */
    public void copyTo(Object dst, boolean deep)
    {
        if (!(dst instanceof IFieldRangeFilterItem))
        {
            throw new ClassCastException();
        }
        IFieldRangeFilterItem cp = (IFieldRangeFilterItem) dst;


            cp.setInclusive(this.inclusive);
            cp.setOperation(this.operation);
            // A deep copy clones the field and the values; a shallow copy, or a null member,
            // shares the same reference with the copy.
            if (this.rangeField != null && deep)
            {
                cp.setRangeField((IField)((IClone)rangeField).clone(deep));
            }
            else
            {
                cp.setRangeField(this.rangeField);
            }
            if (this.values != null && deep)
            {
                cp.setValues((Values)((IClone)values).clone(deep));
            }
            else
            {
                cp.setValues(this.values);
            }

    }

    /**
     * Clone itself
     * @return Object clone
     * @see IClone
     */
    public Object clone(boolean deepCopy)
    {
        Object clone = new FieldRangeFilterItem();
        this.copyTo(clone, deepCopy);
        return clone;
    }

    /**
     * Return true if both objects has the same content
     * @param dst Object - second object
     * @return boolean true if it has content, false otherwise
     */
    public boolean hasContent(Object dst)
    {
        boolean b;
        if (dst == null)
        {
            return false;
        }
        if (!(dst instanceof IFieldRangeFilterItem))
        {
            return false;
        }
        IFieldRangeFilterItem cp = (IFieldRangeFilterItem)dst;
        if (this.inclusive != cp.getInclusive())
        {
            return false;
        }
        if (this.operation != cp.getOperation())
        {
            return false;
        }
        b = CloneUtil.hasContent(this.rangeField, cp.getRangeField());
        if (!b)
        {
            return false;
        }
        // getValues() creates an empty Values when none is set, so a null values list compares
        // like an empty one.
        b = CloneUtil.hasContent(this.getValues(), cp.getValues());
        if (!b)
        {
            return false;
        }
        return true;
    }

    /**
     * Create new collection item
     *
     * @param localName String
     * @param attributes Attributes
     * @param context XMLSerializationContext
     * @param locators Map
     * @param isHandled boolean[]
     * @return Object object related to the new collection object
     */
    public Object createMember(String localName, Attributes attributes, XMLSerializationContext context, Map locators,
            boolean[] isHandled)
    {
        // Only "RangeField" and "Values" children are stored; a null member leaves the current
        // field unchanged.
        Object member = ClassFactory.createObject(attributes, context, isHandled);
        if (localName.equals("RangeField"))
        {
            if (member != null)
            {
                rangeField = (IField) member;
            }
        }
        else if (localName.equals("Values"))
        {
            if (member != null)
            {
                values = (Values) member;
            }
        }
        return member;
    }

    /**
     * Handle end of element
     *
     * @param localName String
     * @param locators Map
     */
    public void endElement(String localName, Map locators)
    {
        // do nothing
    }

    /**
     * Handle start of element
     *
     * @param localName String
     * @param attributes Map
     * @param locators Attributes
     */
    public void startElement(String localName, Map attributes, Attributes locators)
    {
        // do nothing
    }

    // interface

    /**
     * Computes the filter text in formula form.
     */
    public String computeText()
    {
        // Formula form, with no locale. For example, equal on a field named Amount with
        // the value 5 gives "{Amount} = 5".
        return displayText(FieldDisplayNameType.formulaName, null);
    }

    /**
     * Display text for this range filter
     * @param displayNameType which name type to get
     * @param language Specifies the codes for preferred language. If this parameter is null or unsupported the default language is used.
     * @return a string containing the filter expression represented at runtime by this filter item.
     * @see FieldDisplayNameType
     */
    public String displayText(FieldDisplayNameType displayNameType, Locale language)
    {
        IValue iValue;
        String s2;
        // Without a range field there is nothing to show, so an empty string is returned and no
        // template is used.
        if (this.rangeField == null)
        {
            return "";
        }
        StringBuffer tempStringBuff = new StringBuffer();
        // get template first; check for the formula form
        if (displayNameType.value() == FieldDisplayNameType._formulaName)
        {
            s2 = getFormulaTemplate();
        }
        else
        {
            s2 = getOperationLabel(language);
        }
        if (s2 == null || s2.length() == 0)
        {
            return "";
        }
        // Only the first "%f" is replaced; the text in front of it is copied out and s2 keeps what
        // follows it.
        int found = s2.indexOf("%f");
        // replace rangeField
        if (found >= 0)
        {
            if (found > 0)
            {
                tempStringBuff.append(s2.substring(0, found));
            }
            s2 = s2.substring(found + 2);
            tempStringBuff.append(this.rangeField.getDisplayName(displayNameType, language));
        }
        // replace the numbered parameters %1, %2, ... with the values
        int numItems = this.getValues().size();
        int numParam = 0;
        for (;;)
        {
            // Markers are looked for in order %1, %2 and so on, each searched only after the
            // previous one. A marker with no value to match is removed and left empty. Because
            // "%1" is also a prefix of "%10", templates with ten or more parameters would be
            // matched wrongly.
            String paramIdent = "%" + (numParam + 1);
            found = s2.indexOf(paramIdent);
            if (found < 0)
            {
                break;
            }
            if (found > 0)
            {
                tempStringBuff.append(s2.substring(0, found));
            }
            s2 = s2.substring(found + paramIdent.length());
            if (numParam < numItems && this.values != null)
            {
                iValue = (IValue) this.getValues().get(numParam);
                if (displayNameType.value() == FieldDisplayNameType._formulaName)
                {
                    tempStringBuff.append(iValue.computeText());
                }
                else
                {
                    tempStringBuff.append(iValue.displayText(language));
                }
            }
            numParam++;
        }
        // special handling of "...": replaced by all values, comma separated
        found = s2.indexOf("...");
        if (found >= 0)
        {
            if (found > 0)
            {
                tempStringBuff.append(s2.substring(0, found));
            }
            s2 = s2.substring(found + 3);
            for (int i = 0; i < numItems; i++)
            {
                // put comma in between
                if (i > 0)
                {
                    tempStringBuff.append(", ");
                }
                if (this.values != null)
                {
                    iValue = (IValue) this.getValues().get(i);
                    if (displayNameType.value() == FieldDisplayNameType._formulaName)
                    {
                        tempStringBuff.append(iValue.computeText());
                    }
                    else
                    {
                        tempStringBuff.append(iValue.displayText(language));
                    }
                }
            }
        }
        // add whatever left after all formating
        tempStringBuff.append(s2);
        return tempStringBuff.toString();
    }

    private String getOperationLabel(java.util.Locale locale)
    {
        // Values outside 0 to 27 throw ArrayIndexOutOfBoundsException, and a null operation throws
        // NullPointerException.
        String key = operationResourceKeys[operation.value()];
        // inclusive lessThan / greaterThan use the notGreaterThan / notLessThan labels
        if (operation.value() == SelectionOperation._lessThan && inclusive)
        {
            key = operationResourceKeys[SelectionOperation.notGreaterThan.value()];
        }
        else if (operation.value() == SelectionOperation._greaterThan && this.inclusive)
        {
            key = operationResourceKeys[SelectionOperation.notLessThan.value()];
        }
        return SDKResourceManager.getString(key, locale);
    }

    /**
     * Returns the formula string template that represents the filter expression.
     */
    private String getFormulaTemplate()
    {
        if (operation == null)
        {
            return "";
        }
        String form = "";
        // Values 11 and 12, and any value not listed, give "", so displayText returns "" for them.
        switch (operation.value())
        {
            case (SelectionOperation._anyValue): // anyValue
                form = "true";
                break;
            case (SelectionOperation._equal): // equal
                form = "%f = %1";
                break;
            case (SelectionOperation._notEqual): // notEqual
                form = "%f <> %1";
                break;
            case (SelectionOperation._lessThan): // lessThan
                form = (this.inclusive ? "%f <= %1" : "%f < %1");
                break;
            case (SelectionOperation._greaterThan): // greaterThan
                form = (this.inclusive ? "%f >= %1" : "%f > %1");
                break;
            case (SelectionOperation._notGreaterThan): // notGreaterThan
                form = "%f <= %1";
                break;
            case (SelectionOperation._notLessThan): // notLessThan
                form = "%f >= %1";
                break;
            case (SelectionOperation._inRange): // inRange
                form = "%f in %1 to %2";
                break;
            case (SelectionOperation._notInRange): // notInRange
                form = "not (%f in %1 to %2)";
                break;
            case (SelectionOperation._oneOf): // oneOf
                form = "%f in [...]";
                break;
            case (SelectionOperation._notOneOf): // notOneOf
                form = "not (%f in [...])";
                break;
            case (SelectionOperation._inPeriod): // inPeriod
                form = "%f in %1";
                break;
            case (SelectionOperation._notInPeriod): // notInPeriod
                form = "not (%f in %1)";
                break;
            case (SelectionOperation._isTrue): // isTrue
                form = "%f";
                break;
            case (SelectionOperation._isFalse): // isFalse
                form = "not (%f)";
                break;
            case (SelectionOperation._like): // like
                form = "%f like %1";
                break;
            case (SelectionOperation._notLike): // notLike
                form = "not (%f like %1)";
                break;
            case (SelectionOperation._likeOneOf): // likeOneOf
                form = "%f like [...]";
                break;
            case (SelectionOperation._notLikeOneOf): // notLikeOneOf
                form = "not (%f like [...])";
                break;
            case (SelectionOperation._startWith): // startWith
                form = "%f startswith %1";
                break;
            case (SelectionOperation._notStartWith): // notStartWith
                form = "not (%f startswith %1)";
                break;
            case (SelectionOperation._startWithOneOf): // startWithOneOf
                form = "%f startswith [...]";
                break;
            case (SelectionOperation._notStartWithOneOf): // notStartWithOneOf
                form = "not (%f startswith [...])";
                break;
            case (SelectionOperation._formula): // formula
                form = "%1";
                break;
            case (SelectionOperation._isNull): // isNull
                form = "isnull(%f)";
                break;
            case (SelectionOperation._isNotNull): // isNotNull
                form = "not isnull(%f)";
                break;
            default:
                form = "";
        }
        return form;
    }

    /**
     * Return the inclusive property for this filter. If true, the boundary value is included
     * in the less than / greater than comparison.
     * @return an inclusive property for this filter
     */

    public boolean getInclusive()
    {
        return inclusive;
    }

    /**
     * Return the operation for this filter
     * @return an operation for this filter
     */

    public SelectionOperation getOperation()
    {
        return operation;
    }

    /**
     * Return the range field for this filter
     * @return the rangeField for this filter
     */
    public IField getRangeField()
    {
        return rangeField;
    }

    /**
     * Return values for this range filter
     * @return an object of type Values  with values for this range filter
     */
    public Values getValues()
    {
        // This getter creates and stores an empty Values on first use, so it changes the object;
        // saveContents reads the field directly and may write null.
        if (this.values == null)
        {
            this.values = new Values();
        }
        return this.values;
    }

    /**
     * Read XML element
     *
     * @param elemName String
     * @param elemText String
     * @param attributes Attributes
     * @param locators Map
     */
    public void readElement(String elemName, String elemText, Attributes attributes,
            Map locators)
    {
        if (elemName.equals("Inclusive"))
        {
            inclusive = XMLConverter.getBooleanValue(elemText);
            return;
        }
        else if (elemName.equals("Operation"))
        {
            operation = SelectionOperation.from_string(elemText);
            return;
        }
    }

    /**
     * Save object in stand alone xml file
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException
    {
        String className = XMLConverter.getXMLFromClassName(getClass().getName());
        writer.writeStartElement("CrystalReports.FieldRangeFilterItem", XMLSerializationHelper.getHeaderAttributes(className));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.FieldRangeFilterItem");
    }

    /**
     * Save object contained in another object
     *
     * @param writer XMLWriter
     * @param tag String
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, String tag, XMLSerializationContext context)
            throws java.io.IOException
    {
        writer.writeStartObjectElement(tag, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(tag);
    }

    /**
     * Save contents of class
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException

    {
        // Serialize object: FieldRangeFilterItem.rangeField
        writer.writeObjectElement((IXMLSerializable) this.rangeField, "RangeField", context);
        // Serialize property: FieldRangeFilterItem.inclusive
        writer.writeBooleanElement("Inclusive", this.inclusive, null);
        // Serialize property: FieldRangeFilterItem.operation
        writer.writeEnumElement("Operation", this.operation, null);
        // Serialize object: FieldRangeFilterItem.values
        writer.writeObjectElement(this.values, "Values", context);
    }

    /**
     * Set the inclusive property of the filter item
     * @param inclusive True if range data inclusive, false otherwise
     */
    public void setInclusive(boolean inclusive)
    {
        this.inclusive = inclusive;
    }

    /**
     * Set the operation for the filter item
     * @param operation operation for this filter
     */

    public void setOperation(SelectionOperation operation)
    {
        // Null is refused, so the operation always holds a value once it has been set through this
        // method.
        if (operation == null)
        {
            throw new IllegalArgumentException();
        }
        this.operation = operation;
    }

    /**
     * Range field - the field to which this range expression will be applied
     * @param rangeField range field - the field to which this range expression will be applied
     */
    public void setRangeField(IField rangeField)
    {
        this.rangeField = rangeField;
    }

    /**
     * Set the values for the field range expression - the values to be compared with
     * @param values values expression -the values to be compared with
     */
    public void setValues(Values values)
    {
        this.values = values;
    }
}
