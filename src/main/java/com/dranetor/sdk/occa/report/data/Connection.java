/*
 * Holds a connection's name, location, fetched flag and its Tables and TableLinks, and moves them
 * between objects and XML. copyTo is the core of both cloning and the copy constructor: a deep
 * copy clones both collections, while a shallow copy shares them. On load, the XML reader calls
 * createMember for the two collections and readElement for the text values, matching the element
 * names that saveContents writes. The two save methods differ only in the enclosing element, and
 * the collection getters create empty collections on first use.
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
 * Connection object.
 *
 */
public class Connection implements IConnection, IClone, IXMLSerializable
{
	private String name = null;

	private String location = null;

	private boolean tablesFetched = false;

	/**
	 * May stay null after loading or copying; getTables fills it with an empty Tables on first
	 * call, while saveContents writes the field as it stands.
	 */
	private Tables tables = null;

	private TableLinks tableLinks = null;

    /** default constructor. */
    public Connection()
    {}

	public Connection(IConnection iConnection)
	{
		// The source must also implement IClone or this cast throws ClassCastException; its copyTo
		// then makes a deep copy into the new object.
		IClone iClone = (IClone) iConnection;
		iClone.copyTo(this, true);
	}

	/* Start IClone methods */
	
    /**
     * @see IClone#clone(boolean)
     */
    public Object clone(boolean deep)
	{
		// A new empty Connection filled by copyTo, so clone and copyTo always carry the same
		// fields.
		Connection connection = new Connection();
		copyTo(connection, deep);
		return connection;

	}

    /**
     * @see IClone#copyTo(Object, boolean)
     */
    public void copyTo(Object dest, boolean deep)
	{
		if (dest == null)
			throw new NullPointerException();
		// Copying needs a Connection destination, while hasContent accepts any IConnection.
		if (!(dest instanceof Connection))
			throw new ClassCastException();
		Connection connection = (Connection) dest;
		// A deep copy clones each non-null collection and leaves a null one null on the
		// destination; a shallow copy hands over the same collection objects, so later changes to
		// them show through both Connections.
		if (deep)
		{
			Tables tempTables = null;
			if (tables != null)
			{
                tempTables = (Tables) tables.clone(deep);
				connection.setTables(tempTables);
			}
			else
				connection.setTables(null);
			TableLinks tempTableLinks = null;
			if (tableLinks != null)
			{
                tempTableLinks = (TableLinks) tableLinks.clone(deep);
				connection.setTableLinks(tempTableLinks);
			}
			else
				connection.setTableLinks(null);
		}
		else
		{
			connection.setTables(tables);
			connection.setTableLinks(tableLinks);
		}
		// The scalar fields are copied the same way in both modes.
		connection.setName(name);
		connection.setLocation(location);
		connection.setTablesFetched(tablesFetched);
	}

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#createMember(String, Attributes, XMLSerializationContext, Map, boolean[])
     */
	public Object createMember(String localElementName, Attributes attributes, XMLSerializationContext context, Map memberInfo, boolean[] keep)
	{
        // The member is created for every element name and returned to the XML reader; only
        // TableLinks and Tables are also stored here, and any other name leaves the fields
        // untouched.
        Object member = ClassFactory.createObject(attributes, context, keep);
		if(localElementName.equals("TableLinks"))
		{	
			tableLinks = (TableLinks) member;
		}
		else if(localElementName.equals("Tables"))
		{
			tables = (Tables) member;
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
     * @return String
     */
    public String getLocation()
    {
        return location;
    }

    /**
     * @return String
     */
    public String getName()
    {
        return name;
    }

    /**
     * @see IConnection#getTableLinks()
     */
    public TableLinks getTableLinks()
    {
        // Lazy creation means this getter never returns null, and it changes the object: a later
        // saveContents passes the new empty collection to the writer instead of null.
        if (tableLinks == null)
            tableLinks = new TableLinks();
        return tableLinks;
    }

    /**
     * @see IConnection#getTables()
     */
    public Tables getTables()
    {
        if (tables == null)
            tables = new Tables();
        return tables;
    }

    /**
     * @return boolean
     */
    public boolean getTablesFetched()
    {
        return tablesFetched;
    }

    /* (non-Javadoc)
     * @see com.dranetor.sdk.occa.report.lib.IClone#hasContent(java.lang.Object)
     */
    public boolean hasContent(Object content) 
    {
        if (content == null)
            return false;
        
        if (!(content instanceof IConnection))
            return false;
        
        IConnection other = (IConnection) content;
        
        // Scalar fields are compared first, stopping at the first difference; the collection
        // getters below create empty collections on this object when its fields are null.
        if (tablesFetched != other.getTablesFetched())    return false;
        if (!CloneUtil.equalStrings(name, other.getName()))    return false;
        if (!CloneUtil.equalStrings(location, other.getLocation()))    return false;
        
        if (!CloneUtil.hasContent(getTableLinks(), other.getTableLinks()))    return false;
        if (!CloneUtil.hasContent(getTables(), other.getTables()))    return false;
        
        return true;
    }

    /**
     * @see com.dranetor.xml.serialization.IXMLSerializable#readElement(String, String, Attributes, Map)
     */
    public void readElement(String localElementName, String value, Attributes attributes, Map memberInfo)
    {
        // The element names here must match those written by saveContents; any other element is
        // ignored.
        if(localElementName.equals("Name"))
        {
            name=value;
        }
        else if(localElementName.equals("Location"))
        {
            location = value;
        }
        else if(localElementName.equals("TablesFetched"))
        {
            tablesFetched = XMLConverter.getBooleanValue(value);
        }
    
    }

    /**
     * Save the Connection to writer as a top-level element
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
    throws IOException
    {
        // The header attributes are derived from the runtime class name, so a subclass gets its
        // own header while the element name stays fixed.
        String xmlHdr=XMLConverter.getXMLFromClassName(this.getClass().getName());
        java.util.Properties attributes = XMLSerializationHelper.getHeaderAttributes(xmlHdr);
        
        writer.writeStartElement("CrystalReports.Connection",attributes); 
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.Connection");
    }

    /**
     * Save the Connection to writer under the element localName
     */
    public void save(XMLWriter writer, String localName,XMLSerializationContext context) throws IOException
    {
        // write the start tag
        writer.writeStartObjectElement(localName,"2",this,context);

        // write the object's body
        saveContents(writer,context);

        // write the end tag
        writer.writeEndElement(localName);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext context)
    throws IOException
    {
        // Writes the fields in this order; these element names are what readElement and
        // createMember match when reading back.
        writer.writeTextElement("Name",name,null);
        writer.writeObjectElement(tableLinks,"TableLinks",context);
        writer.writeTextElement("Location",location,null);
        writer.writeObjectElement(tables,"Tables",context);
        writer.writeBooleanElement("TablesFetched",tablesFetched,null);

    }

    /**
     * @param string
     */
    public void setLocation(String string)
    {
        location = string;
    }

    /**
     * @param string
     */
    public void setName(String string)
    {
        name = string;
    }

    /**
     * @param links
     */
    public void setTableLinks(TableLinks links)
    {
        tableLinks = links;
    }

    /**
     * @param tables
     */
    public void setTables(Tables tables)
    {
        this.tables = tables;
    }

    /**
     * @param b
     */
    public void setTablesFetched(boolean b)
    {
        tablesFetched = b;
    }
    
    /* (non-Javadoc)
     * @see com.dranetor.xml.serialization.IXMLSerializable#startElement(String, Map, Attributes)
     */
    public void startElement(String localElementName, Map memberInfo, Attributes attributes)
    {
    }
}
