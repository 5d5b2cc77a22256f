package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * This class represents data field for the report
 *
 */
public abstract class Field
        implements IXMLSerializable, IField, IClone
{
    /**
     * Base class for report fields: it holds the name, type, length, description and heading text,
     * and reads and writes them as XML. Subclasses supply the field kind.
     */
    private String name = null;
    FieldValueType type = FieldValueType.unknownField;
    int length = 0;
    private String description = null;
    private String headingText = null;

    // default constructor
    public Field()
    {
    }

    // util methods
    /**
     * Get field kind
     */
    public abstract FieldKind getKind();

    /**
     * Copy certain attributes to another IField object
     * @param dst IField. Destination object
     * @param deep boolean. If true, the copy is deep, otherwise it is shallow
     */
    public void copyTo(Object dst, boolean deep)
    {
        if (dst == null)
        {
            throw new NullPointerException();
        }
        if (!(dst instanceof IField))
        {
            throw new ClassCastException();
        }

        IField cp = (IField)dst;

        // The type is taken through getType(), so an override in a subclass is what gets copied;
        // setType refuses null.
        cp.setLength(this.length);
        cp.setName(this.name);
		cp.setDescription(this.description);
        cp.setHeadingText(this.headingText);
        cp.setType(this.getType());
    }

    /**
     * Clone itself
     * @return Object clone
     * @see IClone
     */
    public Object clone(boolean deep)
    {
        // This base class returns no clone; a subclass must override clone to get a real copy.
        return null;
    }

    /**
     * Get formula form
     */
    public String getFormulaForm()
    {
        // With the default getLongName this gives the name in braces, for example "{Amount}", or
        // "{}" when no name is set.
        String formulaName = getLongName(null);
        String tempString = "{" + formulaName + "}";

        return tempString;
    }

    /**
     * Get heading text
     */
    public String getHeadingText()
    {
        return this.headingText;
    }

    /**
     * Return true if both objects has the same content
     * @param dst. second object
     * @return boolean true if it has content, false otherwise
     */

    public boolean hasContent(Object dst)
    {
        if (dst == null)
        {
            return false;
        }
        if (!(dst instanceof IField))
        {
            return false;
        }
        IField cp = (IField)dst;
        if (this.type != cp.getType())
        {
            return false;
        }
        if (this.length != cp.getLength())
        {
            return false;
        }
        // Names are matched without regard to case, but description and heading text must match
        // exactly, case included.
        if (!CloneUtil.equalStringsIgnoreCase(this.name, cp.getName()))
        {
            return false;
        }

        if (!CloneUtil.equalStrings(this.description, cp.getDescription()))
        {
            return false;
        }

        if (!CloneUtil.equalStrings(this.headingText, cp.getHeadingText()))
        {
            return false;
        }
        return true;
    }

    /**
     * Read XML element
     *
     * @param elemName String
     * @param elemText String
     * @param attributes Attributes
     * @param locators Map
     */
    public void readElement(String elemName, String elemText, Attributes attributes,
            Map locators)
    {
        if (elemName.equals("Name"))
        {
            this.name = elemText;
        }
        else if (elemName.equals("Description"))
        {
            this.description = elemText;
        }
        else if (elemName.equals("Type"))
        {
            // The field is read back by its XML tag name, so this list and saveContents must use
            // the same tag strings.
            this.type = FieldValueType.from_string(elemText);
        }
        else if (elemName.equals("Length"))
        {
            this.length = XMLConverter.getInt(elemText);
        }
        else if (elemName.equals("HeadingText"))
        {
            this.headingText = elemText;
        }
    }

    /**
     * Save object in stand alone xml file
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException
    {

        saveContents(writer, context);
    }

    /**
     * Save object contained in another object
     *
     * @param writer XMLWriter
     * @param tag String
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, String tag, XMLSerializationContext context)
            throws java.io.IOException
    {

        saveContents(writer, context);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException

    {
        writer.writeTextElement("Name", this.name, null);
        writer.writeTextElement("Description", this.description, null);

		// The elements are written in a fixed order: Name, Description, Type, Length, HeadingText.
		writer.writeEnumElement("Type", this.type, null);
        writer.writeIntElement("Length", this.length, null);
        writer.writeTextElement("HeadingText", this.headingText, null);
    }

    /**
     * Set description text for the field
     * @param s String describing field description
     */
    public void setDescription(java.lang.String s)
    {
        description = s;
    }

    /**
     * Set heading text
     * @param s String, new heading
     */
    public void setHeadingText(String s)
    {
        this.headingText = s;
    }

    /**
     * Set field length
     * @param i int field length
     */
    public void setLength(int i)
    {
        this.length = i;
    }

    /**
     * Set name
     * @param sName String , new name
     */
    public void setName(String sName)
    {
        this.name = sName;
    }

    /**
     * Set field value type
     * @param t FieldValueType new type
     */
    public void setType(FieldValueType t)
    {
        // Null is refused so that type is never null; hasContent compares types by reference.
        if (t == null)
        {
            throw new IllegalArgumentException();
        }
        this.type = t;
    }

    /**
     * Create new collection item
     *
     * @param localName String
     * @param attributes Attributes
     * @param context XMLSerializationContext
     * @param locators Map
     * @param isHandled boolean[]
     * @return Object object related to the new collection object
     */
    public Object createMember(String localName, Attributes attributes, XMLSerializationContext context, Map locators,
            boolean[] isHandled)
    {
        return null;
    }

    /**
     * Handle end of element
     *
     * @param localName String
     * @param locators Map
     */
    public void endElement(String localName, Map locators)
    {
        // do nothing
    }

    /**
     * Handle start of element
     *
     * @param localName String
     * @param attributes Map
     * @param locators Attributes
     */
    public void startElement(String localName, Map attributes, Attributes locators)
    {
        // do nothing
    }

    // interface

    /**
     * Get description string.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Get display name
     * @param nameType which name type to get
     * @param language locale to use for the name
     * @return String name of the field
     * @see FieldDisplayNameType
     */

    public String getDisplayName(FieldDisplayNameType nameType, Locale language)
    {
        // The cases here follow the values of FieldDisplayNameType. A null nameType throws, and
        // a value not listed returns null.
        switch (nameType.value())
        {
            case (FieldDisplayNameType._fieldName) : // field name
                return (this.name == null ? "" : this.name);

            case (FieldDisplayNameType._shortName) : // short name
                return this.getShortName(language);

            case (FieldDisplayNameType._longName) : // long name
                return this.getLongName(language);

            // A null or empty description falls back to the short name, which is never null.
            case (FieldDisplayNameType._description) : // attempts to return the value in description, may return shortName
                String s = this.getDescription();

                if (s == null || s.length() == 0)
                {
                    s = this.getShortName(language);
                }

                return s;

            case (FieldDisplayNameType._formulaName) : // formula form
                return this.getFormulaForm();

            // A null or empty heading falls back to the short name, in the same way as the
            // description case.
            case (FieldDisplayNameType._headingText) : // heading text, may return shortName
                String headerName = this.getHeadingText();

                if (headerName == null || headerName.length() == 0)
                {
                    headerName = this.getShortName(language);
                }

                return headerName;
            default:
        }

        return null;
    }

    /**
     * Get field length
     */
    public int getLength()
    {
        return this.length;
    }

    /**
     * Get long name
     * @param language locale to use for the name
     * @return String long name of the field
     */
    public String getLongName(Locale language)
    {
        return this.getShortName(language);
    }

    /**
     * Get name
     * @return String name for this field
     */
    public String getName()
    {
        return name;
    }

    /**
     * Get short name
     * @param language locale to use for the name
     * @return String short name for this field
     */
    public String getShortName(Locale language)
    {
        // A null name comes back as "", so the display-name paths never return null for cases 0 to
        // 5.
        return this.name == null ? "" : this.name;
    }

    /**
     * Get field type
     */
    public FieldValueType getType()
    {
        return type;
    }

    /**
     * Returns whether the field is a recurring.
     * @return boolean value indicating if the field a recurring
     */
    public boolean getIsRecurring()
    {
        return false;
    }
}
