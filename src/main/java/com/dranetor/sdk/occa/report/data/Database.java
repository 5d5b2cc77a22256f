/*
 * Holds a report's tables and table links and copies, compares and serializes them the same way
 * DataSet does, but without rowsets. copyTo shares or deep-clones each member depending on the
 * copy flag. createMember stores the objects built while reading XML, and saveContents writes both
 * members under the same element names that createMember expects. Members are created empty on
 * first get, so the getters never return null.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Database implements IXMLSerializable, IDatabase, IClone {
	private Tables tables = null;

	private TableLinks tableLinks = null;

	public Database(IDatabase other) {
		((IClone) other).copyTo(this, true);
	}

	public Database() {
	}

	public Object clone(boolean copy) {
		Database aClone = new Database();
		this.copyTo(aClone, copy);
		return aClone;
	}

	/**
	 * Table links are copied before tables, but the two are set independently, so the order has no
	 * effect on the result. With copy false, or a null member, the target receives the same
	 * reference.
	 */
	public void copyTo(Object other, boolean copy) {
		if (other == null) {
			throw new NullPointerException();
		}
		if ((other instanceof IDatabase)) {
			IDatabase theOther = (IDatabase) other;
			if ((this.tableLinks != null) && (copy)) {
				theOther.setTableLinks((TableLinks) ((IClone) this.tableLinks).clone(copy));
			} else {
				theOther.setTableLinks(this.tableLinks);
			}
			if ((this.tables != null) && (copy)) {
				theOther.setTables((Tables) ((IClone) this.tables).clone(copy));
			} else {
				theOther.setTables(this.tables);
			}
		} else {
			throw new ClassCastException();
		}
	}

	public Object createMember(String inMemberName, Attributes attribs,
			XMLSerializationContext context, Map namespaces, boolean[] enclosingData) {
		// Stores through the setters rather than the fields. An unrecognised name still returns
		// the built object without storing it, and a null result keeps the current member.
		Object result = ClassFactory.createObject(attribs, context, enclosingData);
		if (inMemberName.equals("Tables")) {
			if (result != null) {
				setTables((Tables) result);
			}
		} else if (inMemberName.equals("TableLinks")) {
			if (result != null) {
				setTableLinks((TableLinks) result);
			}
		}
		return result;
	}

	public void readElement(String inTagName, String inData, Attributes attribs, Map namespaces) {
	}

	public void startElement(String inTagName, Map namespaces, Attributes attribs) {
	}

	public void endElement(String inTagName, Map namespaces) {
	}

	public TableLinks getTableLinks() {
		if (this.tableLinks == null) {
			this.tableLinks = new TableLinks();
		}
		return this.tableLinks;
	}

	public Tables getTables() {
		if (this.tables == null) {
			this.tables = new Tables();
		}
		return this.tables;
	}

	/**
	 * Returns false for null. Otherwise it casts the argument to IDatabase and compares tables and
	 * table links through CloneUtil.hasContent, creating empty members on this object if needed.
	 */
	public boolean hasContent(Object other) {
		if (other == null) {
			return false;
		}
		IDatabase theOther = (IDatabase) other;
		if (!CloneUtil.hasContent(getTables(), theOther.getTables())) {
			return false;
		}
		if (!CloneUtil.hasContent(getTableLinks(), theOther.getTableLinks())) {
			return false;
		}
		return true;
	}

	public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
		String rootElementName = "CrystalReports.Database";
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

	/**
	 * Goes through the getters, so an unset member is created empty and then written, rather than
	 * passed as null.
	 */
	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		writer.writeObjectElement(getTables(), "Tables", context);
		writer.writeObjectElement(getTableLinks(), "TableLinks", context);
	}

	public void setTableLinks(TableLinks inTableLinks) {
		this.tableLinks = inTableLinks;
	}

	public void setTables(Tables inTables) {
		this.tables = inTables;
	}
}
