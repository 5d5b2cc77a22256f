/*
 * Describes a report object's border: a line style for each of the four sides, a drop-shadow flag,
 * a tight-horizontal flag, background and border colors kept as packed int values, and optional
 * condition formulas that are created only when first asked for. The copy constructor and clone go
 * through copyTo, which sets each property on any IBorder through its setters and clones the
 * formulas only on a deep copy. XML reading uses readElement for the simple values and
 * createMember for the nested formulas, and saveContents writes the same element names back in a
 * fixed order. hasContent compares every property value by value.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.ColorConverter;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Border implements IBorder, IClone, IXMLSerializable, IXMLSerializationOptions
{
    /**
     * Deep-copies the source through its IClone view; a source that is not IClone fails with
     * ClassCastException.
     */
    public Border(IBorder sourceBorder)
    {
        this();
        ((IClone)sourceBorder).copyTo(this, true);
    }

    /**
     * Defaults: no line on any side, no shadow, tight horizontal off, and the two color ints set
     * as shown; the formulas stay null until requested or read.
     */
    public Border()
    {
        this.leftLineStyle = LineStyle.noLine;
        this.rightLineStyle = LineStyle.noLine;
        this.topLineStyle = LineStyle.noLine;
        this.bottomLineStyle = LineStyle.noLine;
        this.hasDropShadow = false;
        this.backgroundColorValue = -1;
        this.borderColorValue = 0;
        this.enableTightHorizontal = false;
        this.conditionFormulas = null;
    }

    /**
     * Builds a default Border and lets copyTo overwrite every property.
     */
    public Object clone(boolean deep)
    {
        Border r = new Border();
        copyTo(r, deep);
        return r;
    }

    /**
     * The target may be any IBorder; a null target throws NullPointerException and any other type
     * throws ClassCastException. Colors are copied as raw ints through the Value setters, so no
     * Color conversion happens and a null color cannot occur.
     */
    public void copyTo(Object toClone, boolean deep)
    {
        if(toClone == null) throw new NullPointerException();
        if(toClone instanceof IBorder == false) throw new ClassCastException();
        IBorder toCopyTo = (IBorder)toClone;
        toCopyTo.setHasDropShadow(this.hasDropShadow);
        toCopyTo.setEnableTightHorizontal(this.enableTightHorizontal);
        // The target's line-style setters reject null; the source's styles are never null because
        // the defaults, the setters and LineStyle.from_string all supply real values.
        toCopyTo.setLeftLineStyle(this.leftLineStyle);
        toCopyTo.setRightLineStyle(this.rightLineStyle);
        toCopyTo.setTopLineStyle(this.topLineStyle);
        toCopyTo.setBottomLineStyle(this.bottomLineStyle);
        toCopyTo.setBackgroundColorValue(this.backgroundColorValue);
        toCopyTo.setBorderColorValue(this.borderColorValue);
        
        // Only a deep copy with existing formulas clones them; otherwise the target shares the
        // same formulas object or gets null.
        if(this.conditionFormulas != null && deep)
            toCopyTo.setConditionFormulas((BorderConditionFormulas)((IClone)this.conditionFormulas).clone(deep));
        else
            toCopyTo.setConditionFormulas(this.conditionFormulas);
    }

    /**
     * Called by the XML reader for nested object elements; only "ConditionFormulas" is handled,
     * and any other name returns null. A null result from ClassFactory keeps the current formulas.
     */
    public Object createMember(String memberName, Attributes memberAttributes, XMLSerializationContext context, Map namespace, boolean[] memberIsNullAndIsTag)
    {
        Object member = null;

        if(memberName.equals("ConditionFormulas"))        
        {
            member = ClassFactory.createObject(memberAttributes, context, memberIsNullAndIsTag);
            if(member != null)
                this.conditionFormulas = (BorderConditionFormulas)member;
        }        
        
        return member;
    }

    public void endElement(String elementName, Map namespace) {}

    /**
     * Converts the stored int on each call; setBackgroundColor stores the reverse conversion of
     * its argument.
     */
    public Color getBackgroundColor()
    {
        return ColorConverter.fromArgb(this.backgroundColorValue);
    }

    public Color getBorderColor()
    {
        return ColorConverter.fromArgb(this.borderColorValue);
    }

    public LineStyle getBottomLineStyle()
    {
        return this.bottomLineStyle;
    }

    /**
     * Never returns null, but it leaves an empty collection behind, which saveContents still
     * leaves out of the XML.
     */
    public BorderConditionFormulas getConditionFormulas()
    {
        if (this.conditionFormulas == null)
            this.conditionFormulas = new BorderConditionFormulas();
        return this.conditionFormulas;
    }

    public boolean getEnableTightHorizontal()
    {
        return this.enableTightHorizontal;
    }

    public boolean getHasDropShadow()
    {
        return this.hasDropShadow;
    }

    public LineStyle getLeftLineStyle()
    {
        return this.leftLineStyle;
    }

    public LineStyle getRightLineStyle()
    {
        return this.rightLineStyle;
    }

    public LineStyle getTopLineStyle()
    {
        return this.topLineStyle;
    }

    /**
     * Compares the two flags, the four line styles by identity, and both colors as ints, then the
     * formulas, and returns false at the first difference. For example, two borders that differ
     * only in borderColorValue return false before the formulas are looked at.
     */
    public boolean hasContent(Object toCompare)
    {
        if(toCompare == null)
            return false;
        if (toCompare instanceof IBorder == false)
            return false;
        IBorder compareTo = (IBorder) toCompare;
        if (this.hasDropShadow != compareTo.getHasDropShadow())
            return false;
        if (this.enableTightHorizontal != compareTo.getEnableTightHorizontal())
            return false;
        if (this.leftLineStyle != compareTo.getLeftLineStyle())
            return false;
        if (this.rightLineStyle != compareTo.getRightLineStyle())
            return false;
        if (this.topLineStyle != compareTo.getTopLineStyle())
            return false;
        if (this.bottomLineStyle != compareTo.getBottomLineStyle())
            return false;
        if (this.backgroundColorValue != compareTo.getBackgroundColorValue())
            return false;
        if (this.borderColorValue != compareTo.getBorderColorValue())
            return false;
        BorderConditionFormulas compareFormulas = null;
        // For another Border the raw field is read, so the comparison does not create an empty
        // collection on that object.
        if (compareTo instanceof Border)
            compareFormulas = ((Border)compareTo).peekConditionFormulas();
        else
            compareFormulas = compareTo.getConditionFormulas();
        if (ConditionFormulas.sameFormulas(this.conditionFormulas,
                compareFormulas) == false)
            return false;
        return true;
    }

    // returns the formulas without creating them on demand
    BorderConditionFormulas peekConditionFormulas()
    {
        return this.conditionFormulas;
    }

    /**
     * Some XML names differ from the property names: BackColor maps to backgroundColorValue and
     * TightHorizontal to enableTightHorizontal. Element names not listed here are ignored.
     */
    public void readElement(String elementName, String elementValue, Attributes elementAttributes, Map namespace)
    {
        if (elementName.equals("LeftLineStyle"))
            this.leftLineStyle = LineStyle.from_string(elementValue);
        else if (elementName.equals("RightLineStyle"))
            this.rightLineStyle = LineStyle.from_string(elementValue);
        else if (elementName.equals("TopLineStyle"))
            this.topLineStyle = LineStyle.from_string(elementValue);
        else if (elementName.equals("BottomLineStyle"))
            this.bottomLineStyle = LineStyle.from_string(elementValue);
        else if (elementName.equals("HasDropShadow"))
            this.hasDropShadow = XMLConverter.getBooleanValue(elementValue);
        else if (elementName.equals("BackColor"))
            this.backgroundColorValue = XMLConverter.getInt(elementValue);
        else if (elementName.equals("BorderColor"))
            this.borderColorValue = XMLConverter.getInt(elementValue);
        else if (elementName.equals("TightHorizontal"))
            this.enableTightHorizontal = XMLConverter.getBooleanValue(elementValue);
    }

    /**
     * Writes this object as a root element, with header attributes built from the runtime class
     * name.
     */
    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        String className = getClass().getName();
        String xmlClassName = XMLConverter.getXMLFromClassName(className);
        writer.writeStartElement("CrystalReports.Border", XMLSerializationHelper.getHeaderAttributes(xmlClassName));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.Border");
    }

    /**
     * Writes this object as a named member element inside a parent, using the same body as the
     * root form.
     */
    public void save(XMLWriter writer, String memberName, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement(memberName, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(memberName);
    }

    /**
     * The element names written here must stay the same as the ones readElement matches, or a
     * saved border will not read back.
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeEnumElement("LeftLineStyle", this.leftLineStyle, null);
        writer.writeEnumElement("RightLineStyle", this.rightLineStyle, null);
        writer.writeEnumElement("TopLineStyle", this.topLineStyle, null);
        writer.writeEnumElement("BottomLineStyle", this.bottomLineStyle, null);
        writer.writeBooleanElement("HasDropShadow", this.hasDropShadow, null);
        writer.writeIntElement("BackColor", this.backgroundColorValue, null);
        writer.writeIntElement("BorderColor", this.borderColorValue, null);
        writer.writeBooleanElement("TightHorizontal", this.enableTightHorizontal, null);
        // write ConditionFormulas collection only when it exists and is not empty
        Object conditionVector = (this.conditionFormulas != null && ((ConditionFormulas)this.conditionFormulas).size2() > 0) 
                ? this.conditionFormulas : null;
        writer.writeObjectElement(conditionVector, "ConditionFormulas", context);
    }

    /**
     * Null is rejected; the color is kept only as its int form, so getBackgroundColor returns a
     * Color rebuilt from that int.
     */
    public void setBackgroundColor(Color backgroundColor)
    {
        if (backgroundColor == null)
            throw new IllegalArgumentException();
        this.backgroundColorValue = ColorConverter.toArgb(backgroundColor);
    }

    public void setBorderColor(Color borderColor)
    {
        if (borderColor == null)
            throw new IllegalArgumentException();
        this.borderColorValue = ColorConverter.toArgb(borderColor);
    }

    public void setBottomLineStyle(LineStyle bottomLineStyle)
    {
        if (bottomLineStyle == null)
            throw new IllegalArgumentException();
        this.bottomLineStyle = bottomLineStyle;
    }

    public void setConditionFormulas(BorderConditionFormulas conditionFormulas)
    {
        this.conditionFormulas = conditionFormulas;
    }

    /**
     * Boolean setters have no checks; any value is valid.
     */
    public void setEnableTightHorizontal(boolean enableTightHorizontal)
    {
        this.enableTightHorizontal = enableTightHorizontal;
    }

    public void setHasDropShadow(boolean hasDropShadow)
    {
        this.hasDropShadow = hasDropShadow;
    }

    public void setLeftLineStyle(LineStyle leftLineStyle)
    {
        if (leftLineStyle == null)
            throw new IllegalArgumentException();
        this.leftLineStyle = leftLineStyle;
    }

    public void setRightLineStyle(LineStyle rightLineStyle)
    {
        if (rightLineStyle == null)
            throw new IllegalArgumentException();
        this.rightLineStyle = rightLineStyle;
    }

    public void setTopLineStyle(LineStyle topLineStyle)
    {
        if (topLineStyle == null)
            throw new IllegalArgumentException();
        this.topLineStyle = topLineStyle;
    }

    public boolean skipWritingIdenticalObject()
    {
        return true;
    }

    public void startElement(String elementName, Map namespace, Attributes elementAttributes) {}

    /**
     * The raw int getters and setters are what copyTo and hasContent use, which avoids converting
     * to and from Color.
     */
    public int getBackgroundColorValue()
    {
        return this.backgroundColorValue;
    }

    public int getBorderColorValue()
    {
        return this.borderColorValue;
    }

    /**
     * Takes any int without checks, unlike setBackgroundColor, which rejects null.
     */
    public void setBackgroundColorValue(int backgroundColorValue)
    {
        this.backgroundColorValue = backgroundColorValue;
    }

    public void setBorderColorValue(int borderColorValue)
    {
        this.borderColorValue = borderColorValue;
    }

    /**
     * Null means no formulas were ever set or read.
     */
    private BorderConditionFormulas conditionFormulas;
    private boolean enableTightHorizontal;
    /**
     * Colors are kept as ints, so comparing, copying and writing them works on plain numbers.
     */
    private int backgroundColorValue;
    private int borderColorValue;
    private LineStyle leftLineStyle;
    private LineStyle rightLineStyle;
    private LineStyle topLineStyle;
    private LineStyle bottomLineStyle;
    private boolean hasDropShadow;
}
