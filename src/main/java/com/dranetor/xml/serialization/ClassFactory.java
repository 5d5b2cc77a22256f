package com.dranetor.xml.serialization;

import org.xml.sax.Attributes;

/**
 * Creates the object that an element's xsi:type names.
 */
public final class ClassFactory
{
    static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    private ClassFactory()
    {
    }

    /**
     * Returns a new instance, made through its public no-argument constructor, of the class that
     * the element's xsi:type names; null when the element has no xsi:type or an unknown one.
     */
    public static Object createObject(Attributes attributes, XMLSerializationContext context, boolean[] createdByNonDefaultCtor)
    {
        String className = XMLConverter.getClassNameFromXML(getType(attributes));
        if (className == null)
            return null;
        try
        {
            // The class needs a public no-argument constructor; a failure here throws, while an
            // unknown type returns null.
            return Class.forName(className).getConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    static String getType(Attributes attributes)
    {
        if (attributes == null)
            return null;
        String type = attributes.getValue(XSI_NAMESPACE, "type");
        // Lookup by namespace URI first, then by the qualified name, for attributes reported
        // without a URI.
        return (type != null) ? type : attributes.getValue("xsi:type");
    }
}
