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
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
	A filter is made of a name, a list of filter items and an
	optional free editing text. The Filter type also stores how
	nulls are treated in formulas.
*/
public class Filter extends Object implements IFilter, IClone,  IXMLSerializable
{

	/**
	 * name, freeEditingText and filterItems may stay null; getFilterItems replaces a null list on
	 * first read.
	 */
	private String name = null;
	private FilterItems filterItems = null;
	private String freeEditingText = null;
    /**
     * Never null: setFormulaNullTreatment maps null to this same default, and hasContent relies on
     * that when calling value().
     */
    private FormulaNullTreatment formulaNullTreatment = FormulaNullTreatment.asException;
    
	private final String NAME_ELEMENT              = "Name";
	private final String FILTER_ITEMS_ELEMENT      = "FilterItems";
	private final String FREE_EDITING_TEXT_ELEMENT = "FreeEditingText";
    private final String FORMULA_NULL_TREATMENT_ELEMENT = "FormulaNullTreatment";
	
		/**
	   Copy constructor: initializes this filter from the given filter.
	   <p><strong>There is no need to call this constructor unless you are implementing your own
	   XML deserializer.</strong></p>
	   
	   @param in
	**/
    public Filter( IFilter in)
    {
       // Filled through the source's copyTo with deep set to true; the source must implement
       // IClone or this throws ClassCastException.
       IClone temp = (IClone)in;
       temp.copyTo(this, true);
    } // copy constructor

    /**
       Default constructor
       <p><strong>There is no need to call this constructor unless you are implementing your own
       XML deserializer.</strong></p>
       
    **/
    public Filter()
    {
    }
    
    /**
     * The new Filter starts with default values, and copyTo then overwrites every field, including
     * the formula null treatment.
     */
    public Object clone(boolean deep) 
    { 
        Filter out = new Filter();
        this.copyTo(out, deep);

        return out;
    }


	/**
	   Generates a text representation of this filter using the formula
	   name display type.

	   @return  Returns a text representation of this filter.
	*/
	public String computeText()
	{
		// Uses the formula name display type with a null locale, so the items decide how to treat
		// a missing locale.
		return displayText( FieldDisplayNameType.formulaName, null );
	}

	public void copyTo(Object targetObj, boolean deep) 
	{
        // Follows the null and type checks used by the collections' add methods.
        if (targetObj == null)
            throw new NullPointerException();

        if (!(targetObj instanceof IFilter))
            throw new ClassCastException();
		
		// Strings and the null treatment are shared rather than copied, which is only sound while
		// those values are not changed in place.
		IFilter targ = (IFilter) targetObj;
		targ.setName( name );
		targ.setFreeEditingText( freeEditingText );
        targ.setFormulaNullTreatment( formulaNullTreatment );
		// A shallow copy, or a null list, hands over the same FilterItems reference, so later
		// edits to either filter's items show up in both.
		if( filterItems != null && deep )
			targ.setFilterItems( (FilterItems) ((IClone)filterItems ).clone(deep) );
		else
			targ.setFilterItems( filterItems );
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
        // Only a "FilterItems" child is stored; a later FilterItems element replaces the earlier
        // list rather than merging with it.
        Object obj = ClassFactory.createObject(attributes, context, needsDeserialization);
        if (elementName.equals(FILTER_ITEMS_ELEMENT)) 
        {
            // A null result leaves the current list unchanged.
            if (obj != null)
            {
                filterItems = (FilterItems) obj;
            }
        }
        return obj;
    }
    

	/**
	Creates a text representation for display to the user.

	<P> For each filter item, DisplayText appends the item's
	text to the result, followed by a blank space. Without filter
	items, the free editing text (or an empty string) is returned.

	@param displayNameType The display name type.
	@param locale  The locale to use.
*/

	public String displayText(FieldDisplayNameType displayNameType, Locale locale )
	{
		// Falls back to the free editing text only when there are no items; once any item exists
		// that text is ignored in the display.
		String result = "";
		if( filterItems == null )
		{
			if( freeEditingText != null )
				result = freeEditingText;
		}
		else // filterItems != null
		{
			int j = filterItems.size();
			if( j == 0 )
			{
				if( freeEditingText != null )
					result = freeEditingText;
				else
					result = "";
			}
			else
			{
				StringBuffer sb = new StringBuffer();

				for( int i=0;i<j;i++)
				{
					IFilterItem fi = filterItems.getFilterItem(i);
					String display;
					// for the formula name type the items compute their own text
					if( displayNameType.value() == FieldDisplayNameType._formulaName )
					{
						display = fi.computeText();
					}
					else
					{
						display = fi.displayText(displayNameType, locale );
					}
					
					sb.append( display );
					// Each item is followed by a space, so the result ends with a trailing space;
					// for two items "a" and "b" it is "a b ".
					sb.append( " " );
				}
				result = sb.toString();

			}
		}  // end of else filterItems !=null
		return result;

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
	Queries the filter items, creating an empty list if there is none.
	@return  Returns this filter's list of filter items.
*/
	public FilterItems getFilterItems()
	{
		// Created lazily, so this getter can change state: after the call the filter holds an
		// empty list instead of null, and saveContents then writes that list.
		if( filterItems == null )
			filterItems = new FilterItems();
		return filterItems;
	}


	/**
	Queries the text entered for a filter, if such text is
	used instead of structured filter items.
	@return  Returns this filter's formula text, for user-generated filters.
	*/
	public String getFreeEditingText()
	{
		return freeEditingText;
	}



	/**
	Queries the name of the filter.
	@return  Returns this filter's name - a string identifier.
	*/
	public String getName()
	{
		return name;
	}


	/**
		<P> The name, free editing text, filter items and formula null
		treatment of the other filter are compared with those of this filter.
		Two filters have the same content only if all of them are equal.
		@param other  The filter to compare with.
		@return  Returns true if these two filters have the same contents. 
				 Returns false if the two filters have different contents.
	*/
	public boolean hasContent(Object other)
	{
        if (other == null)
            return false;

        if (!(other instanceof IFilter))
            return false;

		IFilter o = (IFilter) other;

		// Null strings are compared through CloneUtil rather than equals, so two filters that both
		// lack a name can match.
		if( ! CloneUtil.equalStrings(name, o.getName()) )
			return false;
		if( ! CloneUtil.equalStrings(freeEditingText, o.getFreeEditingText() ) )
			return false;
		// getFilterItems is used on both sides so a null list and an empty list compare as equal;
		// as a side effect both filters end up with a list.
		if( ! CloneUtil.hasContent( getFilterItems(), o.getFilterItems() ) )
			return false;
		// Compares by numeric value, so two separate treatment objects with the same code count as
		// equal.
		if( formulaNullTreatment.value() != o.getFormulaNullTreatment().value() )
			return false;

		return true;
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
        // Element names are matched exactly; unknown elements are ignored, and filter items arrive
        // through createMember instead of here.
        if (elementName.equals(NAME_ELEMENT)) 
            name = elementText;
        else if (elementName.equals(FREE_EDITING_TEXT_ELEMENT)) 
            freeEditingText = elementText;
        else if( elementName.equals(FORMULA_NULL_TREATMENT_ELEMENT))
            formulaNullTreatment = FormulaNullTreatment.from_string(elementText);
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
      // Same root and header scheme as the other collections in this package.
      writer.writeStartElement("CrystalReports.Filter", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
      saveContents(writer, context);
      writer.writeEndElement("CrystalReports.Filter");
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
        // Write order is name, free editing text, items, null treatment; readElement matches by
        // element name, so it does not depend on this order.
        writer.writeTextElement(NAME_ELEMENT, name, null);
        writer.writeTextElement(FREE_EDITING_TEXT_ELEMENT, freeEditingText, null);
        // filterItems is read directly instead of through getFilterItems, so a filter that was
        // never given items writes a null object element.
        writer.writeObjectElement(filterItems, FILTER_ITEMS_ELEMENT, context );
        writer.writeEnumElement(FORMULA_NULL_TREATMENT_ELEMENT, formulaNullTreatment, null );
    }
    

	/**
	Sets this filter's list of filter items.
	@param  inValue        The new list of filter items to apply to the filter.
	*/
	public void setFilterItems( FilterItems inValue )
	{
		// Stores the reference without copying, so the caller and this filter share the list; null
		// is allowed and getFilterItems later replaces it.
		this.filterItems = inValue;
	}

	/**
	Sets the text entered for a filter, if such text is
	used instead of structured filter items.
	@param  inValue        The new text for the filter.
	*/
	public void setFreeEditingText( String inValue )
	{
		this.freeEditingText = inValue;
	}


	/**
	Sets the name of the filter.
	@param  inValue        The name of the filter.
	*/
	public void setName( String inValue )
	{
		this.name = inValue;
	}

	/**
		<p><strong>This is a method that is part of this class's implementation of the IXMLSerializable interface.
		It is not meant to be called by code using this object.</strong></p>
		
		<p>See <i>com.dranetor.xml.serialization.IXMLSerializable</i> for details.</p>
		
		@param elementName
		@param internalContext
		@param attributes
	*/
    public void startElement(String elementName,  Map internalContext, Attributes attributes)
    {
    }
    

	/**
	Queries the formula null treatement of the filter. By default this is FormulaNullTreatment.asException.
	@see FormulaNullTreatment
	@return  The formula null treatment for this filter.
	*/
	public FormulaNullTreatment getFormulaNullTreatment()
	{
		return this.formulaNullTreatment;
	}


	/**
	Sets the formula null treatement of the filter; null selects FormulaNullTreatment.asException.
	@param  inValue        The formula null treatement for the operation.
		
	*/
	public void setFormulaNullTreatment( FormulaNullTreatment inValue )
	{
		// Null is replaced by the default so formulaNullTreatment is never null, which hasContent
		// and saveContents depend on.
		if( inValue == null )
		{
			this.formulaNullTreatment = FormulaNullTreatment.asException;
		}
		else
		{
			this.formulaNullTreatment = inValue;
		}
	}

	



}   // class Filter
