/*
 * Holds a directory's name, remote ID and its root DirectoryItems, with cloning, content
 * comparison and XML reading and writing. copyTo does the work for clone and for the copy
 * constructor. The XML reader fills name and remote ID through readElement, and the roots through
 * createMember under the element RootItems, which matches what saveContents writes. getRoots
 * creates an empty list on first use.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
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
 * ConnectionDirectory.
 * 
 * 
 */

public class ConnectionDirectory
        implements
            IConnectionDirectory,
            IClone,
            IXMLSerializable

{
    private String remoteID = null;

    private String name = null;

    /**
     * Null until set, loaded, or first read through getRoots.
     */
    private DirectoryItems roots = null;

    public ConnectionDirectory()
    {
    }

    /**
     * @param iConnectionDirectory
     */
    public ConnectionDirectory(IConnectionDirectory iConnectionDirectory)
    {
        ((IClone) iConnectionDirectory).copyTo(this, true);
    }

    /* Start IClone methods */
    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#clone(boolean)
     */
    public Object clone(boolean deep)
    {
        // A new empty directory filled by copyTo, so clone and copyTo always carry the same
        // fields.
        ConnectionDirectory connectionDirectory = new ConnectionDirectory();
        copyTo(connectionDirectory, deep);
        return connectionDirectory;

    }

    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#copyTo(java.lang.Object, boolean)
     */
    public void copyTo(Object dest, boolean deep)
    {
        if (dest == null)
            throw new NullPointerException();
        // Any IConnectionDirectory is accepted as destination, and values go through its setters,
        // so the destination's own class decides how they are stored.
        if (!(dest instanceof IConnectionDirectory))
            throw new ClassCastException();
        IConnectionDirectory connectionDirectory = (IConnectionDirectory) dest;
        connectionDirectory.setRemoteID(remoteID);
        connectionDirectory.setName(name);
        // Roots are cloned only for a deep copy of a non-null list; a shallow copy, or null roots,
        // passes the same reference, so both directories then share one DirectoryItems.
        if (roots != null && deep)
        {
            DirectoryItems tempItems = (DirectoryItems) roots.clone(deep);
            connectionDirectory.setRoots(tempItems);
        }
        else
            connectionDirectory.setRoots(roots);

    }

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#createMember(String, Attributes, XMLSerializationContext, Map, boolean[])
     */
    public Object createMember(String localElementName, Attributes attributes, XMLSerializationContext context, Map memberInfo, boolean[] keep) 
    {
        // The created member is returned for every element; it is kept as the roots only for
        // RootItems and only when not null, so a null result leaves any earlier roots in place.
        Object member=ClassFactory.createObject(attributes, context,keep);
        if (localElementName.equals("RootItems"))
        {
            if(member!=null)
            		this.roots = (DirectoryItems)member;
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
     * @see com.dranetor.sdk.occa.report.data.IConnectionDirectory#getName()
     */
    public String getName()
    {
        return name;
    }

    /**
     * @see com.dranetor.sdk.occa.report.data.IConnectionDirectory#getRemoteID()
     */
    public String getRemoteID()
    {
        return remoteID;
    }

    /**
     * @see com.dranetor.sdk.occa.report.data.IConnectionDirectory#getRoots()
     */
    public DirectoryItems getRoots()
    {
        // Never returns null; the empty list it creates becomes part of this object and is written
        // by saveContents from then on.
        if (roots == null)
            roots = new DirectoryItems();
        return roots;
    }

    /**
     * @see com.dranetor.sdk.occa.report.lib.IClone#hasContent(java.lang.Object)
     */
    public boolean hasContent(Object dest)
    {
        if (dest == null)
            return false;
        if (!(dest instanceof IConnectionDirectory))
            return false;
        IConnectionDirectory destConnectionDirectory = (IConnectionDirectory) dest;
        // Name and remote ID compare ignoring case, so "Main" and "MAIN" match; the roots are then
        // compared through CloneUtil, with getRoots creating an empty list here if none exists.
        if(!CloneUtil.equalStringsIgnoreCase(this.name,destConnectionDirectory.getName()))
            return false;
        if(!CloneUtil.equalStringsIgnoreCase(this.remoteID,destConnectionDirectory.getRemoteID()))
            return false;
        if (!CloneUtil.hasContent(getRoots(), destConnectionDirectory.getRoots()))
            return false;
        return true;
    }

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#readElement(String, String, Attributes, Map)
     */
    public void readElement(String localElementName, String value, Attributes attributes, Map memberInfo)
    {
        // Other element names are not handled here; RootItems arrives through createMember
        // instead.
        if(localElementName.equals("Name"))
        {
            name=value;
        }
        else if(localElementName.equals("RemoteID"))
        {
            remoteID = value;
        }
    }
    
    /**
     * Save the ConnectionDirectory to writer as a top-level element
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
    		throws IOException
    {
        // The header attributes come from the runtime class name, while the element name stays
        // fixed.
        String xmlHdr=XMLConverter.getXMLFromClassName(this.getClass().getName());
        java.util.Properties attributes = XMLSerializationHelper.getHeaderAttributes(xmlHdr);    
        writer.writeStartElement("CrystalReports.ConnectionDirectory",attributes); 
        saveContents(writer,context);
        writer.writeEndElement("CrystalReports.ConnectionDirectory");
    }

    /**
     * Save the ConnectionDirectory to writer under the element localName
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
	// The strings go through the getters but the roots field is written directly, so null roots
	// are handed to the writer as null rather than as an empty list.
	writer.writeTextElement("Name",getName(),null);
	writer.writeTextElement("RemoteID",getRemoteID(),null);
	writer.writeObjectElement(roots,"RootItems",context);
  
}
    
    
    /**
     * @param string
     */
    public void setName(String string)
    {
        name = string;
    }

    /**
     * @param string
     */
    public void setRemoteID(String string)
    {
        remoteID = string;
    }

    /**
     * @param items
     */
    public void setRoots(DirectoryItems items)
    {
        // Stores the given reference without copying it.
        roots = items;
    }
    
    /* (non-Javadoc)
     * @see com.dranetor.xml.serialization.IXMLSerializable#startElement(String, Map, Attributes)
     */
    public void startElement(String localElementName, Map memberInfo, Attributes attributes)
    {
        
    }

}
