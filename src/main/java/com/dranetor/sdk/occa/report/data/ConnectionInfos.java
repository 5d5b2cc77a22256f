/*
 * Holds an ordered list of connection-info objects and reads and writes it as XML. Both add
 * overloads reject null and any element that is not an IConnectionInfo before storing it, so
 * getConnectionInfo can cast without checking. On save, saveContents writes each element under the
 * name ConnectionInfo. On load, createMember adds only objects created for that element name, so a
 * saved list is read back in the same order.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <code>ConnectionInfos</code> is a collection of <code>IConnectionInfo</code> objects.
 */
public class ConnectionInfos
    extends
        ReportSDKVector
    implements
        IClone,
        IXMLSerializable
{

    /**
     * The source is cast to IClone and deep-copied into this empty list; a null source throws
     * NullPointerException.
     */
    public ConnectionInfos(ConnectionInfos source)
    {
        ((IClone) source).copyTo(this, true);
    }

    public ConnectionInfos()
    {
        // public constructor.
    }

    /**
     * Null throws NullPointerException and a non-IConnectionInfo throws ClassCastException; the
     * list is left unchanged in both cases.
     */
    public boolean add(Object e)
    {
        if (e == null)
        {
            throw new NullPointerException();
        }
        if (!(e instanceof IConnectionInfo))
        {
            throw new ClassCastException();
        }
        return super.add(e);
    }

    public void add(int pos, Object e)
    {
        if (e == null)
        {
            throw new NullPointerException();
        }
        if (!(e instanceof IConnectionInfo))
        {
            throw new ClassCastException();
        }
        super.add(pos, e);
    }

    public Object createMember(String elementName, Attributes attributes, XMLSerializationContext context, Map map, boolean isArray[])
    {
        // Objects for other element names, or a null result, are returned without being added.
        Object o = ClassFactory.createObject(attributes, context, isArray);
        if(elementName.equals("ConnectionInfo") && o != null)
        {
            add(o);
        }
        return o;
    }

    public void endElement(String s, Map map)
    {
    }

    public IConnectionInfo getConnectionInfo(int pos)
    {
        return (IConnectionInfo)get(pos);
    }

    public void readElement(String elementName, String content, Attributes attributes, Map map)
    {
    }

    /**
     * Top-level form: wraps the items in a CrystalReports.ConnectionInfos root, with header
     * attributes derived from the class name.
     */
    public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
    {
        xmlwriter.writeStartElement("CrystalReports.ConnectionInfos", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement("CrystalReports.ConnectionInfos");
    }

    /**
     * Nested form: the caller chooses the element name, and the items are written the same way as
     * in the top-level form.
     */
    public void save(XMLWriter xmlwriter, String elementName, XMLSerializationContext xmlserializationcontext) throws IOException
    {
        xmlwriter.writeStartObjectElement(elementName, "2", this, xmlserializationcontext);
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
    {
        int count = size();
        for (int i = 0; i < count; i++)
        {
            IConnectionInfo connInfo = getConnectionInfo(i);
            // Each element must also implement IXMLSerializable, or this cast throws
            // ClassCastException partway through writing.
            xmlwriter.writeObjectElement((IXMLSerializable) connInfo, "ConnectionInfo", xmlserializationcontext);
        }
    }

    public void startElement(String s, Map map, Attributes attributes)
    {
    }

}
