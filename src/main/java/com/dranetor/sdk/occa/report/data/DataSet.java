/*
 * Holds a report's tables, table links and rowsets, and moves them between instances and to and
 * from XML. copyTo either shares the three members or deep-clones the non-null ones; clone and the
 * copy constructor both go through it, and the constructor always passes true. While XML is read,
 * createMember stores the object the ClassFactory builds for each child element. save writes the
 * same three element names back through saveContents. The getters create empty members on first
 * use, so hasContent can compare members that neither side ever set.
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

public class DataSet implements IDataSet, IClone, IXMLSerializable {
	private Tables tables = null;
	private TableLinks tableLinks = null;
	private Rowsets rowsets = null;

	/**
	 * Deep copy: the argument must also implement IClone or the cast throws ClassCastException,
	 * and a null argument throws NullPointerException.
	 */
	public DataSet(IDataSet other) {
		((IClone) other).copyTo(this, true);
	}

	public DataSet() {
	}

	public Object clone(boolean copy) {
		DataSet aClone = new DataSet();
		this.copyTo(aClone, copy);
		return aClone;
	}

	/**
	 * With copy true, each non-null member is replaced by its own clone(true). When a member is
	 * null, or copy is false, the target gets the same reference, so later edits to a shared
	 * member show in both objects. A target that is not an IDataSet throws ClassCastException.
	 */
	public void copyTo(Object other, boolean copy) {
		if (other == null) {
			throw new NullPointerException();
		}
		if ((other instanceof IDataSet)) {
			IDataSet theOther = (IDataSet) other;
			if ((this.tables != null) && (copy)) {
				theOther.setTables((Tables) ((IClone) this.tables).clone(copy));
			} else {
				theOther.setTables(this.tables);
			}
			if ((this.tableLinks != null) && (copy)) {
				theOther.setTableLinks((TableLinks) ((IClone) this.tableLinks).clone(copy));
			} else {
				theOther.setTableLinks(this.tableLinks);
			}
			if ((this.rowsets != null) && (copy)) {
				theOther.setRowsets((Rowsets) ((IClone) this.rowsets).clone(copy));
			} else {
				theOther.setRowsets(this.rowsets);
			}
		} else {
			throw new ClassCastException();
		}
	}

	public Object createMember(String inMemberName, Attributes attribs,
			XMLSerializationContext context, Map namespaces, boolean[] enclosingData) {
		// The object is built before the name is checked. An element with an unrecognised name
		// still yields an object that is returned but stored nowhere here. A null result leaves
		// the current field as it was.
		Object result = ClassFactory.createObject(attribs, context, enclosingData);
		if (inMemberName.equals("Tables")) {
			if (result != null) {
				this.tables = ((Tables) result);
			}
		} else if (inMemberName.equals("TableLinks")) {
			if (result != null) {
				this.tableLinks = ((TableLinks) result);
			}
		} else if ((inMemberName.equals("Rowsets")) && (result != null)) {
			this.rowsets = ((Rowsets) result);
		}
		return result;
	}

	public void readElement(String inTagName, String inData, Attributes attribs, Map namespaces) {
	}

	public void startElement(String inTagName, Map namespaces, Attributes attribs) {
	}

	public void endElement(String inTagName, Map namespaces) {
	}

	public Rowsets getRowsets() {
		if (this.rowsets == null) {
			this.rowsets = new Rowsets();
		}
		return this.rowsets;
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
	 * Compares members by content, not by identity. Calling the getters may create empty members
	 * on this object as a side effect. Any argument that is not an IDataSet gives false.
	 */
	public boolean hasContent(Object other) {
		if (other == null) {
			return false;
		}
		if ((other instanceof IDataSet)) {
			IDataSet theOther = (IDataSet) other;
			if (!CloneUtil.hasContent(getTables(), theOther.getTables())) {
				return false;
			}
			if (!CloneUtil.hasContent(getTableLinks(), theOther.getTableLinks())) {
				return false;
			}
			if (!CloneUtil.hasContent(getRowsets(), theOther.getRowsets())) {
				return false;
			}
			return true;
		}
		return false;
	}

	public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
		String rootElementName = "CrystalReports.DataSet";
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
	 * Writes the fields directly rather than through the getters, so a member never set or created
	 * is passed as null. Database.saveContents passes lazily created empty members instead.
	 */
	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		writer.writeObjectElement(this.tables, "Tables", context);
		writer.writeObjectElement(this.tableLinks, "TableLinks", context);
		writer.writeObjectElement(this.rowsets, "Rowsets", context);
	}

	public void setRowsets(Rowsets inRowsets) {
		this.rowsets = inRowsets;
	}

	public void setTableLinks(TableLinks inTablelInks) {
		this.tableLinks = inTablelInks;
	}

	public void setTables(Tables inTables) {
		this.tables = inTables;
	}
}
