/*
 * Holds a chart's type and two field lists, condition and data, and carries them through cloning,
 * comparison and XML. The lists are read back through createMember, which builds each child object
 * from its attributes, while the chart type arrives as element text in readElement. saveContents
 * writes the type first, then both lists. The list getters create an empty Fields on first use, so
 * callers never get null from them, but the fields themselves may still be null when copied or
 * saved.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The <strong>ChartDefinition</strong> object represents the definition of a
 * chart object: its chart type, condition fields and data fields.
 */
public class ChartDefinition
	implements IChartDefinition, IClone, IXMLSerializable {
    /**
     * Chart type defaults to group. Both lists start null and are filled only by the getters, the
     * setters or createMember.
     */
    private ChartType chartType = ChartType.group;
    private Fields conditionFields = null;
    private Fields dataFields = null;

    /**
     * This does not call the no-arg constructor, but field initialisers still run, so copyTo
     * starts from the group type and null lists. A source that is not IClone throws
     * ClassCastException.
     */
    public ChartDefinition(IChartDefinition param) {
        ((IClone)param).copyTo(this, true);
    }

    public ChartDefinition() {
        super();
    }
    
    public Object clone(boolean semiDeep) {
        ChartDefinition cloneObj = new ChartDefinition();
        this.copyTo(cloneObj, semiDeep);
        return cloneObj;
    }

    public void copyTo(Object obj, boolean semiDeep) {
        // A null target throws NullPointerException and a target of another type throws
        // ClassCastException, before anything is written.
        if (obj == null) throw new NullPointerException();
        if (!(obj instanceof IChartDefinition)) throw new ClassCastException();
        IChartDefinition castObj = (IChartDefinition)obj;
        castObj.setChartType(this.chartType);
        // With semiDeep, each non-null list is cloned so the copy owns its own Fields. Otherwise,
        // or when the list is null, the target gets the same reference or null.
        if (this.conditionFields != null && semiDeep) {
            castObj.setConditionFields((Fields)((IClone)this.conditionFields).clone(semiDeep));
        } else {
            castObj.setConditionFields(this.conditionFields);
        }
        if (this.dataFields != null && semiDeep) {
            castObj.setDataFields((Fields)((IClone)this.dataFields).clone(semiDeep));
        } else {
            castObj.setDataFields(this.dataFields);
        }
    }

	//************************************************************************
	//**** IXMLSerializable
	//************************************************************************
	public Object createMember(String name, Attributes atts, XMLSerializationContext context, Map attributesMap, boolean [] foundClass) {
	    // Every child element is built through ClassFactory, but only ConditionFields and
	    // DataFields are stored. A null result leaves the current list in place, and the created
	    // object is returned either way.
	    Object member = ClassFactory.createObject(atts, context, foundClass);
	    if (name.equals("ConditionFields")) {
	        if (member != null) this.conditionFields = (Fields)member;
	    } else if (name.equals("DataFields")) {
	        if (member != null) this.dataFields = (Fields)member;
	    }
	    return member;
	}

	public void endElement(String elem, Map attrsMap) {
	}

	public ChartType getChartType() {
		return this.chartType;
	}

    public Fields getConditionFields() {
        // Lazy creation means a get changes state: a definition that was never given a list gains
        // an empty one here.
        if (this.conditionFields == null) this.conditionFields = new Fields();
        return this.conditionFields;
    }

    public Fields getDataFields() {
        if (this.dataFields == null) this.dataFields = new Fields();
        return this.dataFields;
    }

    public boolean hasContent(Object other) {
        if (other == null) return false;
        if (!(other instanceof IChartDefinition)) return false;

        IChartDefinition castObj = (IChartDefinition)other;
        // The chart type is compared by reference with !=.
        if (this.chartType != castObj.getChartType()) return false;
        // Comparison goes through the getters, so it also leaves this object with non-null lists.
        if (!CloneUtil.hasContent(this.getConditionFields(), castObj.getConditionFields())) return false;
        if (!CloneUtil.hasContent(this.getDataFields(), castObj.getDataFields())) return false;
        return true;
    }

	public void readElement(String name, String value, Attributes atts, Map attributesMap) {
        // Only the chart type is read from element text; both lists arrive through createMember
        // instead.
        if (name.equals("ChartType")) {
            this.chartType = ChartType.from_string(value);
        }
	}

    public void save(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        xmlOut.writeStartElement("CrystalReports.ChartDefinition", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement("CrystalReports.ChartDefinition");
    }

    public void save(XMLWriter xmlOut, String name, XMLSerializationContext context) throws IOException {
        xmlOut.writeStartObjectElement(name, "2", this, context);
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        xmlOut.writeEnumElement("ChartType", this.chartType, null);
        // The raw fields are written, not the getters, so saving never creates empty lists.
        xmlOut.writeObjectElement(this.conditionFields, "ConditionFields", context);
        xmlOut.writeObjectElement(this.dataFields, "DataFields", context);
    }

	public void setChartType(ChartType param) {
		// Null is refused, so the type set here is never null.
		if (param == null) throw(new IllegalArgumentException());
		this.chartType = param;
	}

    public void setConditionFields(Fields param) {
        this.conditionFields = param;
    }

    public void setDataFields(Fields param) {
        this.dataFields = param;
    }

	public void startElement(String elem, Map attrsMap, Attributes atts) {
	}

}
