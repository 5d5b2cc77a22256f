/*
 * Holds the report objects of a section in a ReportSDKVector and accepts only non-null
 * IReportObject values, so getReportObject can cast without checking. When loading, createMember
 * adds the object built for each "ReportObject" child. saveContents writes each object under that
 * same name, in list order.
 */
package com.dranetor.sdk.occa.report.definition;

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
 * List of the report objects of a section. Both add overloads reject null and non-IReportObject values.
 */
public class ReportObjects extends ReportSDKVector implements IClone, IXMLSerializable
{
  /**
   * Copies rhs into this new list through rhs's own copyTo with deep set to true; a null rhs
   * throws NullPointerException.
   */
  public ReportObjects(ReportObjects rhs)
  {
    ((IClone) rhs).copyTo(this, true);
  }

  public ReportObjects()
  {
  }

  /**
   * Rejects null and non-IReportObject values, so getReportObject's cast holds.
   */
  public boolean add(Object obj)
  {
    if (obj == null)
      throw new NullPointerException();
    if (!(obj instanceof IReportObject))
      throw new ClassCastException();
    return super.add(obj);
  }

  /**
   * The checks run before the insert, so a rejected value leaves the list as it was.
   */
  public void add(int index, Object obj)
  {
    if (obj == null)
      throw new NullPointerException();
    if (!(obj instanceof IReportObject))
      throw new ClassCastException();
    super.add(index, obj);
  }

  public IReportObject getReportObject(int index)
  {
    return (IReportObject) get(index);
  }

  /**
   * Only "ReportObject" elements are added; other created objects are returned without being stored.
   */
  public Object createMember(String name, Attributes attrs, XMLSerializationContext cxt, Map map, boolean[] created)
  {
    // The object is built before the name is checked, so a child under another name is still
    // created and handed back to the caller, just not kept in the list.
    Object result = ClassFactory.createObject(attrs, cxt, created);
    if (name.equals("ReportObject") && result != null)
      add(result);
    return result;
  }

  public void endElement(String name, Map map)
  {
  }

  public void readElement(String name, String value, Attributes attrs, Map map)
  {
  }

  public void save(XMLWriter writer, XMLSerializationContext cxt) throws IOException
  {
    String element = XMLConverter.getXMLFromClassName(getClass().getName());
    writer.writeStartElement(element, XMLSerializationHelper.getHeaderAttributes(element));
    saveContents(writer, cxt);
    writer.writeEndElement(element);
  }

  public void save(XMLWriter writer, String name, XMLSerializationContext cxt) throws IOException
  {
    writer.writeStartObjectElement(name, "2", this, cxt);
    saveContents(writer, cxt);
    writer.writeEndElement(name);
  }

  /**
   * Each element is written under "ReportObject", the name createMember adds back.
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext cxt) throws IOException
  {
    int count = size();
    // Each object must also implement IXMLSerializable; one that does not makes the save throw
    // ClassCastException part way through, after the earlier objects have been written.
    for (int i = 0; i < count; i++)
      ((IXMLSerializable) get(i)).save(writer, "ReportObject", cxt);
  }

  public void startElement(String name, Map map, Attributes attrs)
  {
  }
}
