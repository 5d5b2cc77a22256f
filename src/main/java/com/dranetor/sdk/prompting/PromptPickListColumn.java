/*
 * Holds one pick-list column's display name, field ID, value type and visibility flag, and
 * converts it to and from XML. The XML reader calls readElement once for each child element, and a
 * recognised tag is copied into its field. saveContents writes the same four tags in a fixed
 * order, so a saved column reads back into the same state. The two save overloads differ only in
 * the enclosing element: either a fixed root tag with header attributes taken from the class name,
 * or an object element named by the caller.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class PromptPickListColumn implements IPromptPickListColumn, IXMLSerializable
{
    /**
     * Tag names shared by readElement and saveContents, so changing one changes both the XML that
     * is written and the XML that is recognised on read.
     */
    private static String NAME_KEY = "Name";
    private static String FIELD_ID_KEY = "FieldID";
    private static String VALUE_TYPE_KEY = "ValueType";
    private static String VISIBLE_KEY = "Visible";

    private String m_name;
    private String m_fieldID;
    /**
     * These defaults remain when the XML omits ValueType or Visible, because readElement only
     * assigns tags that are present.
     */
    private ParameterValueType m_valueType = ParameterValueType.string;
    private boolean m_bVisible = true;


    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getFieldID()
    {
        return m_fieldID;
    }

    public void setFieldID(String fieldID)
    {
        m_fieldID = fieldID;
    }

    public ParameterValueType getValueType()
    {
        return m_valueType;
    }

    public void setValueType( ParameterValueType valueType )
    {
        m_valueType = valueType;
    }

    public boolean getVisible()
    {
        return m_bVisible;
    }

    public void setVisible(boolean visible)
    {
        m_bVisible = visible;
    }

    public void startElement( String tag, Map context,
                              Attributes attributes )
    {
    }

    public Object createMember(String str, Attributes attr, XMLSerializationContext ser, Map map, boolean[] aflag)
    {
        return null;
    }

    public void endElement(String tag, Map context)
    {
    }

    public void readElement(String tag, String value, Attributes attr, Map context)
    {
        // Tags are matched exactly and case-sensitively. Any other tag is ignored and leaves every
        // field at its previous value.
        if( tag.equals( NAME_KEY ) )
            m_name = value;
        else if( tag.equals( FIELD_ID_KEY ) )
            m_fieldID = value;
        else if( tag.equals( VALUE_TYPE_KEY ) )
            m_valueType = ParameterValueType.from_string( value );
        else if( tag.equals( VISIBLE_KEY ) )
             m_bVisible = XMLConverter.getBoolean( value );
    }

    /**
     * The header attributes come from the runtime class name through getClass(), so a subclass
     * writes its own class name here.
     */
    public void save(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        writer.writeStartElement("PromptPickListColumn", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, ser);
        writer.writeEndElement("PromptPickListColumn");
    }

    public void save(XMLWriter writer, String elem, XMLSerializationContext ser) throws IOException
    {
            writer.writeStartObjectElement(elem, "2", this, ser);
            saveContents(writer, ser);
            writer.writeEndElement(elem);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        writer.writeTextElement( NAME_KEY, m_name, null );
        writer.writeTextElement( FIELD_ID_KEY, m_fieldID, null );
        writer.writeEnumElement( VALUE_TYPE_KEY, m_valueType, null );
        writer.writeBooleanElement( VISIBLE_KEY, m_bVisible, null );

    }
}
