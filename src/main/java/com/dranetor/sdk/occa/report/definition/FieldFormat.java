/*
 * Holds the optional per-type formatting settings of a report field: a common part plus boolean,
 * numeric, date, time, date-time and string parts, each of which may be null. Instances are built
 * empty, copied from another IFieldFormat through copyTo, or filled while XML is read, where
 * createMember receives each child element and stores the created object in the field matching its
 * element name. Writing goes through save and saveContents, which emit the same seven element
 * names createMember recognises, so the two must stay in step for a saved format to load back.
 * hasContent compares two formats part by part.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class FieldFormat implements IFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{
  /**
   * Every sub-format starts as null and stays null until a setter, copyTo or createMember assigns
   * it; the getters return the field as is and never create defaults.
   */
  private ICommonFieldFormat commonFormat;
  private IBooleanFieldFormat booleanFormat;
  private INumericFieldFormat numericFormat;
  private IDateFieldFormat dateFormat;
  private ITimeFieldFormat timeFormat;
  private IDateTimeFieldFormat dateTimeFormat;
  private IStringFieldFormat stringFormat;
  
  /**
   * Fills the new instance with a deep copy of the given format; the argument must also implement
   * IClone or the cast throws ClassCastException, and a null argument ends in NullPointerException
   * when copyTo is called on it.
   */
  public FieldFormat(IFieldFormat paramIFieldFormat)
  {
    this.commonFormat = null;
    this.booleanFormat = null;
    this.numericFormat = null;
    this.dateFormat = null;
    this.timeFormat = null;
    this.dateTimeFormat = null;
    this.stringFormat = null;
    
    ((IClone)paramIFieldFormat).copyTo(this, true);
  }
  
  public FieldFormat()
  {
    this.commonFormat = null;
    this.booleanFormat = null;
    this.numericFormat = null;
    this.dateFormat = null;
    this.timeFormat = null;
    this.dateTimeFormat = null;
    this.stringFormat = null;
  }
  
  /**
   * Returns a new empty FieldFormat filled by copyTo, so the flag means the same deep-or-shallow
   * choice here as there.
   */
  public Object clone(boolean paramBoolean)
  {
    FieldFormat localFieldFormat = new FieldFormat();
    copyTo(localFieldFormat, paramBoolean);
    return localFieldFormat;
  }
  
  /**
   * Writes all seven parts of this object into the target through its setters, replacing whatever
   * the target held, with null where this object has null.
   */
  public void copyTo(Object paramObject, boolean paramBoolean)
  {
    // A null target gives NullPointerException and a target that is not an IFieldFormat gives
    // ClassCastException, both before any setter runs.
    if (paramObject == null) {
      throw new NullPointerException();
    }
    if (!(paramObject instanceof IFieldFormat)) {
      throw new ClassCastException();
    }
    IFieldFormat localIFieldFormat = (IFieldFormat)paramObject;
    // With the flag true a non-null part is cloned through IClone, again with true, so nested
    // objects are copied too; otherwise the target gets the same reference, so with false both
    // formats share, say, one numeric format and a change made through one shows in the other.
    if ((this.commonFormat != null) && (paramBoolean)) {
      localIFieldFormat.setCommonFormat((ICommonFieldFormat)((IClone)getCommonFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setCommonFormat(this.commonFormat);
    }
    if ((this.booleanFormat != null) && (paramBoolean)) {
      localIFieldFormat.setBooleanFormat((IBooleanFieldFormat)((IClone)getBooleanFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setBooleanFormat(this.booleanFormat);
    }
    if ((this.numericFormat != null) && (paramBoolean)) {
      localIFieldFormat.setNumericFormat((INumericFieldFormat)((IClone)getNumericFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setNumericFormat(this.numericFormat);
    }
    if ((this.dateFormat != null) && (paramBoolean)) {
      localIFieldFormat.setDateFormat((IDateFieldFormat)((IClone)getDateFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setDateFormat(this.dateFormat);
    }
    if ((this.timeFormat != null) && (paramBoolean)) {
      localIFieldFormat.setTimeFormat((ITimeFieldFormat)((IClone)getTimeFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setTimeFormat(this.timeFormat);
    }
    if ((this.dateTimeFormat != null) && (paramBoolean)) {
      localIFieldFormat.setDateTimeFormat((IDateTimeFieldFormat)((IClone)getDateTimeFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setDateTimeFormat(this.dateTimeFormat);
    }
    if ((this.stringFormat != null) && (paramBoolean)) {
      localIFieldFormat.setStringFormat((IStringFieldFormat)((IClone)getStringFormat()).clone(paramBoolean));
    } else {
      localIFieldFormat.setStringFormat(this.stringFormat);
    }
  }
  
  /**
   * Reading keeps no text values of its own: saveContents writes only object elements, and those
   * arrive through createMember, so these element callbacks have nothing to do.
   */
  public void startElement(String paramString, Map paramMap, Attributes paramAttributes) {}
  
  public void readElement(String paramString1, String paramString2, Attributes paramAttributes, Map paramMap) {}
  
  public void endElement(String paramString, Map paramMap) {}
  
  /**
   * Called by the XML reader for each child element; the created object is returned whatever the
   * element name, but it is stored only when the name is one of the seven written by saveContents
   * and the object is not null, so an unknown name leaves every field untouched.
   */
  public Object createMember(String paramString, Attributes paramAttributes, XMLSerializationContext paramXMLSerializationContext, Map paramMap, boolean[] paramArrayOfBoolean)
  {
    // The factory runs before the name is checked, so an object is built even for an element this
    // class does not keep.
    Object localObject = ClassFactory.createObject(paramAttributes, paramXMLSerializationContext, paramArrayOfBoolean);
    // Each cast below throws ClassCastException when the created object does not implement the
    // interface that belongs to that element name.
    if (paramString.equals("CommonFormat"))
    {
      if (localObject != null) {
        this.commonFormat = ((ICommonFieldFormat)localObject);
      }
    }
    else if (paramString.equals("BooleanFormat"))
    {
      if (localObject != null) {
        this.booleanFormat = ((IBooleanFieldFormat)localObject);
      }
    }
    else if (paramString.equals("NumericFormat"))
    {
      if (localObject != null) {
        this.numericFormat = ((INumericFieldFormat)localObject);
      }
    }
    else if (paramString.equals("DateFormat"))
    {
      if (localObject != null) {
        this.dateFormat = ((IDateFieldFormat)localObject);
      }
    }
    else if (paramString.equals("TimeFormat"))
    {
      if (localObject != null) {
        this.timeFormat = ((ITimeFieldFormat)localObject);
      }
    }
    else if (paramString.equals("DateTimeFormat"))
    {
      if (localObject != null) {
        this.dateTimeFormat = ((IDateTimeFieldFormat)localObject);
      }
    }
    else if (paramString.equals("StringFormat"))
    {
      if (localObject != null) {
        this.stringFormat = ((IStringFieldFormat)localObject);
      }
    }
    return localObject;
  }
  
  public IBooleanFieldFormat getBooleanFormat()
  {
    return this.booleanFormat;
  }
  
  public ICommonFieldFormat getCommonFormat()
  {
    return this.commonFormat;
  }
  
  public IDateFieldFormat getDateFormat()
  {
    return this.dateFormat;
  }
  
  public IDateTimeFieldFormat getDateTimeFormat()
  {
    return this.dateTimeFormat;
  }
  
  public INumericFieldFormat getNumericFormat()
  {
    return this.numericFormat;
  }
  
  public IStringFieldFormat getStringFormat()
  {
    return this.stringFormat;
  }
  
  public ITimeFieldFormat getTimeFormat()
  {
    return this.timeFormat;
  }
  
  /**
   * Returns true only when the argument is an IFieldFormat and CloneUtil.hasContent accepts each
   * of the seven pairs in turn; checking stops at the first pair that fails, and a null or foreign
   * argument gives false at once.
   */
  public boolean hasContent(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if (!(paramObject instanceof IFieldFormat)) {
      return false;
    }
    IFieldFormat localIFieldFormat = (IFieldFormat)paramObject;
    if (!CloneUtil.hasContent(this.commonFormat, localIFieldFormat.getCommonFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.booleanFormat, localIFieldFormat.getBooleanFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.numericFormat, localIFieldFormat.getNumericFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.dateFormat, localIFieldFormat.getDateFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.timeFormat, localIFieldFormat.getTimeFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.dateTimeFormat, localIFieldFormat.getDateTimeFormat())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.stringFormat, localIFieldFormat.getStringFormat())) {
      return false;
    }
    return true;
  }
  
  /**
   * Writes this format as a root element whose header attributes are built from the runtime class
   * name, so a subclass gets its own class name in the header.
   */
  public void save(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeStartElement("CrystalReports.FieldFormat", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
    
    saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeEndElement("CrystalReports.FieldFormat");
  }
  
  /**
   * Writes this format as a child element under a name chosen by the caller, with the same
   * contents as the root form.
   */
  public void save(XMLWriter paramXMLWriter, String paramString, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeStartObjectElement(paramString, "2", this, paramXMLSerializationContext);
    
    saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeEndElement(paramString);
  }
  
  /**
   * Emits the seven parts in a fixed order under the names createMember expects; each field is
   * cast to IXMLSerializable, so any non-null part set on this object must implement it or saving
   * throws ClassCastException.
   */
  public void saveContents(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.commonFormat, "CommonFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.booleanFormat, "BooleanFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.numericFormat, "NumericFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.dateFormat, "DateFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.timeFormat, "TimeFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.dateTimeFormat, "DateTimeFormat", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.stringFormat, "StringFormat", paramXMLSerializationContext);
  }
  
  /**
   * Answers true to the serialization framework through IXMLSerializationOptions; what the writer
   * does with that answer is decided there, not here.
   */
  public boolean skipWritingIdenticalObject()
  {
    return true;
  }
  
  /**
   * Each setter stores the given reference as is, null included, without copying or checking it.
   */
  public void setBooleanFormat(IBooleanFieldFormat paramIBooleanFieldFormat)
  {
    this.booleanFormat = paramIBooleanFieldFormat;
  }
  
  public void setCommonFormat(ICommonFieldFormat paramICommonFieldFormat)
  {
    this.commonFormat = paramICommonFieldFormat;
  }
  
  public void setDateFormat(IDateFieldFormat paramIDateFieldFormat)
  {
    this.dateFormat = paramIDateFieldFormat;
  }
  
  public void setDateTimeFormat(IDateTimeFieldFormat paramIDateTimeFieldFormat)
  {
    this.dateTimeFormat = paramIDateTimeFieldFormat;
  }
  
  public void setNumericFormat(INumericFieldFormat paramINumericFieldFormat)
  {
    this.numericFormat = paramINumericFieldFormat;
  }
  
  public void setStringFormat(IStringFieldFormat paramIStringFieldFormat)
  {
    this.stringFormat = paramIStringFieldFormat;
  }
  
  public void setTimeFormat(ITimeFieldFormat paramITimeFieldFormat)
  {
    this.timeFormat = paramITimeFieldFormat;
  }
}
