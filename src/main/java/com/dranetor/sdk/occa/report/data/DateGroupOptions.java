/*
 * Adds to the inherited group options the date interval to group by, which defaults to daily.
 * copyTo, hasContent, readElement and saveContents each run the GroupOptions version first and
 * then handle the condition. As a result, the parent's data and the added field travel together
 * through cloning, comparison and XML. The condition is written as its text name and read back
 * with DateCondition.from_string.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class DateGroupOptions extends GroupOptions implements IDateGroupOptions, IClone {
	/**
	 * Never null: it starts as daily and setDateCondition rejects null, which keeps the toString
	 * call in saveContents from failing.
	 */
	private DateCondition dateCondition = DateCondition.daily;

	public DateGroupOptions(IDateGroupOptions other) {
		((IClone) other).copyTo(this, true);
	}

	public DateGroupOptions() {
	}

	public Object clone(boolean copy) {
		DateGroupOptions aClone = new DateGroupOptions();
		this.copyTo(aClone, copy);
		return aClone;
	}

	/**
	 * The parent copies its own state first. The condition is shared rather than cloned, because
	 * DateCondition instances are immutable shared objects.
	 */
	public void copyTo(Object other, boolean copy) {
		super.copyTo(other, copy);
		if ((other instanceof IDateGroupOptions)) {
			((IDateGroupOptions) other).setDateCondition(this.dateCondition);
		} else {
			throw new ClassCastException();
		}
	}

	public DateCondition getDateCondition() {
		return this.dateCondition;
	}

	public boolean hasContent(Object other) {
		if (other == null) {
			return false;
		}
		if ((other instanceof IDateGroupOptions)) {
			IDateGroupOptions theOther = (IDateGroupOptions) other;
			if (!super.hasContent(theOther)) {
				return false;
			}
			// Identity comparison works because from_int and from_string always return the shared
			// instances.
			if (this.dateCondition != theOther.getDateCondition()) {
				return false;
			}
			return true;
		}
		return false;
	}

	public void readElement(String inTagName, String inData, Attributes attribs, Map namespaces) {
		super.readElement(inTagName, inData, attribs, namespaces);
		// Text that is not one of DateCondition's names throws IndexOutOfBoundsException while
		// reading.
		if (inTagName.equals("DateCondition"))
			this.dateCondition = DateCondition.from_string(inData);
	}

	public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
		String rootElementName = "CrystalReports.DateGroupOptions";
		java.util.Properties rootAttribs = XMLSerializationHelper.getHeaderAttributes(XMLConverter
				.getXMLFromClassName(getClass().getName()));
		writer.writeStartElement(rootElementName, rootAttribs);
		saveContents(writer, context);
		writer.writeEndElement(rootElementName);
	}

	public void save(XMLWriter writer, String classId, XMLSerializationContext context)
			throws IOException {
		writer.writeStartObjectElement(classId, "2", this, context);
		saveContents(writer, context);
		writer.writeEndElement(classId);
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		super.saveContents(writer, context);
		writer.writeTextElement("DateCondition", this.dateCondition.toString(), null);
	}

	public void setDateCondition(DateCondition inCondition) {
		if (inCondition == null) {
			throw new IllegalArgumentException();
		}
		this.dateCondition = inCondition;
	}
}
