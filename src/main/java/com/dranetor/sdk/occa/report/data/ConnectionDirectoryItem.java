/*
 * Extends DirectoryItem with one connection, layering its handling on top of the superclass.
 * copyTo, hasContent, createMember and saveContents each call the superclass first and then deal
 * with the connection. On reading, a created member is kept as the connection when the element is
 * named Connection, and on writing that element follows the superclass content. getConnection
 * creates a Connection on first use.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A directory item that holds a connection.
 */

public class ConnectionDirectoryItem
        extends DirectoryItem
        implements
            IConnectionDirectoryItem
{
    /**
     * Null until set or loaded; getConnection replaces null with a new Connection.
     */
    private IConnection connection = null;

    /**
     * Constructor
     */
    public ConnectionDirectoryItem()
    {
    }

    /**
     * @param iConnectionDirectoryItem
     */
    public ConnectionDirectoryItem(IConnectionDirectoryItem iConnectionDirectoryItem)
    {
        // Relies on the source's copyTo with deep set to true to fill this new item.
        iConnectionDirectoryItem.copyTo(this, true);
    }
    
    
    
    /* Start IClone methods */
    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#clone(boolean)
     */
    public Object clone(boolean deep)
    {
        // A new empty item filled by copyTo, so clone and copyTo always carry the same fields.
        ConnectionDirectoryItem connectionDirectoryItem = new ConnectionDirectoryItem();
        copyTo(connectionDirectoryItem, deep);
        return connectionDirectoryItem;

    }

    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#copyTo(java.lang.Object, boolean)
     */
    public void copyTo(Object dest, boolean deep)
    {
		// The superclass copies its own fields first; the check for this class comes after that
		// call.
		super.copyTo(dest, deep);
		if (!(dest instanceof ConnectionDirectoryItem))
            throw new ClassCastException();
        
        ConnectionDirectoryItem connectionDirectoryItem = (ConnectionDirectoryItem) dest;
       
        // The connection is copied into the object the destination's getConnection returns,
        // creating one there if needed, rather than handing this item's connection across; deep is
        // forwarded to the connection's own copyTo.
        if (this.connection != null)
        {
            ((IClone) this.connection).copyTo(
                connectionDirectoryItem.getConnection(),
                deep);
        }
        else    
        {
            // A null connection here clears the destination's connection too.
            connectionDirectoryItem.setConnection(null);
        }
    }

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#createMember(String, Attributes, XMLSerializationContext, Map, boolean[])
     */
    public Object createMember(String localElementName, Attributes attributes, XMLSerializationContext context, Map memberInfo, boolean[] keep) 
    {
        // The superclass creates the member and handles its own elements; the result is kept as
        // the connection only for a non-null Connection element, and the cast requires a
        // Connection.
        Object member=super.createMember(localElementName, attributes,context,memberInfo,keep);
        if (localElementName.equals("Connection"))
        {
            if(member!=null)
            		this.connection=(Connection)member;
        }
        return member;
    }

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#endElement(String, Map)
     */
    public void endElement(String localElementName, Map memberInfo)
    {
        
    }

    /**
     * @return the connection, created on first use
     */
    public IConnection getConnection()
    {
        // Never returns null; the created Connection stays on this item and is written by
        // saveContents from then on.
        if (connection == null)
            connection = new Connection();
        return connection;
    }

	/**
	 * @see com.dranetor.sdk.occa.report.lib.IClone#hasContent(java.lang.Object)
	 */
	public boolean hasContent(Object dest)
	{
		if (dest == null)
			return false;
		if (!(dest instanceof IConnectionDirectoryItem))
			return false;
		IConnectionDirectoryItem destConnectionDirectoryItem = (IConnectionDirectoryItem)dest;
		// Superclass content is checked first; then this item's connection, created if absent, is
		// compared with the other item's through IClone.hasContent.
		if (! super.hasContent(destConnectionDirectoryItem))
			return false;
		IConnection destConnection = getConnection();
		if (! ((IClone)destConnection).hasContent(destConnectionDirectoryItem.getConnection()))
				return false;
		
		return true;
	}
    
    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#readElement(String, String, Attributes, Map)
     */
    public void readElement(String localElementName, String value, Attributes attributes, Map memberInfo)
    {
        // Only the superclass reads text elements; this class adds none of its own.
        super.readElement(localElementName, value, attributes, memberInfo);
    }

    
    /**
     * Save the ConnectionDirectoryItem to writer as a top-level element
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
    		throws IOException
    {
        // The header attributes come from the runtime class name, while the element name stays
        // fixed.
        String xmlHdr=XMLConverter.getXMLFromClassName(this.getClass().getName());
        java.util.Properties attributes = XMLSerializationHelper.getHeaderAttributes(xmlHdr);    
        writer.writeStartElement("CrystalReports.ConnectionDirectoryItem",attributes); 
        saveContents(writer,context);
        writer.writeEndElement("CrystalReports.ConnectionDirectoryItem");
    }

    /**
     * Save the ConnectionDirectoryItem to writer under the element localName
     */
    public void save(XMLWriter writer,
    		String localName,
			XMLSerializationContext context) throws IOException
    {
        // write the start tag
        writer.writeStartObjectElement(localName,"2",this,context);

        // write the object's body
        saveContents(writer,context);

        // write the end tag
        writer.writeEndElement(localName);
    }
    
    /**
     * @param writer
     * @param context
     * @throws IOException
     */
    public void saveContents(XMLWriter writer,
	XMLSerializationContext context) throws IOException
{
	// Superclass elements are written first, then Connection; the field is written as it stands,
	// so null reaches the writer when no connection was set or created.
	super.saveContents(writer,context);
	writer.writeObjectElement((IXMLSerializable)connection,"Connection",context);
  
}
    
    
    /**
     * @param connection
     */
    public void setConnection(IConnection connection)
    {
        // Stores the given reference without copying it.
        this.connection = connection;
    }
    
    /* (non-Javadoc)
     * @see com.dranetor.xml.serialization.IXMLSerializable#startElement(String, Map, Attributes)
     */
    public void startElement(String localElementName, Map memberInfo, Attributes attributes)
    {
        
    }
}
