package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <P>Collection of data condition formulas keyed by ID, serializable to XML.</P>
 */
abstract class ConditionFormulaCollection implements IClone, IXMLSerializable
{

  private PropertyBag properties = new PropertyBag();

 //used when parsing the XML
	Object pendingKey = null;

  /**
   * Holds the Value parsed inside the current Formula element until endElement pairs it with
   * pendingKey.
   */
  private IDataConditionFormula pendingFormula = null;

  private static final String FORMULA_ELEMENT = "Formula";


  /**
  * <P>Constructs an empty collection.</P>
  */
  public ConditionFormulaCollection()
  {
    super();
  }

  /**
  * <P>Remove all the elements from the collection</P>
  */
  public void clearFormulas()
  {
    properties.clear();
  }


  /**
  * <P>Creates a new instance of the same class and copies this collection into it.</P>
  */
  public Object clone(boolean bDeep)
  {
    Object copyObject = null;
    try {
      // Requires the runtime subclass to have an accessible no-argument constructor. If
      // instantiation fails, the exceptions are swallowed and null is returned.
      copyObject = this.getClass().newInstance();
      copyTo(copyObject, bDeep );
    }
    catch ( InstantiationException e ) {
       // cannot occur
    }
    catch ( IllegalAccessException e2 ) {
       // cannot occur
    }

    return copyObject;
  }

  public void copyTo(Object copyObject, boolean bDeep )
  {
    if ( copyObject == null ) { throw new NullPointerException(); }
    if ( !(copyObject instanceof ConditionFormulaCollection ) ) { throw new ClassCastException(); }
    ConditionFormulaCollection cfC2 = (ConditionFormulaCollection)copyObject;
    // A deep copy clones the bag. A shallow copy shares the same PropertyBag instance, so puts and
    // removes through either collection affect both.
    if ( bDeep ) {
      cfC2.properties = (PropertyBag)this.properties.clone(bDeep);
    }
    else {
      cfC2.properties = this.properties;
    }
  }

  /**
  * <P>Gets the number of items contained in the collection.</P>
  *
  * @return int: Count.
  */
  public int formulaCount() {
    int count = ( properties != null ) ? properties.size() : 0;
    return count;
  }


  /**
   * <P>Creates the member object for an element while parsing the XML.</P>
   */
  public Object createMember(String element,
                                         Attributes atts,
                                         XMLSerializationContext serializationContext,
																				 Map memberLookup,
																				 boolean[] invalidRefFound)
	{

		Object objToReturn = ClassFactory.createObject(atts,serializationContext,invalidRefFound);

		// If this is the Value (IConditionFormula) we need to keep track of this
		// formula for later when we associate it with the key
		if (element.equals("Value")) {
			// The cast assumes a Value element always yields an IDataConditionFormula. Any other
			// type throws ClassCastException.
			pendingFormula = (IDataConditionFormula)objToReturn;
		}

	return objToReturn;
  }

  /**
   * <P>Notifies clients that an ending tag has been parsed.</P>
   */
  public void endElement(String elem,  Map memberLookup)
  {

    // If this is a tag that we need to "stop" collecting data at and
    // end an IDataConditionFormula on then we need to take whatever pending formula we
    // have and associate it with the pending key
    if (elem.equals(FORMULA_ELEMENT)) {
      // A Formula element missing its key or its value is dropped. Both pending fields are reset
      // either way, so leftovers never pair with the next Formula.
      if (pendingKey != null && pendingFormula !=null) {
        if ( properties == null ) { properties = new PropertyBag(); }
        properties.put(pendingKey, pendingFormula);
      }
      pendingKey = null;
      pendingFormula = null;
    }
  }

  /**
  * Gets the formula of the specified key, creating and storing an empty one if none exists.
  *
  * @return IDataConditionFormula.
  */
  public IDataConditionFormula getFormula(Object key) {
    Object o =  properties.get(key);
    // An absent or non-formula value is replaced by a new empty DataConditionFormula, which is
    // stored. getFormula therefore never returns null, and a plain lookup can raise formulaCount.
    if ( o instanceof IDataConditionFormula ) {
      return (IDataConditionFormula)o;
    }
    IDataConditionFormula dcf = new DataConditionFormula();
    putFormula(key, dcf);
    return dcf;
  }

  /**
  * <P>Determines whether two ConditionFormulaCollection are of like type and value.</P>
  *
  *
  */
  public boolean hasContent(Object params)
  {
    if ( params == null ) { return false; }
    if ( ( params instanceof ConditionFormulaCollection ) == false ) {
      return false;
    }
    ConditionFormulaCollection cfc = (ConditionFormulaCollection)params;
    if ( CloneUtil.hasContent(this.properties, cfc.properties) == false ) {
      return false;
    }
    return true;
  }

  /**
  * Sets the formula of the specified key.
  */
  public void putFormula(Object key, IDataConditionFormula formula)
  {
    // A null formula is ignored and leaves any existing entry for the key in place. Use
    // removeFormula to delete an entry.
    if ( formula == null ) { return; }
    properties.put(key,formula);
  }

  /**
   * All simple types come in here to be processed; they are ignored.
   */
  public void readElement(String sCurrentElement, String pcTrim, Attributes attrList, Map memberLookup)
  {
	}

  /**
  * Removes the formula of the specified key .
  *
  */
  void removeFormula(Object key) {
    if ( properties != null ) {
      properties.remove(key);
    }
  }

  /*
   * Saves to an XMLWriter.
   */
	public void save(XMLWriter writer, XMLSerializationContext objectContext)
		throws IOException
  {

		// Root element for standalone saving. The other save overload writes under a
		// caller-supplied tag instead.
		writer.writeStartElement("CrystalReports.DataConditionFormulas", XMLSerializationHelper.getHeaderAttributes("CrystalReports.DataConditionFormulas" ) );
		saveContents(writer, objectContext);
		writer.writeEndElement("CrystalReports.DataConditionFormulas");
  }

  // save contents of object tag to writer.
  public void save(XMLWriter writer, String objectTag, XMLSerializationContext objectContext)
		throws IOException
  {

		writer.writeStartObjectElement(objectTag, "1", this, objectContext);
		saveContents(writer, objectContext);
		writer.writeEndElement(objectTag);
  }

  public void saveContents(XMLWriter writer, XMLSerializationContext objectContext)
		throws IOException
  {

		// Output order follows the PropertyBag key iteration.
		Iterator i = properties.keySet().iterator();
		while ( i.hasNext() ) {

			Object key = i.next();
			Object value = properties.get(key);

			// Entries whose value is not an IDataConditionFormula are not written.
			if ( value instanceof IDataConditionFormula == false ) {
				continue;
			}

			// The Formula and Value element names written here must match those checked in
			// createMember and endElement, or reading back will not pair keys with formulas.
			IDataConditionFormula formula = (IDataConditionFormula)value;

			// <Formula
			writer.writeStartElement("Formula", null);

			// <ID>
				writer.writeTextElement("ID", key.toString(), null);
			// </ID>

			// <Value ...
				IDataConditionFormula cursor = (IDataConditionFormula)formula;
				((IXMLSerializable)cursor).save(writer, "Value", objectContext);
			// </Value>

			// </Formula>
			writer.writeEndElement(FORMULA_ELEMENT);
		}
  }

   /**
    * Notifies clients that an element has been started; nothing is done here.
    */
	public void startElement(String sCurrentElement, Map memberLookup, Attributes attrList ) {
    }
}
