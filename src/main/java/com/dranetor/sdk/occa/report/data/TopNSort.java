/*
 * Extends a sort with top-N settings: how many groups are kept, whether the remaining ones are
 * discarded, the name given to them, tie handling and a set of condition formulas. Reading XML
 * passes each simple element to Sort.readElement first and then matches the four top-N elements,
 * while the ConditionFormulas child arrives through createMember. saveContents writes the base
 * sort content followed by the top-N elements in a fixed order. copyTo, clone and hasContent cover
 * the same five top-N fields on top of the base sort.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class TopNSort extends Sort implements ITopNSort, IClone {
    private String notInTopBottomName = null;
    private int nIndividualGroups = 0;
    private boolean discardOthers = false;
    /**
     * Stays null until it is set, read from XML, or created empty on the first
     * getConditionFormulas call.
     */
    private TopNConditionFormulas conditionFormulas = null;
    private boolean withTies;

    public TopNSort(ITopNSort sort) {
        ((IClone) sort).copyTo(this, true);
    }

    public TopNSort() {
    }

    @Override // com.dranetor.sdk.occa.report.lib.IClone
    public Object clone(boolean allfields) {
        // A new instance is filled through copyTo, so clone and the copy constructor copy the same
        // fields.
        TopNSort obj = new TopNSort();
        copyTo(obj, allfields);
        return obj;
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.sdk.occa.report.lib.IClone
    public void copyTo(Object obj, boolean allfields) {
        // Base sort fields are copied first; the target must be an ITopNSort, otherwise
        // ClassCastException is thrown.
        super.copyTo(obj, allfields);
        if (!(obj instanceof ITopNSort)) {
            throw new ClassCastException();
        }
        ITopNSort sort = (ITopNSort) obj;
        sort.setNIndividualGroups(this.nIndividualGroups);
        sort.setDiscardOthers(this.discardOthers);
        sort.setNotInTopBottomName(this.notInTopBottomName);
        // With allfields true, the target receives its own clone of the formulas; otherwise it
        // shares this sort's collection, or gets null if there is none.
        if (this.conditionFormulas != null && allfields) {
            sort.setConditionFormulas((TopNConditionFormulas) ((IClone) this.conditionFormulas).clone(allfields));
        } else {
            sort.setConditionFormulas(this.conditionFormulas);
        }
        sort.setWithTies(this.withTies);
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public Object createMember(String name, Attributes attr, XMLSerializationContext ctx, Map namespaceTosubFactoryMap, boolean[] pbOptional) {
        Object objCreated = null;
        // Only ConditionFormulas is handled here, and a null result from the factory leaves the
        // current formulas unchanged; all other elements go to Sort.createMember.
        if (name.equals("ConditionFormulas")) {
            objCreated = ClassFactory.createObject(attr, ctx, pbOptional);
            if (objCreated != null) {
                this.conditionFormulas = (TopNConditionFormulas) objCreated;
            }
        } else {
            objCreated = super.createMember(name, attr, ctx, namespaceTosubFactoryMap, pbOptional);
        }
        return objCreated;
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public void endElement(String name, Map namespaces) {
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public boolean getDiscardOthers() {
        return this.discardOthers;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public int getNIndividualGroups() {
        return this.nIndividualGroups;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public String getNotInTopBottomName() {
        return this.notInTopBottomName;
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.sdk.occa.report.data.ISort
    public boolean hasContent(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITopNSort)) {
            return false;
        }
        ITopNSort sort = (ITopNSort) obj;
        if (!super.hasContent(sort)) {
            return false;
        }
        if (getNIndividualGroups() != sort.getNIndividualGroups()) {
            return false;
        }
        if (getDiscardOthers() != sort.getDiscardOthers()) {
            return false;
        }
        String notInTopBottomName = getNotInTopBottomName();
        String notInTopBottomName2 = sort.getNotInTopBottomName();
        if (!CloneUtil.equalStrings(notInTopBottomName, notInTopBottomName2)) {
            return false;
        }
        TopNConditionFormulas formulas = getConditionFormulas();
        TopNConditionFormulas formulas2 = sort.getConditionFormulas();
        if (!CloneUtil.hasContent(formulas, formulas2)) {
            return false;
        }
        if (getWithTies() != sort.getWithTies()) {
            return false;
        }
        return true;
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String val, Attributes attr, Map namespaces) {
        // The base sort is offered every element first, so base fields keep loading before the
        // top-N names are checked.
        super.readElement(name, val, attr, namespaces);
        if (name.equals("NotInTopBottomName")) {
            this.notInTopBottomName = val;
        } else if (name.equals("NIndividualGroups")) {
            this.nIndividualGroups = XMLConverter.getInt(val);
        } else if (name.equals("DiscardOthers")) {
            this.discardOthers = XMLConverter.getBooleanValue(val);
        } else if (name.equals("WithTies")) {
            this.withTies = XMLConverter.getBooleanValue(val);
        }
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        String className = getClass().getName();
        writer.writeStartElement("CrystalReports.TopNSort", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
        saveContents(writer, ctx);
        writer.writeEndElement("CrystalReports.TopNSort");
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public void save(XMLWriter writer, String name, XMLSerializationContext ctx) throws IOException {
        writer.writeStartObjectElement(name, "2", this, ctx);
        saveContents(writer, ctx);
        writer.writeEndElement(name);
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort
    public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException {
        // Writes the base content and then DiscardOthers, NIndividualGroups, NotInTopBottomName,
        // ConditionFormulas and WithTies in that order.
        super.saveContents(writer, ctx);
        writer.writeBooleanElement("DiscardOthers", this.discardOthers, null);
        writer.writeIntElement("NIndividualGroups", this.nIndividualGroups, null);
        writer.writeTextElement("NotInTopBottomName", this.notInTopBottomName, null);
        // A missing collection and one whose formulaCount() is 0 are both passed on as null, so an
        // empty collection created by getConditionFormulas is not written as formulas.
        boolean emittedCF = this.conditionFormulas != null && this.conditionFormulas.formulaCount() > 0;
        writer.writeObjectElement(emittedCF ? this.conditionFormulas : null, "ConditionFormulas", ctx);
        writer.writeBooleanElement("WithTies", this.withTies, null);
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public void setDiscardOthers(boolean val) {
        this.discardOthers = val;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public void setNIndividualGroups(int val) {
        this.nIndividualGroups = val;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public void setNotInTopBottomName(String name) {
        this.notInTopBottomName = name;
    }

    @Override // com.dranetor.sdk.occa.report.data.Sort, com.dranetor.xml.serialization.IXMLSerializable
    public void startElement(String name, Map namespaces, Attributes attr) {
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public TopNConditionFormulas getConditionFormulas() {
        // Lazily creates an empty collection, so this getter never returns null.
        if (this.conditionFormulas == null) {
            this.conditionFormulas = new TopNConditionFormulas();
        }
        return this.conditionFormulas;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public void setConditionFormulas(TopNConditionFormulas val) {
        // The reference is stored as given, and null is allowed; the next getConditionFormulas
        // call then replaces it with a new empty collection.
        this.conditionFormulas = val;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public boolean getWithTies() {
        return this.withTies;
    }

    @Override // com.dranetor.sdk.occa.report.data.ITopNSort
    public void setWithTies(boolean withTies) {
        this.withTies = withTies;
    }
}
