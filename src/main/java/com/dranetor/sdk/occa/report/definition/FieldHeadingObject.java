/*
 * Describes a report object that extends a text object with the name of the field object it heads.
 * The name is copied, compared, read and written alongside the inherited text-object data, each
 * time after the base class has handled its own part.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class FieldHeadingObject extends TextObject
  implements IFieldHeadingObject, IClone
{
  private String fieldObjectName = null;
  
  /**
   * Fills the new heading with a deep copy of the argument, which must implement IClone; unlike
   * the no-argument constructor it does not call setKind itself.
   */
  public FieldHeadingObject(IFieldHeadingObject paramIFieldHeadingObject)
  {
    ((IClone)paramIFieldHeadingObject).copyTo(this, true);
  }
  
  public FieldHeadingObject()
  {
    setKind(ReportObjectKind.fieldHeading);
  }
  
  public Object clone(boolean paramBoolean)
  {
    FieldHeadingObject localFieldHeadingObject = new FieldHeadingObject();
    copyTo(localFieldHeadingObject, paramBoolean);
    return localFieldHeadingObject;
  }
  
  /**
   * The base part is copied before the type check, so a target that is not an IFieldHeadingObject
   * has its inherited data written before the ClassCastException is thrown.
   */
  public void copyTo(Object paramObject, boolean paramBoolean)
  {
    super.copyTo(paramObject, paramBoolean);
    if (!(paramObject instanceof IFieldHeadingObject)) {
      throw new ClassCastException();
    }
    IFieldHeadingObject localIFieldHeadingObject = (IFieldHeadingObject)paramObject;
    localIFieldHeadingObject.setFieldObjectName(this.fieldObjectName);
  }
  
  public String getFieldObjectName()
  {
    return this.fieldObjectName;
  }
  
  public boolean hasContent(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if (!(paramObject instanceof IFieldHeadingObject)) {
      return false;
    }
    IFieldHeadingObject localIFieldHeadingObject = (IFieldHeadingObject)paramObject;
    if (!super.hasContent(localIFieldHeadingObject)) {
      return false;
    }
    // Names are compared ignoring case, so headings naming "Amount" and "AMOUNT" count as matching
    // here.
    if (!CloneUtil.equalStringsIgnoreCase(this.fieldObjectName, localIFieldHeadingObject.getFieldObjectName())) {
      return false;
    }
    return true;
  }
  
  /**
   * The base class sees every element first; only an element named FieldObjectName is taken here,
   * and its text replaces the current name.
   */
  public void readElement(String paramString1, String paramString2, Attributes paramAttributes, Map paramMap)
  {
    super.readElement(paramString1, paramString2, paramAttributes, paramMap);
    
    if (paramString1.equals("FieldObjectName")) {
      this.fieldObjectName = paramString2;
    }
  }
  
  public void save(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeStartElement("CrystalReports.FieldHeadingObject", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
    
    saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeEndElement("CrystalReports.FieldHeadingObject");
  }
  
  public void saveContents(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    super.saveContents(paramXMLWriter, paramXMLSerializationContext);
    // Written after the inherited content, under the element name readElement looks for.
    paramXMLWriter.writeTextElement("FieldObjectName", this.fieldObjectName, null);
  }
  
  public void setFieldObjectName(String paramString)
  {
    this.fieldObjectName = paramString;
  }
}
