/*
 * Ordered list of child totaller nodes that a TotallerNode holds under its Children element.
 * createMember appends each child named TotallerNode as it is read. saveContents writes each entry
 * back under that name, so the tree round-trips through XML. The add overrides keep every entry a
 * non-null ITotallerNode, so getTotallerNode can cast without checking.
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

public class TotallerNodes extends ReportSDKVector implements IClone, IXMLSerializable {
    /**
     * The source, cast to IClone, copies itself into this empty list with allfields true.
     */
    public TotallerNodes(TotallerNodes totallerNodes) {
        ((IClone) totallerNodes).copyTo(this, true);
    }

    public TotallerNodes() {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public Object createMember(String name, Attributes attr, XMLSerializationContext ctx, Map namespaceTosubFactoryMap, boolean[] pbOptional) {
        // The created object is returned for any element name, but only non-null TotallerNode
        // children are appended.
        Object objCreated = ClassFactory.createObject(attr, ctx, pbOptional);
        if (name.equals("TotallerNode") && objCreated != null) {
            add(objCreated);
        }
        return objCreated;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void endElement(String name, Map namespaces) {
    }

    public ITotallerNode getTotallerNode(int x) {
        return (ITotallerNode) get(x);
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String val, Attributes attr, Map namespaces) {
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        String className = getClass().getName();
        writer.writeStartElement("CrystalReports.TotallerNodes", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        saveContents(writer, ctx);
        writer.writeEndElement("CrystalReports.TotallerNodes");
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, String name, XMLSerializationContext ctx) throws IOException {
        writer.writeStartObjectElement(name, "2", this, ctx);
        saveContents(writer, ctx);
        writer.writeEndElement(name);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        // Each child writes its own nested content, so saving recurses through the whole subtree
        // below this list.
        for (int i = 0; i < size(); i++) {
            ((IXMLSerializable) getTotallerNode(i)).save(writer, "TotallerNode", ctx);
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
        if (!(o instanceof ITotallerNode)) {
            throw new ClassCastException();
        }
        return super.add(o);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public void add(int i, Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof ITotallerNode)) {
            throw new ClassCastException();
        }
        super.add(i, o);
    }
}
