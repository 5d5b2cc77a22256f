/*
 * Holds an ordered list of tables that is filled from XML and written back out, with lookup of a
 * table by alias. During reading, createMember builds each child through ClassFactory and appends
 * only those named Table. Both save overloads write the wrapper element and then call
 * saveContents, which writes each entry as a Table element. The add overrides refuse null and
 * non-ITable values, which lets getTable cast directly.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Tables extends ReportSDKVector implements IXMLSerializable, IClone {
    /**
     * Asks the source, cast to IClone, to copy itself into this empty list with allfields true.
     */
    public Tables(Tables tables) {
        ((IClone) tables).copyTo(this, true);
    }

    public Tables() {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public Object createMember(String name, Attributes attr, XMLSerializationContext ctx, Map namespaces, boolean[] pbOptional) {
        // The object is returned for any element name so parsing can continue, but only Table
        // children join the list.
        Object tables = ClassFactory.createObject(attr, ctx, pbOptional);
        if (name.equals("Table") && tables != null) {
            add(tables);
        }
        return tables;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void endElement(String name, Map namespaces) {
    }

    /**
     * Returns the index of the first table whose alias equals the argument ignoring case, or -1
     * for a null alias or no match. Example: with tables aliased "Orders" and "Customers",
     * findByAlias("customers") returns 1. Null entries and tables without an alias are skipped.
     */
    public int findByAlias(String alias) {
        if (alias == null) {
            return -1;
        }
        for (int k = 0; k < size(); k++) {
            ITable table = getTable(k);
            if (table != null) {
                String aliask = table.getAlias();
                if (aliask != null && aliask.equalsIgnoreCase(alias)) {
                    return k;
                }
            }
        }
        return -1;
    }

    public ITable findTableByAlias(String alias) {
        // A negative index from findByAlias is mapped to null, so callers get null both for a null
        // alias and for an unknown one.
        int nTable = findByAlias(alias);
        if (nTable < 0) {
            return null;
        }
        return getTable(nTable);
    }

    public ITable getTable(int x) {
        return (ITable) get(x);
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String val, Attributes attr, Map namespaces) {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        String className = getClass().getName();
        writer.writeStartElement("CrystalReports.Tables", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        saveContents(writer, ctx);
        writer.writeEndElement("CrystalReports.Tables");
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, String name, XMLSerializationContext ctx) throws IOException {
        writer.writeStartObjectElement(name, "2", this, ctx);
        saveContents(writer, ctx);
        writer.writeEndElement(name);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        // Tables are written in list order under the Table element name read back by createMember.
        for (int i = 0; i < size(); i++) {
            ((IXMLSerializable) getTable(i)).save(writer, "Table", ctx);
        }
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void startElement(String name, Map namespaces, Attributes attrs) {
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof ITable)) {
            throw new ClassCastException();
        }
        return super.add(o);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public void add(int i, Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof ITable)) {
            throw new ClassCastException();
        }
        super.add(i, o);
    }
}
