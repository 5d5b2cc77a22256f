/*
 * Holds a report parameter's settings and its default, current, minimum and maximum values, and
 * copies, compares and reads or writes them as XML. Values held as strings are turned into the
 * field's value type by convertStringValues. Default, minimum and maximum values are converted at
 * once in their setters. Current values are converted lazily on the first getCurrentValues after
 * setCurrentValues, tracked by the currentValuesConverted flag. Reading uses readElement for text
 * elements and createMember for nested objects, and writing uses save, which wraps saveContents in
 * a start and an end element.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Extends Field with parameter settings; the base class handles its own data through the super
 * calls in copyTo, hasContent, readElement and saveContents.
 */
public class ParameterField extends Field implements IParameterField, IClone {
	
	/**
	 * Fills this new object by having the source copy itself into it deeply; a source that is not
	 * an IClone fails the cast with ClassCastException.
	 */
	public ParameterField(IParameterField from) {
		((IClone) from).copyTo(this, true);
	}

	public ParameterField() {
		super();
	}

	/**
	 * Creates an empty field and lets copyTo fill it, so clone and the copy constructor share one
	 * copy path.
	 */
	public Object clone(boolean deep) {
		ParameterField copy = new ParameterField();
		this.copyTo(copy, deep);
		return copy;
	}

	/**
	 * Replaces the string content of a discrete value, or the begin and end of a range value, with
	 * a typed object from toTypedValue. Nothing changes when the field type is string or unknown,
	 * when the content is null or already not a string, or when the value is neither kind. For a
	 * number field, a discrete value "42" becomes the Double 42.0.
	 */
	private void convertStringValues(IValue value) {
		if (value instanceof IParameterFieldDiscreteValue) {
			IParameterFieldDiscreteValue pf = (IParameterFieldDiscreteValue) value;
			Object val = pf.getValue();
			if (val != null && val instanceof String) {
				if (this.getType() != FieldValueType.stringField && this.getType() != FieldValueType.unknownField)
					pf.setValue(toTypedValue((String) val));
			}
		} else if (value instanceof IParameterFieldRangeValue) {
			IParameterFieldRangeValue rf = (IParameterFieldRangeValue) value;
			Object beginVal = rf.getBeginValue();
			if (beginVal != null && beginVal instanceof String) {
				if (this.getType() != FieldValueType.stringField && this.getType() != FieldValueType.unknownField)
					rf.setBeginValue(toTypedValue((String) beginVal));
			}
			Object endVal = rf.getEndValue();
			if (endVal != null && endVal instanceof String) {
				if (this.getType() != FieldValueType.stringField && this.getType() != FieldValueType.unknownField)
					rf.setEndValue(toTypedValue((String) endVal));
			}
		}
	}

	// converts a string to an object matching this field's value type
	private Object toTypedValue(String value) {
	    // Type codes pick the target class: number and currency give a Double (for example "3.5"
	    // becomes 3.5), boolean gives a Boolean, and date, time and date-time give a Date. String
	    // and every other code return the string unchanged.
	    switch (getType().value()) {
		case FieldValueType._numberField:
		case FieldValueType._currencyField:
			return new Double(value);

		case FieldValueType._booleanField:
			return new Boolean(value);

		case FieldValueType._dateField:
		case FieldValueType._timeField:
		case FieldValueType._dateTimeField:
			try {
				// Parses only a date in the default locale's default style; text after the date is
				// ignored, so any time of day in the string is lost.
				return DateFormat.getDateInstance().parse(value);
			} catch (ParseException pe) {
				// A bad date ends as an unchecked IllegalArgumentException, and a bad number from
				// new Double ends as NumberFormatException, a subclass of it.
				throw new IllegalArgumentException();
			}

		// The string type falls through to the default branch and returns the input as it is.
		case FieldValueType._stringField:

		default:
			return value;
		}
	}

	/**
	 * Copies the base Field data first, then this class's settings, into any IParameterField; a
	 * target of another type throws ClassCastException, but only after super.copyTo has run.
	 * Settings go through the target's setters, so a ParameterField target maps null enums to
	 * their defaults and clones and converts the value objects it receives.
	 */
	public void copyTo(Object to, boolean deep) {
		super.copyTo(to, deep);

		if (!(to instanceof IParameterField))
			throw new ClassCastException();
		IParameterField copy = (IParameterField) to;

		copy.setAllowMultiValue(allowMultiValue);
		copy.setAllowNullValue(allowNullValue);
		copy.setAllowCustomCurrentValues(allowCustomCurrentValues);
		copy.setReportName(reportName);
		copy.setEditMask(editMask);
		copy.setParameterType(parameterType);
		copy.setDefaultValueSortOrder(defaultValueSortOrder);
		copy.setDefaultValueSortMethod(defaultValueSortMethod);
		copy.setValueRangeKind(valueRangeKind);
		copy.setDefaultValueDisplayType(defaultValueDisplayType);

		// clone object members
		if (browseField != null && deep)
			copy.setBrowseField((IField) ((IClone) browseField).clone(deep));
		else
			copy.setBrowseField(browseField);
		// When deep, the defaults are cloned here, and setDefaultValues on a ParameterField target
		// clones them again and converts their string entries.
		if (defaultValues != null && deep)
			copy.setDefaultValues((Values) ((IClone) defaultValues).clone(deep));
		else
			copy.setDefaultValues(defaultValues);
		if (currentValues != null && deep)
			copy.setCurrentValues((Values) ((IClone) currentValues).clone(deep));
		else
			copy.setCurrentValues(currentValues);
		// The converted flag and usage are set through the ParameterField class, so they are
		// copied only to such targets. This must come after setCurrentValues, which clears the
		// flag; copying the source flag over it spares the copy a conversion the source already
		// did.
		if (copy instanceof ParameterField) {
			((ParameterField) copy).currentValuesConverted = this.currentValuesConverted;
			((ParameterField) copy).setUsage(this.usage);
		}

		if (minimumValue != null && deep)
			copy
					.setMinimumValue((IParameterFieldDiscreteValue) ((IClone) minimumValue)
							.clone(deep));
		else
			copy.setMinimumValue(minimumValue);
		if (maximumValue != null)
			copy
					.setMaximumValue((IParameterFieldDiscreteValue) ((IClone) maximumValue)
							.clone(deep));
		else
			copy.setMaximumValue(maximumValue);

	}

	/**
	 * Called while reading XML for a nested object: ClassFactory builds the object from the
	 * attributes, and for the five known member names it is stored straight into the matching
	 * field, bypassing the setters' cloning and string conversion. A null result leaves the field
	 * unchanged, unknown names store nothing, and the object is returned either way.
	 */
	public Object createMember(String memberName, Attributes atts,
							   XMLSerializationContext c, Map children, boolean[] memberDirty) {
		Object o = ClassFactory.createObject(atts, c, memberDirty);

		if (memberName.equals("BrowseField")) {
			if (o != null)
				browseField = (IField) o;
		} else if (memberName.equals("DefaultValues")) {
			if (o != null)
				defaultValues = (Values) o;
		} else if (memberName.equals("CurrentValues")) {
			if (o != null)
				currentValues = (Values) o;
		} else if (memberName.equals("MinimumValue")) {
			if (o != null)
				minimumValue = (IParameterFieldDiscreteValue) o;
		} else if (memberName.equals("MaximumValue")) {
			if (o != null)
				maximumValue = (IParameterFieldDiscreteValue) o;
		}

		return o;
	}

	public void endElement(String openTag, Map context) {

	}

	public boolean getAllowCustomCurrentValues() {
		return allowCustomCurrentValues;
	}

	public boolean getAllowMultiValue() {
		return allowMultiValue;
	}

	public boolean getAllowNullValue() {
		return allowNullValue;
	}

	public IField getBrowseField() {
		return browseField;
	}

	/**
	 * Never returns null, because a missing list is replaced by a new empty one and kept. After
	 * setCurrentValues the flag is false, so the first call converts each string entry in place
	 * and sets the flag, and later calls skip the loop.
	 */
	public Values getCurrentValues() {
		if (currentValues == null)
			currentValues = new Values();
		if (!currentValuesConverted) {
			int size = currentValues.size();
			for (int i = 0; i < size; i++)
				convertStringValues((Value) currentValues.get(i));
			currentValuesConverted = true;
		}
		return currentValues;
	}
	
	public ParameterDefaultValueDisplayType getDefaultValueDisplayType() {
		return defaultValueDisplayType;
	}

	/**
	 * Never returns null; a missing list is replaced by a new empty one and kept. Entries need no
	 * conversion here because setDefaultValues already did it.
	 */
	public Values getDefaultValues() {
		if (defaultValues == null)
			defaultValues = new Values();
		return defaultValues;
	}

	public ParameterSortMethod getDefaultValueSortMethod() {
		return defaultValueSortMethod;
	}

	public ParameterSortOrder getDefaultValueSortOrder() {
		return defaultValueSortOrder;
	}

	public String getEditMask() {
		return editMask;
	}

	public FieldKind getKind() {
		return FieldKind.parameterField;
	}

	public IParameterFieldDiscreteValue getMaximumValue() {
		return maximumValue;
	}

	public IParameterFieldDiscreteValue getMinimumValue() {
		return minimumValue;
	}

	public ParameterFieldType getParameterType() {
		return parameterType;
	}

	public String getReportName() {
		return reportName;
	}

	/**
	 * Prefixes the name with unknownPrefix, so the name Region gives "?Region" and a null name
	 * gives just "?". The locale is not used.
	 */
	public String getShortName(Locale locale) {
		StringBuffer shortName = new StringBuffer(unknownPrefix);
		if (getName() != null)
			shortName.append(getName());
		return shortName.toString();
	}

	public int getUsage() {
		return usage;
	}

	public ParameterValueRangeKind getValueRangeKind() {
		return valueRangeKind;
	}
	
	/**
	 * Prefers non-empty current values, then non-empty defaults, else null. It reads the fields
	 * directly, so it never creates lists and never runs the pending conversion of current values.
	 */
	public Values getValues() {
		if (currentValues != null && currentValues.size() > 0)
			return currentValues;
		else if (defaultValues != null && defaultValues.size() > 0)
			return defaultValues;
		return null;
	}

	/**
	 * Compares content with another IParameterField and returns false at the first difference; a
	 * null or non-parameter argument gives false. The defaults are compared through
	 * getDefaultValues on both sides, which creates empty lists where none exist, so a missing
	 * list matches an empty one.
	 */
	public boolean hasContent(Object other_) {
		if (other_ == null)
			return false;
		if (!(other_ instanceof IParameterField))
			return false;
		IParameterField other = (IParameterField) other_;
		if (!super.hasContent(other))
			return false;
		if (!(allowMultiValue == other.getAllowMultiValue()))
			return false;
		if (!(allowNullValue == other.getAllowNullValue()))
			return false;
		if (!(allowCustomCurrentValues == other.getAllowCustomCurrentValues()))
			return false;

		if (!(parameterType == other.getParameterType()))
			return false;
		if (!(defaultValueSortOrder == other.getDefaultValueSortOrder()))
			return false;
		if (!(defaultValueSortMethod == other.getDefaultValueSortMethod()))
			return false;
		if (!(valueRangeKind == other.getValueRangeKind()))
			return false;
		if (!(CloneUtil.equalStrings(reportName, other.getReportName())))
			return false;
		if (!(CloneUtil.equalStrings(editMask, other.getEditMask())))
			return false;

		if (!(CloneUtil.hasContent(getDefaultValues(), other.getDefaultValues())))
			return false;

		// for current values check the field
		// below and call
		// getCurrentValues to get the converted
		// values
		if (currentValues != null) {
			if (!(CloneUtil.hasContent(getCurrentValues(), other.getCurrentValues())))
				return false;
		}
		else {
			// The getter is not called on this side, so no empty list is created here; the other
			// side's getter returns an empty list when it has none, so a missing list here matches
			// an empty one there.
			if (((ArrayList)other.getCurrentValues()).size() != 0)
				return false;
		}


		if (!(CloneUtil.hasContent(browseField, other.getBrowseField())))
			return false;
		if (!(CloneUtil.hasContent(minimumValue, other.getMinimumValue())))
			return false;
		if (!(CloneUtil.hasContent(maximumValue, other.getMaximumValue())))
			return false;

		// Usage is compared only when the other is a ParameterField, since it is read through that
		// class.
		if (other instanceof ParameterField && usage != ((ParameterField) other).getUsage())
			return false;

		if (!(defaultValueDisplayType == other.getDefaultValueDisplayType()))
			return false;
		
		return true;
	}

	/**
	 * Handles text elements after the base class has seen them. Enum elements are mapped with each
	 * type's from_string and Usage with ParameterFieldUsage.parseUsage. Other names are left to
	 * the base class alone.
	 */
	public void readElement(String elementName, String contents, Attributes attributes, Map context) {
		super.readElement(elementName, contents, attributes, context);

		if (elementName.equals("AllowMultiValue"))
			allowMultiValue = XMLConverter.getBooleanValue(contents);
		else if (elementName.equals("ReportName"))
			reportName = contents;
		else if (elementName.equals("ParameterType"))
			parameterType = ParameterFieldType.from_string(contents);
		else if (elementName.equals("AllowNullValue"))
			allowNullValue = XMLConverter.getBooleanValue(contents);
		else if (elementName.equals("EditMask"))
			editMask = contents;
		else if (elementName.equals("AllowCustomCurrentValues"))
			allowCustomCurrentValues = XMLConverter.getBooleanValue(contents);
		else if (elementName.equals("DefaultValueSortOrder"))
			defaultValueSortOrder = ParameterSortOrder.from_string(contents);
		else if (elementName.equals("DefaultValueSortMethod"))
			defaultValueSortMethod = ParameterSortMethod
					.from_string(contents);
		else if (elementName.equals("ValueRangeKind"))
			valueRangeKind = ParameterValueRangeKind.from_string(contents);
		else if (elementName.equals("Usage"))
			usage = ParameterFieldUsage.parseUsage(contents);
		else if (elementName.equals("DefaultValueDisplayType"))
			defaultValueDisplayType = ParameterDefaultValueDisplayType.from_string(contents);
	}

	/**
	 * Writes a top-level element whose header attributes come from the runtime class name, so a
	 * subclass gets its own name in the header.
	 */
	public void save(XMLWriter writer, XMLSerializationContext c)
			throws IOException {
		String elementName = "CrystalReports.ParameterField";
		java.util.Properties atts = XMLSerializationHelper.getHeaderAttributes(XMLConverter
				.getXMLFromClassName(this.getClass().getName()));
		writer.writeStartElement(elementName, atts);
		this.saveContents(writer, c);
		writer.writeEndElement(elementName);
	}

	public void save(XMLWriter writer, String elementName, XMLSerializationContext c)
			throws IOException {
		// Writes this field as a member element under a name the caller chooses, for use when it
		// is nested in another object.
		writer.writeStartObjectElement(elementName, "2", this, c);
		this.saveContents(writer, c);
		writer.writeEndElement(elementName);
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext c) throws IOException {
		super.saveContents(writer, c);
		// A browse field that is not a database field is written as an empty element.
		if (browseField != null)
		{
				//Check that browseField is a database field.
			if (browseField instanceof IDBField)
			{
				((IXMLSerializable)browseField).save(writer, "BrowseField", c);
			}
			else
			{
				writer.writeStartElement("BrowseField", null);
			    writer.writeEndElement("BrowseField");
			}
		}
		writer.writeBooleanElement("AllowMultiValue", allowMultiValue, null);
		writer.writeObjectElement(defaultValues, "DefaultValues", c);
		// Calling getCurrentValues first converts any pending string entries, so the written
		// values carry the field's type. The null check keeps a missing list from being replaced
		// by an empty one and then written.
		if (currentValues != null)
			getCurrentValues();
		writer.writeObjectElement(currentValues, "CurrentValues", c);

		writer.writeTextElement("ReportName", reportName, null);
		writer.writeEnumElement("ParameterType", parameterType, null);
		writer.writeBooleanElement("AllowCustomCurrentValues",
				allowCustomCurrentValues, null);
		writer.writeBooleanElement("AllowNullValue", allowNullValue, null);
		writer.writeTextElement("EditMask", editMask, null);

		writer.writeObjectElement((IXMLSerializable) minimumValue, "MinimumValue", c);
		writer.writeObjectElement((IXMLSerializable) maximumValue, "MaximumValue", c);

		writer.writeEnumElement("DefaultValueSortOrder",
				defaultValueSortOrder, null);
		writer.writeEnumElement("DefaultValueSortMethod",
				defaultValueSortMethod, null);
		writer.writeEnumElement("ValueRangeKind", valueRangeKind, null);
		// Usage is kept as an int and written as text through this parseUsage overload;
		// readElement reads it back through the String overload.
		writer.writeTextElement("Usage", ParameterFieldUsage
				.parseUsage(usage), null);
		writer.writeEnumElement("DefaultValueDisplayType", defaultValueDisplayType, null);
	}

	public void setAllowCustomCurrentValues(boolean val) {
		allowCustomCurrentValues = val;
	}

	public void setAllowMultiValue(boolean value) {
		allowMultiValue = value;
	}

	public void setAllowNullValue(boolean value) {
		allowNullValue = value;
	}

	public void setBrowseField(IField value) {
		browseField = value;
	}

	/**
	 * Stores the result of clone(true) and clears the converted flag, so conversion waits until
	 * getCurrentValues. A null argument clears the list and leaves the flag as it was.
	 */
	public void setCurrentValues(Values value) {
		if (value != null) {
			currentValues = (Values) ((ReportSDKVector) value).clone(true);
			currentValuesConverted = false;
		} else
			currentValues = null;
	}
	
	public void setDefaultValueDisplayType(ParameterDefaultValueDisplayType value) {
		defaultValueDisplayType = value;
	}

	/**
	 * Unlike current values, defaults are cloned and converted at once, so they never have a
	 * pending state.
	 */
	public void setDefaultValues(Values value) {
		if (value != null) {
			defaultValues = (Values) ((ReportSDKVector) value).clone(true);
			int size = defaultValues.size();
			for (int i = 0; i < size; i++)
				convertStringValues((Value) defaultValues.get(i));
		} else
			defaultValues = null;
	}

	/**
	 * A null sort method falls back to basedOnValue, the field's initial value. The sort order,
	 * parameter type and range kind setters below follow the same rule, each with its own initial
	 * value.
	 */
	public void setDefaultValueSortMethod(ParameterSortMethod value) {
		if (value == null)
			defaultValueSortMethod = ParameterSortMethod.basedOnValue;
		else
			defaultValueSortMethod = value;
	}

	public void setDefaultValueSortOrder(ParameterSortOrder value) {
		if (value == null)
			defaultValueSortOrder = ParameterSortOrder.noSort;
		else
			defaultValueSortOrder = value;
	}

	public void setEditMask(String value) {
		editMask = value;
	}

	/**
	 * Stores a clone and converts its string content. The conversion reads getType at this moment,
	 * so the field type must be set before the value for the conversion to apply.
	 */
	public void setMaximumValue(IParameterFieldDiscreteValue value) {
		if (value != null) {
			maximumValue = (IParameterFieldDiscreteValue) ((IClone) value)
					.clone(true);
			convertStringValues(maximumValue);
		} else
			maximumValue = null;
	}

	/**
	 * Same as setMaximumValue, including the need to set the field type first.
	 */
	public void setMinimumValue(IParameterFieldDiscreteValue value) {
		if (value != null) {
			minimumValue = (IParameterFieldDiscreteValue) ((IClone) value)
					.clone(true);
			convertStringValues(minimumValue);
		} else
			minimumValue = null;
	}

	public void setParameterType(ParameterFieldType value) {
		if (value == null)
			parameterType = ParameterFieldType.reportParameter;
		else
			parameterType = value;
	}

	public void setReportName(String value) {
		reportName = value;
	}

	public void setUsage(int value) {
		usage = value;
	}

	public void setValueRangeKind(ParameterValueRangeKind value) {
		if (value == null)
			valueRangeKind = ParameterValueRangeKind.discrete;
		else
			valueRangeKind = value;
	}

	public void startElement(String openTag, Map context, Attributes attributeList) {

	}

	private IField browseField = null;
	private Values defaultValues = null;
	/**
	 * May hold unconverted string entries while currentValuesConverted is false; getCurrentValues
	 * returns them converted.
	 */
	private Values currentValues = null;
	private boolean allowMultiValue = false;
	private String reportName = null;
	private ParameterFieldType parameterType = ParameterFieldType.reportParameter;
	private boolean allowNullValue = false;
	private IParameterFieldDiscreteValue minimumValue = null;
	private IParameterFieldDiscreteValue maximumValue = null;
	private String editMask = null;
	/**
	 * Custom current values are allowed by default, unlike multiple and null values.
	 */
	private boolean allowCustomCurrentValues = true;
	private ParameterSortOrder defaultValueSortOrder = ParameterSortOrder.noSort;
	private ParameterSortMethod defaultValueSortMethod = ParameterSortMethod.basedOnValue;
	private ParameterValueRangeKind valueRangeKind = ParameterValueRangeKind.discrete;
	private ParameterDefaultValueDisplayType defaultValueDisplayType = ParameterDefaultValueDisplayType.displayDescriptionAndValue;
	private static final String unknownPrefix = "?";
	/**
	 * Starts true because a new field has no current values to convert; setCurrentValues clears it
	 * and getCurrentValues sets it again.
	 */
	private boolean currentValuesConverted = true;
	/**
	 * Raw usage code, turned into text and back through ParameterFieldUsage.parseUsage.
	 */
	private int usage = 0;

}
