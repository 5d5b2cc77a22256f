/*
 * Represents a report object of crosstab kind that adds one member, its grid options, to what
 * ReportObject already holds. Copying, comparing and saving each call the ReportObject version
 * first and then handle the grid options. copyTo shares or clones the options depending on deep,
 * hasContent compares them through CloneUtil, createMember builds them from a "GridFormat"
 * element, and saveContents writes them under that name. getGridFormat creates default options the
 * first time it is asked and none are set.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class CrossTabObject extends ReportObject implements ICrossTabObject,
		IClone {
	/**
	 * Stays null until it is set, read from XML, or first requested through getGridFormat.
	 * saveContents reads the field directly, so an untouched instance passes null to
	 * writeObjectElement.
	 */
	private ICrossTabGridOptions gridFormat = null;

	/**
	 * This copy constructor will create a new equivalent
	 * <code>ICrossTabObject</code>
	 */
	public CrossTabObject(ICrossTabObject value) {
		super();

		// Marks the object as a crosstab before copyTo fills in the remaining state from value.
		this.setKind(ReportObjectKind.crosstab);

		((IClone) value).copyTo(this, true);
	}

	public CrossTabObject() {
		super();

		this.setKind(ReportObjectKind.crosstab);
	}

	// IClone interface
	public Object clone(boolean deep) {
		CrossTabObject copy = new CrossTabObject();
		copyTo(copy, deep);
		return copy;
	}

	/**
	 * Parent state is copied first by ReportObject.copyTo. A target that is not an ICrossTabObject
	 * then throws ClassCastException before any grid options are set on it.
	 */
	public void copyTo(Object value, boolean deep) {
		super.copyTo(value, deep);

		if (!(value instanceof ICrossTabObject))
			throw new ClassCastException();

		ICrossTabObject copy = (ICrossTabObject) value;
		// When deep is false, both crosstabs end up sharing one options object, so a change made
		// through either one is seen by both. A null field is passed on as null, not replaced by
		// defaults.
		if (this.gridFormat == null || !deep)
			copy.setGridFormat(this.gridFormat);
		else
			copy.setGridFormat((ICrossTabGridOptions) ((IClone) this.gridFormat)
					.clone(deep));
	}

	public Object createMember(String attribName, Attributes attrs,
			XMLSerializationContext context, Map nestedCustomData,
			boolean[] createdFromDefaultConstructor) {
		// Only GridFormat is built here. ClassFactory chooses the object from the element
		// attributes. A null result leaves the current options unchanged, but that null is still
		// returned to the caller. Every other name goes to ReportObject.
		if (attribName.equals("GridFormat")) {

			Object obj = ClassFactory.createObject(attrs, context,
					createdFromDefaultConstructor);

			if (obj != null)
				this.gridFormat = (ICrossTabGridOptions) obj;

			return obj;
		} else {
			return super.createMember(attribName, attrs, context,
					nestedCustomData, createdFromDefaultConstructor);
		}
	}

	public void endElement(String attribName, Map nestedCustomData) {
	}

	/**
	 * Lazily stores default options, so the result is never null. As a side effect, even a read
	 * stores a new object on this instance.
	 */
	public ICrossTabGridOptions getGridFormat() {
		if (this.gridFormat == null) {
			this.gridFormat = new CrossTabGridOptions();
		}
		return this.gridFormat;
	}

	public boolean hasContent(Object other) {
		boolean hasContent = true;

		if (other == null)
			return false;

		if (!(other instanceof ICrossTabObject))
			return false;

		ICrossTabObject otherCrossTab = (ICrossTabObject) other;

		if (!super.hasContent(otherCrossTab)) {
			hasContent = false;
		} else if (!CloneUtil.hasContent(this.getGridFormat(), otherCrossTab.getGridFormat())) {
			hasContent = false;
		}

		return hasContent;
	}

	public void readElement(String elemName, String cdataValue,
			Attributes attrs, Map nestedCustomData) {
		// The crosstab adds no simple elements of its own; its one member comes in through
		// createMember.
		super.readElement(elemName, cdataValue, attrs, nestedCustomData);
	}

	public void save(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		String className = XMLConverter.getXMLFromClassName(this.getClass()
				.getName());

		writer.writeStartElement("CrystalReports.CrossTabObject",
				XMLSerializationHelper.getHeaderAttributes(className));

		this.saveContents(writer, context);

		writer.writeEndElement("CrystalReports.CrossTabObject");

		return;
	}

	public void save(XMLWriter writer, String elemName,
			XMLSerializationContext context) throws IOException {
		String version = "2";

		writer.writeStartObjectElement(elemName, version, this, context);

		this.saveContents(writer, context);

		writer.writeEndElement(elemName);

		return;
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		super.saveContents(writer, context);

		// The cast requires the grid options to implement IXMLSerializable. CrossTabGridOptions
		// does, but any other implementation that does not would throw ClassCastException here.
		writer.writeObjectElement((IXMLSerializable) this.gridFormat, "GridFormat", context);

		return;
	}

	public void setGridFormat(ICrossTabGridOptions gridFormat) {
		this.gridFormat = gridFormat;
	}

	public void startElement(String attribName, Map nestedCustomData,
			Attributes attrs) {
	}
}
