/*
 * Holds a single constant of any type on top of the shared Value base, and handles its copying,
 * comparison, text forms and XML. While reading, the constant can arrive in two ways: as text in a
 * Value element, parsed in readElement together with its attributes, or as an object element built
 * in createMember. saveContents writes the base class fields first and then the constant under
 * Value. readElement follows the same order, handing elements to the base class before handling
 * Value.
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
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <code>ConstantValue</code> implements the {@link com.dranetor.sdk.occa.report.data.IConstantValue} interface.
 *
 */
public class ConstantValue
    extends
        Value
    implements
        IConstantValue,
        IClone
{

    /**
     * This member is used when converting this class to XML.
     */

    private Object value = null;

    public ConstantValue( IConstantValue source )
    {
        ((IClone)source).copyTo( this, true );
    }
    public ConstantValue()
    {
    }
    public Object clone( boolean deep )
    {
        ConstantValue obj = new ConstantValue();
        copyTo( obj, deep );
        return obj;
    }

    /**
     * Null ordering puts a null value before any argument. The non-null branch compares the text
     * of both values, ignoring case.
     */
    public int compareValue(ConstantValue dobj1)
    {
        // These null checks look at the argument itself, not at its value, so an argument holding
        // null is compared through String.valueOf as the text "null". Example: a value of "abc"
        // against an argument holding "ABD" gives a negative result.
        if(value == null && dobj1 == null)
            return 0;
        if(value == null && dobj1 != null)
            return -1;
        if(value != null && dobj1 == null)
            return 1;
        else
            return value.toString().compareToIgnoreCase(String.valueOf(dobj1.getValue()));
    }

    public String computeText()
    {
        // The literal text comes from Value.toLiteral, while displayText formats the same object
        // for a given locale.
        return Value.toLiteral(value);
    }

    public void copyTo( Object paramTarget, boolean paramDeep )
    {
        if( paramTarget == null )
            throw new NullPointerException();

        if( !(paramTarget instanceof IConstantValue) )
            throw new ClassCastException();

        IConstantValue p = (IConstantValue)paramTarget;

        // A deep copy stores the result of Value.toStorable; a shallow copy shares the same object
        // reference with the target.
        if ( paramDeep )
            p.setValue( Value.toStorable(this.value) );
        else
            p.setValue( this.value );
    }

    public Object createMember( String elementName,
                                org.xml.sax.Attributes attributes,
                                XMLSerializationContext context,
                                Map idMap,
                                boolean[] derived )
    {
        Object obj = ClassFactory.createObject( attributes, context, derived );

        // Only a non-null object created for the Value element replaces the constant; objects for
        // other names are returned without being kept.
        if ( elementName.equals( "Value" ) && obj != null )
            this.value = obj;

        return obj;
    }
    public String displayText(Locale locale)
    {
        return Value.formatForDisplay(value, locale);
    }

    public void endElement( String elementName, Map idMap )
    {
    }

    /**
     * Returns the variant object. The type of object should correspond to the type of this <code>Value</code>, which includes both the base type and array rank.
     */
    public Object getValue()
    {
        return this.value;
    }

    public boolean hasContent( Object okTarget )
    {
        if( okTarget == null )
            return false;
        if( !(okTarget instanceof IConstantValue) )
            return false;

        IConstantValue obj = (IConstantValue)okTarget;

        // Only the constant is compared, using CloneUtil.equalObjects; the base class fields play
        // no part in the result.
        if( !CloneUtil.equalObjects( this.value, obj.getValue() ) )
            return false;

        return true;
    }

    public void readElement( String elementName,
                             String content,
                             org.xml.sax.Attributes attributes,
                             Map idMap )
    {
        // The base class handles its own elements first; the Value element is then parsed from its
        // text and attributes into a typed object.
        super.readElement( elementName, content, attributes, idMap );

        if ( elementName.equals("Value") )
        {
             this.value = XMLSerializationHelper.getVariantObject(content, attributes);
        }
    }

    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeStartElement( "CrystalReports.ConstantValue",
                                  XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName(getClass().getName()) ) );
        saveContents( writer , context );
        writer.writeEndElement( "CrystalReports.ConstantValue" );
    }

    public void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement( name, "2", this, context );
        saveContents( writer, context );
        writer.writeEndElement( name );
    }

    public void saveContents( XMLWriter writer, XMLSerializationContext context ) throws IOException
    {
        super.saveContents( writer, context);
        XMLSerializationHelper.writeVariantObject(writer, "Value", value, context);
    }

    /**
     * No check is made on the object's type; setting null clears the constant, which compareValue
     * then orders before any non-null argument.
     */
    public void setValue( Object value )
    {
        this.value = value;
    }

    public void startElement( String elementName, Map idMap, org.xml.sax.Attributes attributes )
    {
    }

}
