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
 * Used to contain a group of alerts.
 *
 */
public class Alerts
extends ReportSDKVector
implements IClone, IXMLSerializable
{
	
	
    /**
     * Copy constructor.
     */

    public Alerts(Alerts alerts)
    {
        // Throws NullPointerException for null. The copy is always deep.
        IClone ic = (IClone)alerts;
        ic.copyTo(this, true); 
    }

    public Alerts()
    {
    }
    
    /**
     * Add a new Alert to the end of the list.
     *
     * @param element is the Alert to add to the list.
     *
     * @return true when successfully added.
     *
     * @exception NullPointerException thrown if object passed in is null.
     * @exception ClassCastException raised if object passed in is not an
     *            instance of IAlert.
     */

    public boolean add(Object element)
    {
        // These checks keep every element added through add an IAlert, which the cast in getAlert
        // relies on.
        if (element == null)
            throw new NullPointerException();
        if (!(element instanceof IAlert)) 
            throw new ClassCastException();
        return super.add(element);
    }

    /**
     * Add an Alert at a specified location.
     *
     * @param index is the place to insert the alert.
     * @param element is the alert to add to the list.
     *
     * @exception NullPointerException thrown if object passed in is null.
     * @exception ClassCastException raised if object passed in is not an
     *            instance of IAlert
     */

    public void add(int index, Object element)
    {
        if (element == null)
            throw new NullPointerException();
        if (!(element instanceof IAlert)) 
            throw new ClassCastException();
        super.add(index, element);
    }


    /*
     * IXMLSerializable methods
     */
    public Object createMember(String name, Attributes attrs,
                               XMLSerializationContext context,
                               Map containment, boolean [] implicitAttrs)
    {
        Object ret = ClassFactory.createObject(attrs, context, implicitAttrs);

        // Only children named "Alert" join the list; anything else is created but dropped.
        if (name.equals("Alert"))
        {
            if (ret != null)
                add(ret);
        }

        return ret;
    }

    public void endElement(String name, Map containment)
    {
    }

    /**
     * Retrieve the specified Alert at location <code>i</code>.
     *
     * @param i  Index of location for retrieval.
     *
     * @return  the <code>IAlert</code>.
     */
    public IAlert getAlert(int i)
    {
        // An index outside 0..size()-1 fails in get.
        return (IAlert) get(i);
    }

    public void readElement(String name, String value, Attributes attrs, Map containment)
    {
    }

    public void save(XMLWriter writer, XMLSerializationContext context)
        throws IOException
    {
        writer.writeStartElement("CrystalReports.Alerts",
          XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())) );
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.Alerts");
    }

    public void save(XMLWriter writer, String elementName, XMLSerializationContext context)
        throws IOException
    {
        writer.writeStartObjectElement(elementName, "2",
          this, context);
        saveContents(writer, context);
        writer.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext context)
        throws IOException
    {
        // Each alert is written under the name "Alert", the only name createMember adds back when
        // reading.
        int nInd,
            cAlerts = size();

        for (nInd = 0; nInd < cAlerts; nInd++)
            ((IXMLSerializable)getAlert(nInd)).save(writer, "Alert", context);
    }

    public void startElement(String name, Map containment, Attributes attrs)
    {
    }
}
