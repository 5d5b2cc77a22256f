/*
 * Holds the description of one data table (its names, alias, connection information, field list
 * and an optional property bag) and moves it between objects and XML. Copying runs through copyTo,
 * which both clone and the copying constructor use, with a flag choosing whether the three member
 * objects are cloned or shared. When XML is read, createMember builds the member objects and
 * readElement fills the four text fields; writing goes through either save overload into
 * saveContents. hasContent compares two tables by value instead of by identity.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Table implements IXMLSerializable, ITable, IClone {

    /**
     * The strings are handed over by reference in copyTo; only the three object members below
     * depend on the deep flag.
     */
    private String name = null;
    private String qualifiedName = null;
    private String description = null;
    private String alias = null;
    private IConnectionInfo connectionInfo = null;
    private Fields dataFields = null;
    private PropertyBag attributes = null;

    /**
     * Element names shared by createMember and saveContents, so a member written under one tag is
     * read back into the same field.
     */
    protected final String fieldsTag = "Fields";
    protected final String connectionInfoTag = "ConnectionInfo";
    protected final String attributesTag = "Attributes";

    /**
     * Copies from the given table into this new one, deeply; the argument must also implement
     * IClone or the cast throws ClassCastException, and a null argument throws
     * NullPointerException.
     */
    public Table(ITable table) {
        IClone clone = (IClone) table;
        clone.copyTo(this, true);
    }

    public Table() {
    }

    /**
     * Creates an empty Table and lets copyTo fill it, so clone and the copying constructor share
     * one copy path.
     */
    public Object clone(boolean deep) {
        Table copy = new Table();
        copyTo(copy, deep);
        return copy;
    }

    /**
     * Copies into other, which may be any ITable; with deep false, or a null member, the target
     * receives the same reference, so later changes to shared connection info, fields or
     * attributes show through both objects.
     */
    public void copyTo(Object other, boolean deep) {
        if (other == null) throw new NullPointerException();
        if (!(other instanceof ITable)) throw new ClassCastException();

        ITable otherITable = (ITable) other;
        otherITable.setAlias(this.alias);
        otherITable.setDescription(this.description);
        otherITable.setName(this.name);
        otherITable.setQualifiedName(this.qualifiedName);

        // A deep copy requires the member to implement IClone, since it is cast before clone is
        // called.
        if ((this.connectionInfo != null) && deep)
            otherITable.setConnectionInfo
                    ((IConnectionInfo) ((IClone) this.connectionInfo).clone(deep));
        else
            otherITable.setConnectionInfo(this.connectionInfo);

        if ((this.dataFields != null) && deep)
            otherITable.setDataFields
                    ((Fields) ((IClone) this.dataFields).clone(deep));
        else
            otherITable.setDataFields(this.dataFields);

        // Attributes reach only Table targets; a shallow copy shares them.
        if (otherITable instanceof Table) {
            Table otherTable = (Table) otherITable;
            if ((this.attributes != null) && deep)
                otherTable.setAttributes
                    ((PropertyBag) ((IClone) this.attributes).clone(deep));
            else
                otherTable.setAttributes(this.attributes);
        }
    }

    /**
     * Called while reading XML for a nested object element; the factory builds the object from the
     * element's attributes and the object is returned whatever the tag, but only the three known
     * tags store it, replacing any member already present.
     */
    public Object createMember(String                tag,
                               Attributes            atts,
                               XMLSerializationContext context,
                               Map                   references,
                               boolean               isEmpty[]) {

        Object o = ClassFactory.createObject(atts, context, isEmpty);
        if (tag.equals(this.fieldsTag))
            this.dataFields = (Fields) o;
        else if (tag.equals(this.connectionInfoTag))
            this.connectionInfo = (IConnectionInfo) o;
        else if (tag.equals(this.attributesTag))
            this.attributes = (PropertyBag) o;

        return o;
    }

    /**
     * Nothing to finish per element: all state is set in createMember and readElement.
     */
    public void endElement(String tag, Map references) {
    }

    public String getAlias() {
        return this.alias;
    }

    /**
     * Creates an empty ConnectionInfo on first access, so this getter never returns null, and the
     * new object stays attached to this table.
     */
    public IConnectionInfo getConnectionInfo() {
        if (this.connectionInfo == null)
            this.connectionInfo = new ConnectionInfo();
        return connectionInfo;
    }

    /**
     * Same lazy creation as getConnectionInfo, with an empty Fields.
     */
    public Fields getDataFields() {
        if (this.dataFields == null)
            this.dataFields = new Fields();
        return this.dataFields;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public String getQualifiedName() {
        return this.qualifiedName;
    }

    /**
     * Unlike the other member getters this creates no default, so it can return null.
     */
    protected PropertyBag getAttributes() {
        return this.attributes;
    }

    /**
     * Returns true for the following cases:
     * <ul>
     * <li>if this ITable object has the same definition and content equivalent
     *     fields, connection info as obj. Attributes will be compared also
     *     if obj happens to be a Table object.
     * </ul>
     *
     * Note, to compare only this ITable with obj regardless of when obj
     * happens to be (casted into) an ITable or a Table at runtime,
     * use this.equals(obj) (which compares the reference) instead.
     */
    public boolean hasContent(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ITable))
            return false;
        ITable other = (ITable) obj;
        // Alias, name and qualified name are compared ignoring case while the description must
        // match exactly; for example aliases "Orders" and "ORDERS" pass, but descriptions that
        // differ only in case fail.
        if (!CloneUtil.equalStringsIgnoreCase(this.alias, other.getAlias()))
            return false;
        if (!CloneUtil.equalStrings(this.description, other.getDescription()))
            return false;
        if (!CloneUtil.equalStringsIgnoreCase(this.name, other.getName()))
            return false;
        if (!CloneUtil.equalStringsIgnoreCase(this.qualifiedName,
                                              other.getQualifiedName()))
            return false;
        // Going through the getters means a null connection info or field list on this table is
        // replaced by an empty one as a side effect of comparing.
        if (!CloneUtil.hasContent(this.getConnectionInfo(),
                                  other.getConnectionInfo()))
            return false;
        if (!CloneUtil.hasContent(this.getDataFields(), other.getDataFields()))
            return false;
        if (obj instanceof Table)
            if (!CloneUtil.hasContent(this.getAttributes(), ((Table)obj).getAttributes()))
                return false;
        return true;
    }

    /**
     * Receives the text of simple child elements; tags other than the four names are ignored, and
     * a repeated tag overwrites the earlier value.
     */
    public void readElement(String               tag,
                            String               value,
                            Attributes           atts,
                            Map                  references) {

        if (tag.equals("Name")) this.name = value;
        else if (tag.equals("QualifiedName")) this.qualifiedName = value;
        else if (tag.equals("Alias")) this.alias = value;
        else if (tag.equals("Description")) this.description = value;
    }

    /**
     * Writes this table as a document root, with header attributes derived from the runtime class
     * name, so a subclass produces its own header.
     */
    public void save(XMLWriter w, XMLSerializationContext ctx)
                                                      throws IOException {
        String xml = XMLConverter.getXMLFromClassName(getClass().getName());
        w.writeStartElement("CrystalReports.Table",
                            XMLSerializationHelper.getHeaderAttributes(xml));
        saveContents(w, ctx);
        w.writeEndElement("CrystalReports.Table");
    }

    /**
     * Writes this table as a nested element under the caller's tag; both overloads share
     * saveContents, so the body is the same either way.
     */
    public void save(XMLWriter                 w,
                     String                   tag,
                     XMLSerializationContext  ctx) throws IOException {
        w.writeStartObjectElement(tag, "2", this, ctx);
        saveContents(w, ctx);
        w.writeEndElement(tag);
    }

    /**
     * Writes the fields directly instead of through the getters, so members never accessed are not
     * created here.
     */
    public void saveContents(XMLWriter w, XMLSerializationContext ctx)
                                                      throws IOException {
        w.writeTextElement("Name", this.name, null);
        w.writeTextElement("QualifiedName", this.qualifiedName, null);
        w.writeTextElement("Description", this.description, null);
        w.writeTextElement("Alias", this.alias, null);
        // A non-null connection info must also implement IXMLSerializable or this cast throws
        // ClassCastException.
        w.writeObjectElement((IXMLSerializable) this.connectionInfo,
                             this.connectionInfoTag, ctx);
        w.writeObjectElement(this.dataFields, this.fieldsTag, ctx);
        w.writeObjectElement(this.attributes, this.attributesTag, ctx);
    }

    public void setAlias(String _alias) {
        this.alias = _alias;
    }

    public void setConnectionInfo(IConnectionInfo i_info) {
        this.connectionInfo = i_info;
    }

    public void setDataFields(Fields fields) {
        this.dataFields = fields;
    }

    public void setDescription(String _description) {
        this.description = _description;
    }

    public void setName(String _name) {
        this.name = _name;
    }

    public void setQualifiedName(String _qualifiedName) {
        this.qualifiedName = _qualifiedName;
    }

    protected void setAttributes(PropertyBag bag) {
        this.attributes = bag;
    }

    public void startElement(String tag, Map references, Attributes atts) {
    }
}
