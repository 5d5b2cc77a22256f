/*
 * Holds an ordered list of table links that can be rebuilt from XML and written back out, and
 * finds a link by its pair of table aliases. While reading, the XML framework calls createMember
 * for each child element, and only children named TableLink are appended, through the checked add
 * overrides. Both save overloads write the wrapper element and then call saveContents, which
 * writes every entry under the same TableLink name that createMember accepts. The add overrides
 * keep the list free of nulls and of non-ITableLink values, so getTableLink can cast without
 * checking.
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

public class TableLinks extends ReportSDKVector implements IXMLSerializable, IClone {
    /**
     * The source, cast to IClone, copies itself into this new empty list with allfields set to
     * true; a source that is not an IClone fails with ClassCastException.
     */
    public TableLinks(TableLinks tableLinks) {
        ((IClone) tableLinks).copyTo(this, true);
    }

    public TableLinks() {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public Object createMember(String name, Attributes attr, XMLSerializationContext ctx, Map namespaces, boolean[] pbOptional) {
        // The created object is returned even when the element is not a TableLink, so the
        // framework can keep parsing it, but only TableLink children are stored in the list.
        Object tables = ClassFactory.createObject(attr, ctx, pbOptional);
        if (name.equals("TableLink") && tables != null) {
            add(tables);
        }
        return tables;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void endElement(String name, Map namespaces) {
    }

    /**
     * Returns the index of the first link whose source and target aliases both match, ignoring
     * case, or -1 when either argument is null or nothing matches. With findReverse set, a link
     * stored the other way round also matches. Example: for a list holding only orders→customers,
     * find("Customers", "Orders", true) returns 0, while the same call with findReverse false
     * returns -1.
     */
    public int find(String sourceAlias, String targetAlias, boolean findReverse) {
        if (sourceAlias == null || targetAlias == null) {
            return -1;
        }
        for (int k = 0; k < size(); k++) {
            ITableLink tableLink = getTableLink(k);
            // Null entries and links missing either alias are skipped instead of ending the scan.
            if (tableLink != null) {
                String aliaskSource = tableLink.getSourceTableAlias();
                String aliaskTarget = tableLink.getTargetTableAlias();
                if (aliaskSource != null && aliaskTarget != null) {
                    if (aliaskSource.equalsIgnoreCase(sourceAlias) && aliaskTarget.equalsIgnoreCase(targetAlias)) {
                        return k;
                    }
                    if (findReverse && aliaskSource.equalsIgnoreCase(targetAlias) && aliaskTarget.equalsIgnoreCase(sourceAlias)) {
                        return k;
                    }
                }
            }
        }
        return -1;
    }

    public ITableLink getTableLink(int x) {
        return (ITableLink) get(x);
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String val, Attributes attr, Map namespaces) {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        String className = getClass().getName();
        writer.writeStartElement("CrystalReports.TableLinks", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        saveContents(writer, ctx);
        writer.writeEndElement("CrystalReports.TableLinks");
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, String name, XMLSerializationContext ctx) throws IOException {
        writer.writeStartObjectElement(name, "2", this, ctx);
        saveContents(writer, ctx);
        writer.writeEndElement(name);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        // Entries are written in list order, so reading the output back with createMember keeps
        // the same indexes for find.
        for (int i = 0; i < size(); i++) {
            ((IXMLSerializable) getTableLink(i)).save(writer, "TableLink", ctx);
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
        if (!(o instanceof ITableLink)) {
            throw new ClassCastException();
        }
        return super.add(o);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public void add(int i, Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof ITableLink)) {
            throw new ClassCastException();
        }
        super.add(i, o);
    }
}
