/*
 * Implements a HashMap-backed bag of named property values with copying, content comparison and
 * XML reading and writing. copyTo and hasContent treat IClone values specially: they are cloned on
 * a deep copy and compared through CloneUtil.hasContent. Saving writes one Property element per
 * entry. Reading fills pendingKey and pendingValue from the Key and Value children, and endElement
 * stores the pair when the Property element closes. Entries come out in HashMap iteration order,
 * not insertion order.
 */
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Map of property names to values. Values that are IClone are cloned on a deep copy and compared
 * by content; in XML each entry is a "Property" element with its "Key" and "Value".
 */
public class PropertyBag extends HashMap implements IClone, IXMLSerializable
{
    /**
     * Holds the Key and Value read inside the current Property element until endElement stores
     * them. Both are reset after each Property.
     */
    private String pendingKey = null;
    private Object pendingValue = null;

    public PropertyBag()
    {
    }

    /**
     * Copies every entry deeply from the source bag. A null source throws NullPointerException.
     */
    public PropertyBag(PropertyBag copyFrom)
    {
        copyFrom.copyTo(this, true);
    }

    public Object clone(boolean deep)
    {
        PropertyBag result = new PropertyBag();
        copyTo(result, deep);
        return result;
    }

    /**
     * Clears the target first, so its old entries are lost. Keys are always shared, and values are
     * cloned only when deep is true and the value implements IClone. Other values, and every value
     * in a shallow copy, are shared with this bag.
     */
    public void copyTo(Object target, boolean deep)
    {
        if (target == null)
            throw new NullPointerException();
        else if (!(target instanceof PropertyBag))
            throw new ClassCastException();

        PropertyBag bag = (PropertyBag) target;
        bag.clear();
        for (Iterator it = entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (deep && (value instanceof IClone))
                value = ((IClone) value).clone(deep);
            bag.put(entry.getKey(), value);
        }
    }

    /**
     * Compares size first, then checks each key and value. The containsKey check tells a missing
     * key apart from a key that maps to null. IClone values are compared by CloneUtil.hasContent
     * and other values by CloneUtil.equalObjects.
     */
    public boolean hasContent(Object other)
    {
        if (!(other instanceof PropertyBag))
            return false;
        PropertyBag that = (PropertyBag) other;
        if (size() != that.size())
            return false;
        for (Iterator it = entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            if (!that.containsKey(entry.getKey()))
                return false;
            Object value = entry.getValue();
            Object thatValue = that.get(entry.getKey());
            if (value instanceof IClone ? !CloneUtil.hasContent(value, thatValue) : !CloneUtil.equalObjects(value, thatValue))
                return false;
        }
        return true;
    }

    /**
     * Returns the keys' toString texts in HashMap iteration order. A null key would throw
     * NullPointerException here.
     */
    public IStrings getPropertyIDs()
    {
        Strings ids = new Strings();
        for (Iterator it = keySet().iterator(); it.hasNext();)
            ids.add(it.next().toString());
        return ids;
    }

    /**
     * The value's text, or null when there is none.
     */
    public String getStringValue(String key)
    {
        // A missing key and a key mapped to null both give null, so the result cannot tell the two
        // apart.
        Object value = get(key);
        return (value == null) ? null : value.toString();
    }

    public void putBooleanValue(String key, boolean value)
    {
        put(key, Boolean.valueOf(value));
    }

    /**
     * Builds the member from the element's attributes through ClassFactory. When the element is a
     * Value, the built object becomes the pending value, so object-typed values arrive this way
     * rather than through readElement.
     */
    public Object createMember(String name, Attributes attributes, XMLSerializationContext context, Map partialObjects, boolean[] createdByNonDefaultCtor)
    {
        Object member = ClassFactory.createObject(attributes, context, createdByNonDefaultCtor);
        if (name.equals("Value") && (member != null))
            pendingValue = member;
        return member;
    }

    /**
     * Key text becomes the pending key. A Value given as text is converted with
     * XMLSerializationHelper.getVariantObject using its attributes.
     */
    public void readElement(String name, String value, Attributes attributes, Map partialObjects)
    {
        if (name.equals("Key"))
            pendingKey = value;
        else if (name.equals("Value"))
            pendingValue = XMLSerializationHelper.getVariantObject(value, attributes);
    }

    public void startElement(String name, Map partialObjects, Attributes attributes)
    {
    }

    /**
     * A Property element without a Key stores nothing. When a key repeats, the later Property
     * overwrites the earlier one, and a Property with a Key but no Value stores null.
     */
    public void endElement(String name, Map partialObjects)
    {
        if (name.equals("Property"))
        {
            if (pendingKey != null)
                put(pendingKey, pendingValue);
            pendingKey = null;
            pendingValue = null;
        }
    }

    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeStartElement("PropertyBag", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, context);
        writer.writeEndElement("PropertyBag");
    }

    public void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement(name, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(name);
    }

    /**
     * Chooses the Value format by runtime type: IXMLSerializable values are written as object
     * elements, which come back through createMember, and anything else is written as a variant,
     * which comes back through readElement.
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        for (Iterator it = entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            writer.writeStartElement("Property", null);
            writer.writeTextElement("Key", entry.getKey().toString(), null);
            if (entry.getValue() instanceof IXMLSerializable)
                writer.writeObjectElement(entry.getValue(), "Value", context);
            else
                XMLSerializationHelper.writeVariantObject(writer, "Value", entry.getValue(), context);
            writer.writeEndElement("Property");
        }
    }
}
