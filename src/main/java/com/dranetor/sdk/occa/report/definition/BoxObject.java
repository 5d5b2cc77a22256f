/*
 * Models a box drawing object with two corner-ellipse sizes of its own, while its fill color and
 * line style live on the inherited border rather than in fields. Copying, comparison and XML work
 * superclass-first. copyTo, hasContent and saveContents each call the DrawingObject version before
 * handling the two corner values, and readElement passes every element to the superclass before
 * matching its own names.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.ColorConverter;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The <strong>BoxObject</strong> object defines a box on a section of the
 * report. A box is visually a rectangle shape whose background is one color
 * and whose border lines can each be of different colors and styles.
 */
public class BoxObject
        extends DrawingObject
	implements IBoxObject, IClone {
    /**
     * Corner ellipse sizes start at 0 and take any int. They are the only fields this class adds,
     * so copyTo, hasContent, readElement and saveContents must all be changed together when state
     * is added.
     */
    private int cornerEllipseHeight = 0;
    private int cornerEllipseWidth = 0;

    /**
     * Creates a <code>BoxObject</code> object that is a semi-deep copy of the
     * <code>BoxObject</code> object passed in.
     */
    public BoxObject(IBoxObject param) {
        // The no-arg constructor runs first so the kind is box, then the source's copyTo fills
        // this object with semiDeep true. A source that does not implement IClone makes the cast
        // throw ClassCastException.
        this();
        ((IClone)param).copyTo(this, true);
    }

    /** Initializes a <code>BoxObject</code> object with the default values. */
    public BoxObject() {
        super();
        this.setKind(ReportObjectKind.box);
    }

    public Object clone(boolean semiDeep) {
        // Starts from a default box so the kind is already set, then copies the source's state
        // over it.
        BoxObject cloneObj = new BoxObject();
        copyTo(cloneObj, semiDeep);
        return cloneObj;
    }

    public void copyTo(Object obj, boolean semiDeep) {
        super.copyTo(obj, semiDeep);
        if (!(obj instanceof IBoxObject)) { throw new ClassCastException(); }
        IBoxObject castObj = (IBoxObject)obj;
        // Corner sizes are plain ints, so semiDeep makes no difference to them.
        castObj.setCornerEllipseHeight(this.cornerEllipseHeight);
        castObj.setCornerEllipseWidth(this.cornerEllipseWidth);
    }

	//************************************************************************
	//**** IXMLSerializable
	//************************************************************************
	public Object createMember(String name, Attributes atts, XMLSerializationContext context, Map attributesMap, boolean [] foundClass) {
		// A box adds no nested child objects; every child element is left to the superclass.
		return super.createMember(name, atts, context, attributesMap, foundClass);
	}

	public void endElement(String elem, Map attrsMap) {
	}

    public int getCornerEllipseHeight() {
        return cornerEllipseHeight;
    }

    public int getCornerEllipseWidth() {
        return cornerEllipseWidth;
    }

	public Color getFillColor() {
		// The fill color is the border's background value, so reading or setting fill here reads
		// or changes that border background too. The stored int is turned into a Color through
		// ColorConverter.
		return (ColorConverter.fromArgb(this.getBorder().getBackgroundColorValue()));
	}

	public int getFillColorValue() {
		return (this.getBorder().getBackgroundColorValue());
	}

    // the left border's style stands for the whole box
    public LineStyle getLineStyle() {
		// Only the left line is read, so if the four lines were set one by one, the others are not
		// reported.
		return this.getBorder().getLeftLineStyle();
	}

    public boolean hasContent(Object other) {
        if (other == null) return false;
        if (!(other instanceof IBoxObject)) return false;

        IBoxObject castObj = (IBoxObject)other;
        // Null or non-box input returns false before the superclass comparison, and corner sizes
        // are compared only after the inherited content matches.
        if (!super.hasContent(castObj)) return false;

        if (this.cornerEllipseHeight != castObj.getCornerEllipseHeight()) return false;
        if (this.cornerEllipseWidth != castObj.getCornerEllipseWidth()) return false;
        return true;
    }

	public void readElement(String name, String value, Attributes atts, Map attributesMap) {
		super.readElement(name, value, atts, attributesMap);
		// The two names matched here must be the same ones saveContents writes. Any other name is
		// left to the superclass call above, and XMLConverter.getInt parses the element text.
		if (name.equals("CornerEllipseHeight")) {
			this.cornerEllipseHeight = XMLConverter.getInt(value);
		} else if (name.equals("CornerEllipseWidth")) {
			this.cornerEllipseWidth = XMLConverter.getInt(value);
		}
	}

    public void save(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        // Top-level form, with header attributes derived from the runtime class name. Both save
        // forms share saveContents, so the body they write is the same.
        xmlOut.writeStartElement("CrystalReports.BoxObject", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement("CrystalReports.BoxObject");
    }

    public void save(XMLWriter xmlOut, String name, XMLSerializationContext context) throws IOException {
        xmlOut.writeStartObjectElement(name, "2", this, context);
        this.saveContents(xmlOut, context);
        xmlOut.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlOut, XMLSerializationContext context) throws IOException {
        super.saveContents(xmlOut, context);
        // Corner sizes are written after the inherited content.
        xmlOut.writeIntElement("CornerEllipseHeight", this.cornerEllipseHeight, null);
        xmlOut.writeIntElement("CornerEllipseWidth", this.cornerEllipseWidth, null);
    }

    public void setCornerEllipseHeight(int cornerEllipseHeight) {
        this.cornerEllipseHeight = cornerEllipseHeight;
    }

    public void setCornerEllipseWidth(int cornerEllipseWidth) {
        this.cornerEllipseWidth = cornerEllipseWidth;
    }

	public void setFillColor(Color param) {
		// Null is rejected with IllegalArgumentException, while setFillColorValue stores any raw
		// int unchecked.
		if (param == null) throw(new IllegalArgumentException());
		int paramColor = ColorConverter.toArgb(param);
		this.getBorder().setBackgroundColorValue(paramColor);
	}

	public void setFillColorValue(int param) {
		this.getBorder().setBackgroundColorValue(param);
	}

	// applies the style to all four border lines
	public void setLineStyle(LineStyle param) {
		// Null is rejected before any line is touched, so a null never leaves the border partly
		// updated.
		if (param == null) throw(new IllegalArgumentException());
		IBorder borders = this.getBorder();
		borders.setLeftLineStyle(param);
		borders.setRightLineStyle(param);
		borders.setTopLineStyle(param);
		borders.setBottomLineStyle(param);
	}

	public void startElement(String elem, Map attrsMap, Attributes atts) {
	}
}
