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
 * A list whose elements are always non-null ISort objects. Both add overloads enforce this.
 */
public class Sorts extends ReportSDKVector implements IClone, IXMLSerializable {

    /**
     * Create a Sorts object.
     *
     * @param other use this Sorts object.
     */
    public Sorts(Sorts other) {
        // Always a deep copy. A null argument throws NullPointerException.
        IClone cloneable = (IClone)other;
        cloneable.copyTo(this, true);
    }

    /**
     * Create Sorts object.
     */
    public Sorts() {
    }

    /**
     * Part of XMLSerializable.
     *
     * @param tagName	 the tag name.
     * @param xmlAttributes	 the xml attributes.
     * @param context	 the context for XML conversion.
     * @param classIDMap	 a map of class IDs and class names.
     * @param hasUnknowns
     */
    public Object createMember(String tagName, Attributes xmlAttributes, XMLSerializationContext context,
                               Map classIDMap, boolean[] hasUnknowns) {

        // The object is created for any tag, but only a non-null object under the "Sort" tag is
        // appended. It must be an ISort, otherwise add throws ClassCastException.
        Object ret = ClassFactory.createObject(xmlAttributes, context, hasUnknowns);

        if ((tagName.equals("Sort")) && (ret != null))
            add(ret);

        return ret;
    }


    /**
     * Rejects null and non-ISort objects so that getSort's cast cannot fail.
     */
    public boolean add(Object obj) {
        if (obj==null)
            throw new NullPointerException();
        else if (!(obj instanceof ISort))
            throw new ClassCastException();
        return super.add(obj);
    }





    /**
     * The same checks apply when inserting at a position. Index validation is left to the
     * superclass.
     */
    public void add(int i, Object obj) {
        if (obj==null)
            throw new NullPointerException();
        else if (!(obj instanceof ISort))
            throw new ClassCastException();
        super.add(i, obj);
    }







    /**
     * Part of XMLSerializable.
     */
    public void endElement(String tagName, Map classIDMap) {
    }

    /**
     * Get the ISort value at given index.
     *
     * @param index the index of item to return.
     * @return the ISort value.
     */
    public ISort getSort(int index) {
        // Throws if the index is out of range. The cast is sound because both add overloads admit
        // only ISort objects.
        return (ISort) get(index);
    }

    /**
     * Part of XMLSerializable.
     */
    public void readElement(String name, String val, org.xml.sax.Attributes atts, java.util.Map classIDMap) {
    }

    /**
     * Part of XMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     * <p>
     * To serialize this object from your program, call a save() method on the reportDocument object.
     */
    public void save(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        ps.writeStartElement("CrystalReports.Sorts", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("CrystalReports.Sorts");
    }

    /**
     * Part of XMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     * <p>
     * To serialize this object from your program, call a save() method on the reportDocument object.
     */
    public void save(XMLWriter ps, String tag, XMLSerializationContext context) throws IOException
    {
        ps.writeStartObjectElement(tag, "2", this, context);
        saveContents(ps, context);
        ps.writeEndElement(tag);
    }

    /**
     * Part of XMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     */
    public void saveContents(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        // Each sort is written under the tag "Sort", which is the tag createMember looks for, so a
        // save followed by a load rebuilds the list in the same order. Each element must also
        // implement IXMLSerializable.
        int listSize = size();

        for (int i = 0; i < listSize; i++) {
            ((IXMLSerializable) getSort(i)).save(ps, "Sort", context);
        }
    }

    /**
     * Part of XMLSerializable.
     */
    public void startElement(String name, java.util.Map classIDMap, org.xml.sax.Attributes atts) {
    }

}
