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
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Represents a list of fields.
 * <p> <em>Note that you can only add Field objects to this type.</em>
 */
public class Fields extends ReportSDKVector implements IXMLSerializable, IClone
{

	
		/**
	   Copy constructor: initializes this list from the given fields list.
	   <p><strong>There is no need to call this constructor unless you are implementing your own
	   XML deserializer.</strong></p>
	   
	**/
    public Fields( Fields in)
    {
       // Fills this empty list through the source's copyTo with deep set to true; a null source
       // throws NullPointerException.
       IClone temp = (IClone)in;
       temp.copyTo(this, true);
    } // copy constructor
 

		/**
	   Default constructor
	   <p><strong>There is no need to call this constructor unless you are implementing your own
	   XML deserializer.</strong></p>
	   
	**/
    public Fields()
    {
    }


	/**
		Searches the fields list for a field with the given display name, ignoring case.

		@param name  The name of the field for which to search.
		@param displayNameType The display name type.
		@param locale  The locale to use.
		@return  Returns this field's  position in the list, or -1 if the field is not in the list.
		
		@see IField#getDisplayName
	*/
	public int find( String name, FieldDisplayNameType displayNameType, Locale locale )
	{
		// Stays -1 when no field matches, including on an empty list.
		int index = -1;
		int j = size();
		// Scans in list order and stops at the first match, so with duplicate display names the
		// lowest index wins.
		for( int i=0;i<j;i++)
		{
			IField f = getField(i);
			String sCmp = f.getDisplayName( displayNameType, locale );
			// Fields whose display name is null are skipped rather than failing; a null name
			// argument never matches because equalsIgnoreCase returns false for null.
			if( sCmp != null && sCmp.equalsIgnoreCase( name ) )
			{
				index = i;
				break;
			}
		}
		return index;
	}


	/**
	   Searches the fields list for a field with the given name.

	   @param name  The name of the field to search for.
	   @param displayNameType The display name type.
	   @param locale  The locale to use.
	   @return  Returns a reference to the field with a name that matches the name specified.
	                Returns the null reference if the field is not found.
	*/
	public IField findField( String name, FieldDisplayNameType displayNameType, Locale locale )
	{
		// Returns null instead of throwing when nothing matches, so callers must test the result.
		int i = find(name, displayNameType, locale );
		if( i<0)
		{
			return null;
		}
		return getField(i);
	}



	/**
	   Obtains the field at the given position.
	   @param  fieldIdx       The position of the field in the list.
	   @return  Returns a reference to the field object at that position.
	*/
	public IField getField( int fieldIdx )
	{
		// The cast cannot fail for elements added through add, since both add overloads accept
		// only IField instances.
		return (IField) get(fieldIdx);
	}



		/**
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		<p>Called by the <i>com.dranetor.xml.serialization.XMLReader</i> during de-serialization of
		this object from XML to create a new member  object.</p>
		
		@param elementName XML element name
		@param attributes XML element attributes
		@param context XML deserialization context
		@param internalContext internal usage
		@param needsDeserialization internal usage
		
		@return Returns created member object
	*/
    public Object createMember(String elementName, Attributes attributes, XMLSerializationContext context, Map internalContext, boolean[] needsDeserialization )
    {
        // The object is created for every child element, but only one named "Field" is kept in
        // this list; others are returned to the reader without being stored.
        Object obj = ClassFactory.createObject(attributes, context, needsDeserialization);
        if (elementName.equals("Field")) 
        {
            // A null result from the factory is skipped, because add would throw
            // NullPointerException on it.
            if (obj != null)
            {
                add(obj);
            }
        }
        return obj;
    }
    

		/**
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		<p>See <i>com.dranetor.xml.serialization.IXMLSerializable</i> for details.</p>
		
		@param elementName 
		@param internalContext 
	*/
    public void endElement(String elementName,  Map internalContext )
    {
    }
    

		/**
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		<p>See <i>com.dranetor.xml.serialization.IXMLSerializable</i> for details.</p>
		
		@param elementName
		@param elementText
		@param attributes
		@param internalContext
	*/
    public void readElement(String elementName, String elementText,  Attributes attributes, Map internalContext )
    {
    }
    

		/**
		Saves contents to XML file.
		<p><strong>This is a method that is most likely not used directly, unless you are implementing
		your own serialization to XML.</strong></p>
		
		@param writer XML writer
		@param context XML serialization context
		
		@exception IOException an error has occured while serializing object.
	*/
   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
   {
      // The root element name is fixed; the header attributes carry the XML name derived from the
      // runtime class, so a subclass is written under its own name.
      writer.writeStartElement("CrystalReports.Fields", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
      saveContents(writer, context);
      writer.writeEndElement("CrystalReports.Fields");
   }
    

		/**
		Saves this collection to XML file.
		This method is called from <i>saveContents</i> to save
		child elements.
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		@param writer XML writer
		@param elementName element name
		@param context XML serialization context
		
		@exception IOException an error has occured while serializing object.
		
		@see XMLSerializationHelper
	*/
    public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException
    {
        // The "2" is passed through to the writer unchanged with this object.
        writer.writeStartObjectElement(elementName, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(elementName);
    }
    

		/**
		Saves the contents of this element/object to XML file.
		Only child elements are included. Object attributes are not saved here.
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		@param writer XML writer
		@param context XML serialization context
		
		@exception IOException an error has occured while serializing object.
	**/
    public void saveContents(XMLWriter writer, XMLSerializationContext context)  throws IOException
    {
        // Each element is written under the name "Field", which is the name createMember accepts
        // when reading back.
        int numElements = size();
        for (int i = 0; i < numElements; i++) 
        {
            // Assumes every stored field is also IXMLSerializable; a field that is only IField
            // throws ClassCastException here.
            writer.writeObjectElement( (IXMLSerializable)getField(i), "Field", context );
        }
    }
    

		/**
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		<p>See <i>com.dranetor.xml.serialization.IXMLSerializable</i> for details.</p>
		
		@param elementName
		@param internalContext
		@param attributes
	*/
    public void startElement(String elementName,  Map internalContext, Attributes attributes )
    {
    }
    

		/**
		Appends a field to the list.
		
		@param aMember the field to add
		
		@return the result of the underlying add
		
		@exception NullPointerException if aMember is null
		@exception ClassCastException if aMember is not an object that can be cast to IField interface
	*/
	public boolean add(Object aMember)
	{
        // Rejected before reaching the base list so the collection never holds null, which find
        // relies on when it calls getDisplayName on each element.
        if (aMember == null)
        {
            throw new NullPointerException();
        }

        // Keeps the rule that every element is an IField, so getField can cast without checking.
        if (!(aMember instanceof IField))
        {
            throw new ClassCastException();
        }
		
		return super.add(aMember);
	}
	

		/**
	Inserts a field at the given position.
	
	@param aIndex
	@param aMember
	
	@exception NullPointerException if aMember is null
	@exception ClassCastException if aMember is not an Object that can be cast to IField interface
*/
	public void add(int aIndex, Object aMember)
	{
		// The same null and type checks as the appending add, so insertion cannot bypass the
		// element rules.
		if (aMember == null)
            throw new NullPointerException();

        if (!(aMember instanceof IField))
            throw new ClassCastException();

		
		super.add(aIndex, aMember);
	}
	

}   // Fields
