/*
 * Represents a report object of kind olapGrid that adds no state of its own. Cloning, comparison,
 * XML reading and XML writing all defer to the inherited ReportObject members. Only the kind, the
 * type checks and the root element name are specific to this class.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class OlapGridObject
  extends ReportObject
  implements IOlapGridObject, IClone
{
  /**
   * Sets the kind before copying the original in deeply. A null original, or one that does not
   * implement IClone, throws.
   */
  public OlapGridObject(IOlapGridObject aAnOriginal)
  {
    setKind(ReportObjectKind.olapGrid);
    ((IClone)aAnOriginal).copyTo(this, true);
  }
  
  public OlapGridObject()
  {
    setKind(ReportObjectKind.olapGrid);
  }
  
  public Object clone(boolean deep)
  {
    OlapGridObject aCopy = new OlapGridObject();
    copyTo(aCopy, deep);
    return aCopy;
  }
  
  /**
   * Base fields are copied first. The target must also implement IOlapGridObject or
   * ClassCastException is thrown, and nothing further is copied because the class has no fields.
   */
  public void copyTo(Object aACopy, boolean deep)
  {
    super.copyTo(aACopy, deep);
    if (!(aACopy instanceof IOlapGridObject)) {
      throw new ClassCastException();
    }
    IOlapGridObject targetCopy = (IOlapGridObject)aACopy;
  }
  
  public Object createMember(String elementTag, Attributes attributes, XMLSerializationContext context, Map deferredInfo, boolean[] bDoRead)
  {
    Object inheritedObj = super.createMember(elementTag, attributes, context, deferredInfo, bDoRead);
    if (inheritedObj != null) {
      return inheritedObj;
    }
    return null;
  }
  
  public void endElement(String elementTag, Map context) {}
  
  /**
   * Returns false for null or a non-IOlapGridObject; otherwise the inherited comparison decides
   * the result.
   */
  public boolean hasContent(Object aCompareToObj)
  {
    if (aCompareToObj == null) {
      return false;
    }
    if (!(aCompareToObj instanceof IOlapGridObject)) {
      return false;
    }
    IOlapGridObject theCompareToObj = (IOlapGridObject)aCompareToObj;
    
    if (!super.hasContent(theCompareToObj)) {
      return false;
    }
    return true;
  }
  
  public void readElement(String elementTag, String data, Attributes attributes, Map context)
  {
    super.readElement(elementTag, data, attributes, context);
  }
  
  public void save(XMLWriter xMLWriter, XMLSerializationContext context)
    throws IOException
  {
    // Follows the same pattern as ObjectFormat.save: a fixed element name, header attributes from
    // the runtime class name, then the inherited contents.
    String className = "CrystalReports.OlapGridObject";
    xMLWriter.writeStartElement(className, 
      XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
    saveContents(xMLWriter, context);
    
    xMLWriter.writeEndElement(className);
  }
  
  public void save(XMLWriter targetWriter, String tag, XMLSerializationContext context)
    throws IOException
  {
    targetWriter.writeStartObjectElement(tag, "2", this, context);
    saveContents(targetWriter, context);
    targetWriter.writeEndElement(tag);
  }
  
  public void saveContents(XMLWriter writer, XMLSerializationContext context)
    throws IOException
  {
    super.saveContents(writer, context);
  }
  
  /**
   * Element start and end need no handling because this class reads no state of its own.
   */
  public void startElement(String elementTag, Map context, Attributes attributes) {}
}
