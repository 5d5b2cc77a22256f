/*
 * Group options extended with a name and a handling type for values outside the specified groups,
 * plus a Filters collection for the specified values. copyTo copies the base state and then these
 * three members, deep-cloning the filters only when asked to. XML reading splits the work:
 * createMember captures the nested filters object, and readElement takes the two simple elements.
 * saveContents writes all three after the base contents. getSpecifiedValueFilters creates an empty
 * Filters when none is set, so reading it changes state.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class SpecifiedGroupOptions extends GroupOptions implements
		ISpecifiedGroupOptions, IClone {
	private String unspecifiedValuesName = null;
	/**
	 * The null fallback in setUnspecifiedValuesType uses this same default, so the field is never
	 * null.
	 */
	private UnspecifiedValuesType unspecifiedValuesType = UnspecifiedValuesType.mergeValues;
	/**
	 * Stays null until it is set, read from XML or fetched through the getter, which replaces null
	 * with an empty Filters.
	 */
	private Filters specifiedValueFilters = null;

	public SpecifiedGroupOptions(ISpecifiedGroupOptions rhs) {

		((IClone) rhs).copyTo(this, true);
	}

	public SpecifiedGroupOptions() {

	}

	@Override
	public Object clone(boolean deep) {
		// Starts from a default instance and fills it entirely through copyTo.
		SpecifiedGroupOptions newo = new SpecifiedGroupOptions();
		copyTo(newo, deep);
		return newo;
	}

	@Override
	public void copyTo(Object dest, boolean deep) {
		super.copyTo(dest, deep);
		if (!(dest instanceof ISpecifiedGroupOptions)) {
			throw new ClassCastException();
		}

		ISpecifiedGroupOptions rhs = (ISpecifiedGroupOptions) dest;
		rhs.setUnspecifiedValuesName(this.unspecifiedValuesName);
		rhs.setUnspecifiedValuesType(this.unspecifiedValuesType);
		// Shares the same Filters reference when the copy is shallow or there is nothing to clone;
		// otherwise it deep-clones through IClone, so later edits to one side's filters do not
		// reach the other.
		if (this.specifiedValueFilters == null || !deep) {
			rhs.setSpecifiedValueFilters(this.specifiedValueFilters);
		} else {
			rhs.setSpecifiedValueFilters((Filters) ((IClone) this.specifiedValueFilters)
					.clone(deep));
		}
	}

	public Object createMember(String elementName, Attributes attributes,
			XMLSerializationContext serContext, Map userData,
			boolean[] isUpgraded) {

		// An object is created for every member element, but only one named
		// "SpecifiedValueFilters" is kept here; others are returned for the caller to handle. A
		// null result leaves any existing filters in place.
		Object retobj = ClassFactory.createObject(attributes, serContext,
				isUpgraded);
		if (elementName.equals("SpecifiedValueFilters")) {
			if (retobj != null) {
				this.specifiedValueFilters = (Filters) retobj;
			}
		}

		return retobj;
	}

	public void endElement(String elementName, Map userData) {

	}

	// GetSpecifiedValueFilters
	public Filters getSpecifiedValueFilters() {
		// Lazy creation means a caller always gets a usable collection, even on a fresh instance.
		if (this.specifiedValueFilters == null) {
			this.specifiedValueFilters = new Filters();
		}

		return this.specifiedValueFilters;
	}

	public String getUnspecifiedValuesName() {

		return this.unspecifiedValuesName;
	}

	// GetUnspecifiedValuesType
	public UnspecifiedValuesType getUnspecifiedValuesType() {
		return this.unspecifiedValuesType;
	}

	public boolean hasContent(Object source) {

		boolean retval = false;

		if (source == null) {
			return retval;
		}
		if (!(source instanceof ISpecifiedGroupOptions)) {
			return retval;
		}

		ISpecifiedGroupOptions rhs = (ISpecifiedGroupOptions) source;
		if (!super.hasContent(rhs)) {
			return retval;
		}

		// The handling types are compared by reference, not with equals.
		if (this.unspecifiedValuesType != rhs.getUnspecifiedValuesType()) {
			return retval;
		}
		if (!CloneUtil.equalStrings(this.unspecifiedValuesName, rhs
				.getUnspecifiedValuesName())) {
			return retval;
		}
		// The getter is used on this side, so a null field becomes an empty Filters, and the
		// comparison never sees null from here.
		if (!CloneUtil.hasContent(this.getSpecifiedValueFilters(), rhs
				.getSpecifiedValueFilters())) {
			return retval;
		}

		retval = true;
		return retval;
	}

	// ReadElement
	public void readElement(String elementName, String value,
			Attributes attributes, Map userData) {
		// Base elements are handled first; an element name that matches neither branch is left to
		// the base class alone.
		super.readElement(elementName, value, attributes, userData);
		if (elementName.equals("UnspecifiedValuesName")) {
			this.unspecifiedValuesName = value;
		} else if (elementName.equals("UnspecifiedValuesType")) {
			this.unspecifiedValuesType = UnspecifiedValuesType
					.from_string(value);
		}
	}

	public void save(XMLWriter xmlWriter, XMLSerializationContext serContext)
			throws java.io.IOException {

		// Save object element and contents
		xmlWriter.writeStartElement("CrystalReports.SpecifiedGroupOptions",
				XMLSerializationHelper.getHeaderAttributes(XMLConverter
						.getXMLFromClassName(getClass().getName())));
		this.saveContents(xmlWriter, serContext);
		xmlWriter.writeEndElement("CrystalReports.SpecifiedGroupOptions");
	}

	// save object element and contents
	public void save(XMLWriter xmlWriter, String elementName,
			XMLSerializationContext serContext) throws java.io.IOException {

		xmlWriter.writeStartObjectElement(elementName, "2", this, serContext);
		this.saveContents(xmlWriter, serContext);
		xmlWriter.writeEndElement(elementName);
	}

	// save contents
	@Override
	public void saveContents(XMLWriter xmlWriter,
			XMLSerializationContext serContext) throws java.io.IOException {

		// Save contents
		super.saveContents(xmlWriter, serContext);
		xmlWriter.writeTextElement("UnspecifiedValuesName",
				this.unspecifiedValuesName, null);
		xmlWriter
				.writeEnumElement("UnspecifiedValuesType",
						this.unspecifiedValuesType, null);
		// The field is written directly rather than through the getter, so filters that were never
		// set or fetched are passed as null instead of an empty collection.
		xmlWriter.writeObjectElement(this.specifiedValueFilters,
				"SpecifiedValueFilters", serContext);
	}

	// SetSpecifiedValueFilters
	public void setSpecifiedValueFilters(Filters value) {

		// Stores the caller's reference without copying, so the caller and this object share one
		// Filters.
		this.specifiedValueFilters = value;
	}

	// SetUnspecifiedValuesName
	public void setUnspecifiedValuesName(String value) {

		this.unspecifiedValuesName = value;
	}

	// SetUnspecifiedValuesType
	public void setUnspecifiedValuesType(UnspecifiedValuesType value) {

		// Null falls back to mergeValues, the same default the field starts with.
		if (value == null) {
			this.unspecifiedValuesType = UnspecifiedValuesType.mergeValues;
		} else {
			this.unspecifiedValuesType = value;
		}
	}

	public void startElement(String elementName, Map userData,
			Attributes attributes) {

	}
}
