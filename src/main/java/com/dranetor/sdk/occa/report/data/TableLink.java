/*
 * Describes a link between two tables by their aliases, a list of source field names, a list of
 * target field names and a join type. Like Table, it copies itself through copyTo, which clone and
 * the copying constructor share. It reads XML through createMember for the two name lists and
 * readElement for the aliases and join type, and writes through either save overload into
 * saveContents. hasContent compares two links by value, with aliases matched ignoring case.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.IStrings;
import com.dranetor.sdk.occa.report.lib.Strings;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * This class is a container which contains all necessary information to link
 * two tables.
 */

public class TableLink implements IXMLSerializable, ITableLink, IClone {

    /**
     * joinType starts at equalJoin, setJoinType rejects null, and readElement sets it only through
     * from_string, which throws instead of returning null, so the field never becomes null.
     */
    private String       sourceTableAlias = null;
    private String       targetTableAlias = null;
    private IStrings     sourceFieldNames = null;
    private IStrings     targetFieldNames = null;
    private TableJoinType joinType         = TableJoinType.equalJoin;

    /**
     * Deep copy from another link, which must also implement IClone or the cast throws
     * ClassCastException.
     */
    public TableLink(ITableLink link) {
        IClone clone = (IClone) link;
        clone.copyTo(this, true);
    }

    public TableLink() {
    }

    public Object clone(boolean deep) {
        TableLink copy = new TableLink();
        copyTo(copy, deep);
        return copy;
    }

    /**
     * With deep false, or a null list, the target shares this link's name lists, so adding a field
     * name through one link changes the other; the join type is always shared because each
     * TableJoinType is a singleton.
     */
    public void copyTo(Object other, boolean deep) {
        if (other == null) throw new NullPointerException();
        if (!(other instanceof ITableLink)) throw new ClassCastException();

        ITableLink otherITableLink = (ITableLink) other;
        otherITableLink.setSourceTableAlias(this.sourceTableAlias);
        otherITableLink.setTargetTableAlias(this.targetTableAlias);
        if ((this.sourceFieldNames != null) && deep)
            otherITableLink.setSourceFieldNames
                    ((IStrings) ((IClone) this.sourceFieldNames).clone(deep));
        else
            otherITableLink.setSourceFieldNames(this.sourceFieldNames);

        if ((this.targetFieldNames != null) && deep)
            otherITableLink.setTargetFieldNames
                    ((IStrings) ((IClone) this.targetFieldNames).clone(deep));
        else
            otherITableLink.setTargetFieldNames(this.targetFieldNames);

        otherITableLink.setJoinType(this.joinType);
    }

    /**
     * Unlike Table.createMember, a null result from the factory leaves the existing list in place;
     * any other tag still builds and returns the object without storing it.
     */
    public Object createMember(String               tag,
                               Attributes           atts,
                               XMLSerializationContext  iXMLSerializationContext,
                               Map                  references,
                               boolean              isEmpty[]) {

        Object o = ClassFactory.createObject(atts,
                iXMLSerializationContext, isEmpty);

        if (tag.equals("SourceFieldNames")) {
            if (o != null) this.sourceFieldNames = (IStrings) o;
        } else if (tag.equals("TargetFieldNames")) {
            if (o != null) this.targetFieldNames = (IStrings) o;
        }
        return o;
    }

    public void endElement(String tag, Map references) {
    }

    public TableJoinType getJoinType() {
        return this.joinType;
    }

    /**
     * Creates an empty Strings on first access so callers can add names without checking for null.
     */
    public IStrings getSourceFieldNames() {
        if (this.sourceFieldNames == null)
            this.sourceFieldNames = new Strings();
        return this.sourceFieldNames;
    }

    public String getSourceTableAlias() {
        return this.sourceTableAlias;
    }

    public IStrings getTargetFieldNames() {
        if (this.targetFieldNames == null)
            this.targetFieldNames = new Strings();
        return this.targetFieldNames;
    }

    public String getTargetTableAlias() {
        return this.targetTableAlias;
    }

    /**
     * Returns true for the following cases:
     * <ul>
     * <li>if this ITableLink object has the same definition and content
     *     equivalent sourceFieldNames, targetFieldNames with obj.
     */
    public boolean hasContent(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ITableLink))
            return false;
        ITableLink otherLink = (ITableLink) obj;
        // Reference comparison is enough because join types are singletons; two links that differ
        // only in join type are not equal in content.
        if (this.joinType != otherLink.getJoinType())
            return false;
        if (!CloneUtil.equalStringsIgnoreCase(this.sourceTableAlias,
                                              otherLink.getSourceTableAlias()))
            return false;
        if (!CloneUtil.equalStringsIgnoreCase(this.targetTableAlias,
                                              otherLink.getTargetTableAlias()))
            return false;
        // Calling the getters creates empty name lists on this link if it had none.
        if (!CloneUtil.hasContent(this.getSourceFieldNames(),
                                  otherLink.getSourceFieldNames()))
            return false;
        if (!CloneUtil.hasContent(this.getTargetFieldNames(),
                                  otherLink.getTargetFieldNames()))
            return false;
        return true;
    }

    public void readElement(String               tag,
                            String               value,
                            Attributes           atts,
                            Map                  references) {

        // An unrecognized JoinType text makes from_string throw IndexOutOfBoundsException, which
        // propagates out of this method; other unknown tags are ignored.
        if (tag.equals("SourceTableAlias")) this.sourceTableAlias = value;
        else if (tag.equals("TargetTableAlias")) this.targetTableAlias = value;
        else if (tag.equals("JoinType"))
            this.joinType = TableJoinType.from_string(value);
    }

    /**
     * Writes the link as a document root, with a header taken from the runtime class name.
     */
    public void save(XMLWriter w, XMLSerializationContext ctx) throws IOException {

        String xml = XMLConverter.getXMLFromClassName(getClass().getName());
        w.writeStartElement("CrystalReports.TableLink",
                            XMLSerializationHelper.getHeaderAttributes(xml));
        saveContents(w, ctx);
        w.writeEndElement("CrystalReports.TableLink");
    }

    /**
     * Writes the link as a nested element under the caller's tag, with the same body as the root
     * form.
     */
    public void save(XMLWriter w, String tag, XMLSerializationContext ctx) throws IOException {
        w.writeStartObjectElement(tag, "2", this, ctx);
        saveContents(w, ctx);
        w.writeEndElement(tag);
    }

    /**
     * Writes the name lists from the fields, not the getters, so a list never touched is passed to
     * the writer as null; a non-null list must implement IXMLSerializable or the cast throws.
     */
    public void saveContents(XMLWriter w, XMLSerializationContext ctx) throws IOException {
        w.writeTextElement("SourceTableAlias", this.sourceTableAlias, null);
        w.writeTextElement("TargetTableAlias", this.targetTableAlias, null);
        w.writeEnumElement("JoinType", this.joinType, null);
        w.writeObjectElement((IXMLSerializable) this.sourceFieldNames,
                             "SourceFieldNames", ctx);
        w.writeObjectElement((IXMLSerializable) this.targetFieldNames,
                             "TargetFieldNames", ctx);
    }

    /**
     * Rejects null with IllegalArgumentException so that getJoinType never returns null; copyTo
     * into another link also goes through this check.
     */
    public void setJoinType(TableJoinType _joinType) {
        if (_joinType == null)
            throw new IllegalArgumentException();
        this.joinType = _joinType;
    }

    public void setSourceFieldNames(IStrings names) {
        this.sourceFieldNames = names;
    }

    public void setSourceTableAlias(String _sourceTableAlias) {
        this.sourceTableAlias = _sourceTableAlias;
    }

    public void setTargetFieldNames(IStrings names) {
        this.targetFieldNames = names;
    }

    public void setTargetTableAlias(String _targetTableAlias) {
        this.targetTableAlias = _targetTableAlias;
    }

    public void startElement(String tag, Map references, Attributes atts) {
    }
}
