/*
 * Represents one node in a tree of totaller nodes, with a name, a record count, a first record
 * key, an options value, a group path and child nodes. The children are held in TotallerNodes,
 * whose entries are TotallerNode objects, so the XML nests recursively through createMember and
 * saveContents. readElement fills the scalar fields and createMember fills the two object fields.
 * copyTo and hasContent walk the same six fields, and the getters for children and group path
 * create empty objects on demand.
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

public class TotallerNode implements ITotallerNode, IClone, IXMLSerializable {
    /**
     * Null until it is set, read from XML, or created empty by getChildren.
     */
    TotallerNodes children = null;
    int firstRecordKey = 0;
    IGroupPath groupPath = null;
    String name = null;
    /**
     * setOptions and readElement never leave this null: setOptions falls back to isLeafNode, and
     * from_string throws instead of returning null.
     */
    TotallerNodeOptions options = TotallerNodeOptions.isLeafNode;
    int recordCount = 0;

    public TotallerNode(ITotallerNode totallerNode) {
        ((IClone) totallerNode).copyTo(this, true);
    }

    public TotallerNode() {
    }

    @Override // com.dranetor.sdk.occa.report.lib.IClone
    public Object clone(boolean allfields) {
        TotallerNode obj = new TotallerNode();
        copyTo(obj, allfields);
        return obj;
    }

    @Override // com.dranetor.sdk.occa.report.lib.IClone
    public void copyTo(Object obj, boolean allfields) {
        if (obj == null) {
            throw new NullPointerException();
        }
        if (!(obj instanceof ITotallerNode)) {
            throw new ClassCastException();
        }
        ITotallerNode node = (ITotallerNode) obj;
        if (this.children != null && allfields) {
            node.setChildren((TotallerNodes) this.children.clone(allfields));
        } else {
            node.setChildren(this.children);
        }
        node.setFirstRecordKey(this.firstRecordKey);
        if (this.groupPath != null && allfields) {
            node.setGroupPath((IGroupPath) ((IClone) this.groupPath).clone(allfields));
        } else {
            node.setGroupPath(this.groupPath);
        }
        node.setName(this.name);
        node.setOptions(this.options);
        node.setRecordCount(this.recordCount);
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public Object createMember(String name, Attributes attr, XMLSerializationContext ctx, Map namespaceTosubFactoryMap, boolean[] pbOptional) {
        // An object is created for every child element, but it is stored only for Children or
        // GroupPath, and a null result leaves the field unchanged. A factory result of another
        // type fails the cast with ClassCastException.
        Object objCreated = ClassFactory.createObject(attr, ctx, pbOptional);
        if (objCreated != null) {
            if (name.equals("Children")) {
                this.children = (TotallerNodes) objCreated;
            } else if (name.equals("GroupPath")) {
                this.groupPath = (IGroupPath) objCreated;
            }
        }
        return objCreated;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void endElement(String name, Map namespaces) {
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public TotallerNodes getChildren() {
        // Lazily creates an empty child list, so callers never get null.
        if (this.children == null) {
            this.children = new TotallerNodes();
        }
        return this.children;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public int getFirstRecordKey() {
        return this.firstRecordKey;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public IGroupPath getGroupPath() {
        // Lazily creates an empty GroupPath when none has been set or read.
        if (this.groupPath == null) {
            this.groupPath = new GroupPath();
        }
        return this.groupPath;
    }

    @Override // com.dranetor.sdk.occa.report.data.IGroupNode
    public String getName() {
        return this.name;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public TotallerNodeOptions getOptions() {
        return this.options;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public int getRecordCount() {
        return this.recordCount;
    }

    @Override
    public boolean hasContent(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITotallerNode)) {
            return false;
        }
        ITotallerNode node = (ITotallerNode) obj;
        if (this.options != node.getOptions()) {
            return false;
        }
        if (this.recordCount != node.getRecordCount()) {
            return false;
        }
        if (this.firstRecordKey != node.getFirstRecordKey()) {
            return false;
        }
        String name1 = this.name;
        String name2 = node.getName();
        if (!CloneUtil.equalStrings(name1, name2)) {
            return false;
        }
        TotallerNodes children1 = getChildren();
        TotallerNodes children2 = node.getChildren();
        if (!CloneUtil.hasContent(children1, children2)) {
            return false;
        }
        IGroupPath path1 = getGroupPath();
        IGroupPath path2 = node.getGroupPath();
        if (!CloneUtil.hasContent(path1, path2)) {
            return false;
        }
        return true;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String val, Attributes attr, Map namespaces) {
        if (name.equals("Name")) {
            this.name = val;
        } else if (name.equals("RecordCount")) {
            this.recordCount = XMLConverter.getInt(val);
        } else if (name.equals("FirstRecordKey")) {
            this.firstRecordKey = XMLConverter.getInt(val);
        } else if (name.equals("Options")) {
            // Any Options text other than "IsLeafNode" throws IndexOutOfBoundsException from
            // from_string.
            this.options = TotallerNodeOptions.from_string(val);
        }
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        String className = getClass().getName();
        writer.writeStartElement("CrystalReports.TotallerNode", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        saveContents(writer, ctx);
        writer.writeEndElement("CrystalReports.TotallerNode");
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, String name, XMLSerializationContext ctx) throws IOException {
        writer.writeStartObjectElement(name, "2", this, ctx);
        saveContents(writer, ctx);
        writer.writeEndElement(name);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        // Writes the children, the group path, FirstRecordKey, Name, Options and RecordCount, in
        // that order. The raw fields are written directly, not through the lazy getters, so
        // nothing is created while saving.
        writer.writeObjectElement(this.children, "Children", ctx);
        writer.writeObjectElement((IXMLSerializable) this.groupPath, "GroupPath", ctx);
        writer.writeIntElement("FirstRecordKey", this.firstRecordKey, null);
        writer.writeTextElement("Name", this.name, null);
        writer.writeEnumElement("Options", this.options, null);
        writer.writeIntElement("RecordCount", this.recordCount, null);
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setChildren(TotallerNodes children) {
        this.children = children;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setFirstRecordKey(int val) {
        this.firstRecordKey = val;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setGroupPath(IGroupPath value) {
        this.groupPath = value;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setName(String name) {
        this.name = name;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setOptions(TotallerNodeOptions val) {
        // Null falls back to isLeafNode, which keeps options non-null for hasContent and
        // saveContents.
        if (val == null) {
            this.options = TotallerNodeOptions.isLeafNode;
        } else {
            this.options = val;
        }
    }

    @Override // com.dranetor.sdk.occa.report.data.ITotallerNode
    public void setRecordCount(int i) {
        this.recordCount = i;
    }

    @Override // com.dranetor.xml.serialization.IXMLSerializable
    public void startElement(String name, Map namespaces, Attributes attrs) {
    }
}
