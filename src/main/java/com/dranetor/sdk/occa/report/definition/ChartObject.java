/*
 * Represents a chart placed in a report section, holding a chart definition and a chart style, and
 * packs its report area and group index into the inherited section code. Cloning, comparison and
 * saving run the ReportObject version first, then handle the two nested objects. Those objects are
 * built from XML in createMember and created empty on first get. The section code reads as area
 * times 1000, plus a middle part in steps of 25, plus a group index below 25; the area and group
 * accessors read and rewrite those parts.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The <strong>ChartObject</strong> class defines the chart object within a
 * section of a report. The properties of the chart are specified in the
 * chartDefinition and chartStyle properties.
 */
public class ChartObject
        extends ReportObject
	implements IChartObject, IClone {
    /**
     * Both start null. The getters create a default ChartDefinition or ChartStyle on demand, so
     * only the fields, never the getters, can be null.
     */
    private IChartDefinition chartDefinition = null;
    private IChartStyle chartStyle = null;


    public ChartObject(IChartObject param) {
        // The no-arg constructor sets kind and default size first, then the source's copyTo
        // overwrites with semiDeep true. A source that is not IClone throws ClassCastException.
        this();
        ((IClone)param).copyTo(this, true);
    }

    public ChartObject() {
        super();
        // New charts get kind chart and a default size of 5760 by 2880.
        this.setKind(ReportObjectKind.chart);
        this.setWidth(5760);
        this.setHeight(2880);
    }

    public Object clone(boolean semiDeep) {
        ChartObject cloneObj = new ChartObject();
        this.copyTo(cloneObj, semiDeep);
        return cloneObj;
    }

    public void copyTo(Object obj, boolean semiDeep) {
        super.copyTo(obj, semiDeep);
        if (!(obj instanceof IChartObject)) throw new ClassCastException();
        IChartObject castObj = (IChartObject)obj;
        // With semiDeep, a non-null definition or style is cloned so the target owns it. Otherwise
        // the target shares the same object, or null.
        if (this.chartDefinition != null && semiDeep) {
            castObj.setChartDefinition((IChartDefinition)((IClone)this.chartDefinition).clone(semiDeep));
        } else {
            castObj.setChartDefinition(this.chartDefinition);
        }
        if (this.chartStyle != null && semiDeep) {
            castObj.setChartStyle((IChartStyle)((IClone)this.chartStyle).clone(semiDeep));
        } else {
            castObj.setChartStyle(this.chartStyle);
        }
    }


	//************************************************************************
	//**** IXMLSerializable
	//************************************************************************
	public Object createMember(String name, Attributes atts, XMLSerializationContext context, Map attributesMap, boolean [] foundClass) {
	    // Only ChartDefinition and ChartStyle are built here, and all other child elements go to
	    // ReportObject. A null result from ClassFactory keeps the existing value.
	    Object member = null;
	    if (name.equals("ChartDefinition")) {
	        member = ClassFactory.createObject(atts, context, foundClass);
            if (member != null) this.chartDefinition = (IChartDefinition)member;
	    } else if (name.equals("ChartStyle")) {
	        member = ClassFactory.createObject(atts, context, foundClass);
            if (member != null) this.chartStyle = (IChartStyle)member;
	    } else {
	        member = super.createMember(name, atts, context, attributesMap, foundClass);
	    }
	    
	    return member;
	}

	public void endElement(String elem, Map attrsMap) {
	}

	public IChartDefinition getChartDefinition() {
        if (this.chartDefinition == null) this.chartDefinition = new ChartDefinition();
		return this.chartDefinition;
	}

    // the group index is kept in the lowest part of the section code
    public int getChartGroupIndex() {
        // Example: section code 3082 gives 3082 % 25 = 7. The area part and the middle part are
        // multiples of 25, so they drop out of the remainder.
        return (this.getSectionCode() % 25);
    }

    // the area kind is kept in the thousands of the section code
    public AreaSectionKind getChartReportArea() {
        // Example: section code 3082 gives 3082 / 1000 = 3, which is passed to
        // AreaSectionKind.from_int.
        return AreaSectionKind.from_int(this.getSectionCode() / 1000);
    }

    public IChartStyle getChartStyle() {
    	if (this.chartStyle == null) this.chartStyle = new ChartStyle();
    	return this.chartStyle;
    }

    public boolean hasContent(Object other) {
        if (other == null) return false;
        if (!(other instanceof IChartObject)) return false;

        IChartObject castObj = (IChartObject)other;
        if (!super.hasContent(castObj)) return false;

        // Going through the getters replaces a null definition or style on this object with a new
        // default before comparing.
        if (!CloneUtil.hasContent(this.getChartDefinition(), castObj.getChartDefinition())) return false;
        if (!CloneUtil.hasContent(this.getChartStyle(), castObj.getChartStyle())) return false;
        return true;
    }

	public void readElement(String name, String value, Attributes atts, Map attributesMap) {
		super.readElement(name, value, atts, attributesMap);
	}

    public void save(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        xmlOut.writeStartElement("CrystalReports.ChartObject", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement("CrystalReports.ChartObject");
    }

    public void save(XMLWriter xmlOut, String name, XMLSerializationContext context) throws IOException {
        xmlOut.writeStartObjectElement(name, "2", this, context);
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        super.saveContents(xmlOut, context);
        // Raw fields are written, so a definition or style that was never touched is passed as
        // null rather than created.
        xmlOut.writeObjectElement((IXMLSerializable)this.chartDefinition, "ChartDefinition", context);
        xmlOut.writeObjectElement((IXMLSerializable)this.chartStyle, "ChartStyle", context);
    }

	public void setChartDefinition(IChartDefinition param) {
        this.chartDefinition = param;
	}

	// keeps the area and the middle part of the section code, replaces the group index
	public void setChartGroupIndex(int param) {
        int oldSection = this.getSectionCode();
        // Example: old code 3075 and param 7. The area part is (3075 / 1000) * 1000 = 3000, and
        // adding 7 % 25 = 7 gives 3007. The middle part is ((3075 / 25) % 40) * 25 = (123 % 40) *
        // 25 = 75, so the new code is 3082, whose group index reads back as 7. A param of 30 is
        // stored as 5.
        int newSection = ((oldSection / 1000) * 1000) + (param % 25);
        newSection += ((oldSection / 25) % 40) * 25;
        this.setSectionCode(newSection);
	}

	public void setChartReportArea(AreaSectionKind param) {
		// A new area resets the whole code to area * 1000, dropping the middle part and the group
		// index, while the same area leaves the code untouched. Example: 3082 moved to an area
		// whose value is 5 becomes 5000.
		if (this.getChartReportArea() != param) {
			this.setSectionCode(param.value() * 1000);
		}
	}

	public void setChartStyle(IChartStyle param) {
		this.chartStyle = param;
	}

	public void startElement(String elem, Map attrsMap, Attributes atts) {
	}
}
