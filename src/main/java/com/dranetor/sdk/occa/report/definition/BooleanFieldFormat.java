/*
 * Describes how a boolean field is rendered: an output format, which is never null, and an
 * optional set of condition formulas that is created only when first asked for. The copy
 * constructor and clone both go through copyTo, which writes into any IBooleanFieldFormat through
 * its setters. A deep copy clones the formulas, while a shallow copy shares the same formulas
 * object. During XML reading, readElement takes the OutputFormat value and createMember builds the
 * nested ConditionFormulas object; save and saveContents write both back, leaving out a formulas
 * collection that is missing or empty.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class BooleanFieldFormat implements IBooleanFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{
    /**
     * Deep-copies the source through its IClone view, so the new object never shares formulas with
     * it; a source that is not IClone fails with ClassCastException.
     */
    public BooleanFieldFormat(IBooleanFieldFormat sourceFormat)
    {
        // Sets the defaults first, so anything that copyTo leaves alone keeps a valid value.
        this();
        ((IClone)sourceFormat).copyTo(this, true);
    }

    public BooleanFieldFormat()
    {
        // The formulas stay null until getConditionFormulas or the XML reader supplies them.
        this.outputFormat = BooleanOutputFormat.trueOrFalse;
        this.conditionFormulas = null;
    }

    /**
     * Builds a default instance and lets copyTo overwrite every property, so clone and copyTo
     * cannot drift apart.
     */
    public Object clone(boolean fDeep)
    {
        BooleanFieldFormat r = new BooleanFieldFormat();
        copyTo(r, fDeep);
        return r;
    }

    /**
     * The target may be any IBooleanFieldFormat, not only this class; a null target throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public void copyTo(Object toClone, boolean fDeep)
    {
        if(toClone == null) throw new NullPointerException();
        if(toClone instanceof IBooleanFieldFormat == false) throw new ClassCastException();
        IBooleanFieldFormat toCopyTo = (IBooleanFieldFormat)toClone;
        toCopyTo.setOutputFormat(this.outputFormat);
        
        // Only a deep copy with existing formulas clones them; otherwise the target gets the same
        // reference or null, so after a shallow copy, setFormula on one object is seen by the
        // other.
        if(this.conditionFormulas != null && fDeep)
            toCopyTo.setConditionFormulas((BooleanFieldFormatConditionFormulas)((IClone)this.conditionFormulas).clone(fDeep));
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
                this.conditionFormulas = (BooleanFieldFormatConditionFormulas)member;
        }
        
        return member;
    }

    public void endElement(String elementName, Map namespace) {}

    /**
     * Never returns null, but calling it leaves an empty collection behind; saveContents still
     * writes nothing for it until a formula is added.
     */
    public BooleanFieldFormatConditionFormulas getConditionFormulas()
    {
        if (this.conditionFormulas == null)
            this.conditionFormulas = new BooleanFieldFormatConditionFormulas();
        return this.conditionFormulas;
    }

    public BooleanOutputFormat getOutputFormat()
    {
        return this.outputFormat;
    }

    /**
     * True only when the other object has the same output format and the same formulas; output
     * formats are compared with !=, which works because BooleanOutputFormat hands out one shared
     * instance per value.
     */
    public boolean hasContent(Object toCompare)
    {
        if(toCompare == null)
            return false;
        if (toCompare instanceof IBooleanFieldFormat == false)
            return false;
        IBooleanFieldFormat compareTo = (IBooleanFieldFormat)toCompare;
        if (this.outputFormat != compareTo.getOutputFormat())
            return false;
        BooleanFieldFormatConditionFormulas compareFormulas = null;
        // For another BooleanFieldFormat the raw field is read, so the comparison does not create
        // an empty collection on that object.
        if (compareTo instanceof BooleanFieldFormat)
            compareFormulas = ((BooleanFieldFormat)compareTo).peekConditionFormulas();
        else
            compareFormulas = compareTo.getConditionFormulas();
        if (ConditionFormulas.sameFormulas(this.conditionFormulas,
                compareFormulas) == false)
            return false;

        return true;
    }

    // returns the formulas without creating them on demand
    BooleanFieldFormatConditionFormulas peekConditionFormulas()
    {
        return this.conditionFormulas;
    }
    
    /**
     * Only OutputFormat is read here; an unknown name in the value makes
     * BooleanOutputFormat.from_string throw IndexOutOfBoundsException.
     */
    public void readElement(String elementName, String elementValue, Attributes elementAttributes, Map namespace)
    {
        if (elementName.equals("OutputFormat"))
            this.outputFormat = BooleanOutputFormat.from_string(elementValue);
    }

    /**
     * Writes this object as a root element, with header attributes built from the runtime class
     * name, so a subclass records its own class.
     */
    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        String className = getClass().getName();
        String xmlClassName = XMLConverter.getXMLFromClassName(className);
        writer.writeStartElement("CrystalReports.BooleanFieldFormat", XMLSerializationHelper.getHeaderAttributes(xmlClassName));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.BooleanFieldFormat");
    }

    /**
     * Writes this object as a named member element inside a parent; the body is the same
     * saveContents used by the root form.
     */
    public void save(XMLWriter writer, String memberName, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement(memberName, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(memberName);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeEnumElement("OutputFormat", this.outputFormat, null);
        
        // write ConditionFormulas collection only when it exists and is not empty
        Object conditionVector = (this.conditionFormulas != null && ((ConditionFormulas)this.conditionFormulas).size2() > 0) 
                                ? this.conditionFormulas : null;
        writer.writeObjectElement(conditionVector, "ConditionFormulas", context);
    }

    public void setConditionFormulas(BooleanFieldFormatConditionFormulas conditionFormulas)
    {
        this.conditionFormulas = conditionFormulas;
    }

    /**
     * Rejecting null keeps outputFormat usable by hasContent and saveContents.
     */
    public void setOutputFormat(BooleanOutputFormat outputFormat)
    {
        if (outputFormat == null)
            throw new IllegalArgumentException();
        this.outputFormat = outputFormat;
    }

    public boolean skipWritingIdenticalObject()
    {
        return true;
    }

    public void startElement(String elementName, Map namespace, Attributes elementAttributes) {}

    private BooleanOutputFormat outputFormat;

    /**
     * Null means no formulas were ever set or read.
     */
    private BooleanFieldFormatConditionFormulas conditionFormulas;
}
