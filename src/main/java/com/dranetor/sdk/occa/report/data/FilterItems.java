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
   Collection of all filter items.
   <p> <em>Note that you can only add IFilterItem objects to this type.</em>
*/
public class FilterItems extends ReportSDKVector  implements IClone,  IXMLSerializable
{

   
	
		/**
	   Copy constructor: initializes this list from the given filter items.
	   <p><strong>There is no need to call this constructor unless you are implementing your own
	   XML deserializer.</strong></p>
	   
	   @param in
	**/
    public FilterItems( FilterItems in)
    {
       // Filled through the source's copyTo with deep set to true.
       IClone temp = (IClone)in;
       temp.copyTo(this, true);
    } // copy constructor

    /**
       Default constructor
       <p><strong>There is no need to call this constructor unless you are implementing your own
       XML deserializer.</strong></p>
       
    **/
    public FilterItems()
    {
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
        // Only children named "FilterItem" join the list, the same name saveContents writes.
        Object obj = ClassFactory.createObject(attributes, context, needsDeserialization);
        if (elementName.equals("FilterItem")) 
        {
            // A null result is skipped, because add would throw NullPointerException on it.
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
	   Gets the filter item at position p in the collection.
	   @param   p             The filter item position.
	   @return                Returns a reference to the filter item selected by p.
	*/


	public IFilterItem getFilterItem( int p )
	{
		// The cast cannot fail for elements added through add, which accepts only IFilterItem.
		return (IFilterItem) get(p);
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
      // Root element name is fixed; the header attributes name the runtime class.
      writer.writeStartElement("CrystalReports.FilterItems", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
      saveContents(writer, context);
      writer.writeEndElement("CrystalReports.FilterItems");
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
        // The "2" is passed through to the writer unchanged.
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
        // Each item writes itself under "FilterItem"; items must also be IXMLSerializable, or this
        // throws ClassCastException.
        int numElements = size();
        for (int i = 0; i < numElements; i++) 
        {
            ((IXMLSerializable)getFilterItem(i)).save( writer, "FilterItem", context );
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
		Appends a filter item to the collection.
		
		@param aMember the filter item to add
		
		@return the result of the underlying add
		
		@exception NullPointerException if aMember is null
		@exception ClassCastException if aMember is not an object that can be cast to IFilterItem interface
	*/
	public boolean add(Object aMember)
	{
        // Rejecting null keeps the list free of nulls, which Filter.displayText relies on when
        // calling each item.
        if (aMember == null)
        {
            throw new NullPointerException();
        }

        // Keeps the rule that every element is an IFilterItem, so getFilterItem can cast without
        // checking.
        if (!(aMember instanceof IFilterItem))
        {
            throw new ClassCastException();
        }
		
		return super.add(aMember);
	}
	

		/**
	Inserts a filter item at the given position.
	
	@param aIndex
	@param aMember
	
	@exception NullPointerException if aMember is null
	@exception ClassCastException if aMember is not an Object that can be cast to IFilterItem interface
*/
	public void add(int aIndex, Object aMember)
	{
		// The same checks as the appending add, so inserting at an index cannot bypass them.
		if (aMember == null)
            throw new NullPointerException();

        if (!(aMember instanceof IFilterItem))
            throw new ClassCastException();

		
		super.add(aIndex, aMember);
	}
	

}   // class FilterItems
