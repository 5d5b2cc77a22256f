/*
 * Ordered list that accepts only non-null IValue elements. Convenience add overloads wrap a string
 * or number into a discrete parameter value, or a pair of bounds into a range value. Both
 * single-element add methods enforce the element rule, so the wrappers pass through the same
 * check. XML loading appends each deserialized Value element through createMember as it arrives,
 * and saveContents writes every element back as a Value element in list order.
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

public class Values extends ReportSDKVector
    implements IClone, IXMLSerializable
{

    public IValue getValue(int i)
    {
        return (IValue)get(i);
    }

    /**
     * The source copies its elements into this new list with recurse set to true.
     */
    public Values(Values v)
    {
        v.copyTo(this, true);
    }

    public Values()
    {
    }

    /**
     * add(pv) resolves to add(Object), so the wrapped value goes through the non-null IValue
     * check.
     */
    public void add(String s)
    {
        ParameterFieldDiscreteValue pv = new ParameterFieldDiscreteValue();
        pv.setValue(s);
        add(pv);
    }

    public void add(double d)
    {
        ParameterFieldDiscreteValue pv = new ParameterFieldDiscreteValue();
        pv.setValue(new Double(d));
        add(pv);
    }

    /**
     * Builds one range value from begin and end numbers, each boxed as a Double, with their bound
     * types; begin and end are not compared here.
     */
    public void add(double d, RangeValueBoundType rangevaluelowerbound, double d1, RangeValueBoundType rangevalueupperbound)
    {
        ParameterFieldRangeValue rv = new ParameterFieldRangeValue();
        rv.setBeginValue(new Double(d));
        rv.setLowerBoundType(rangevaluelowerbound);
        rv.setEndValue(new Double(d1));
        rv.setUpperBoundType(rangevalueupperbound);
        add(rv);
    }

    public void add(Object obj, RangeValueBoundType rangevaluelowerbound, Object obj1, RangeValueBoundType rangevalueupperbound)
    {
        ParameterFieldRangeValue rv = new ParameterFieldRangeValue();
        rv.setBeginValue(obj);
        rv.setLowerBoundType(rangevaluelowerbound);
        rv.setEndValue(obj1);
        rv.setUpperBoundType(rangevalueupperbound);
        add(rv);
    }

    /**
     * Rejects null with NullPointerException and non-IValue objects with ClassCastException before
     * delegating to the base list.
     */
    public boolean add(Object obj)
    {
        if(obj == null)
            throw new NullPointerException();
        if(obj instanceof IValue)
            return super.add(obj);
        else
            throw new ClassCastException();
    }

    public void add(int i, Object obj)
    {
        if(obj == null)
            throw new NullPointerException();
        if(obj instanceof IValue)
            super.add(i, obj);
        else
            throw new ClassCastException();
    }

    public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
    {
        Object obj = ClassFactory.createObject(attributes, xmlserializationcontext, aflag);
        // Only children named Value are added; the created object is returned either way.
        if(s.equals("Value") && obj != null)
            add(obj);
        return obj;
    }

    public void endElement(String s, Map map)
    {
    }

    public void readElement(String s, String s1, Attributes attributes, Map map)
    {
    }

    public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        xmlwriter.writeStartElement("CrystalReports.Values", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement("CrystalReports.Values");
    }

    public void save(XMLWriter xmlwriter, String elementName, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        xmlwriter.writeStartObjectElement(elementName, "2", this, xmlserializationcontext);
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        int i = size();
        // Each element must also be IXMLSerializable or the cast throws ClassCastException.
        for(int j = 0; j < i; j++)
            ((IXMLSerializable)getValue(j)).save(xmlwriter, "Value", xmlserializationcontext);

    }

    public void startElement(String s, Map map, Attributes attributes)
    {
    }
}
