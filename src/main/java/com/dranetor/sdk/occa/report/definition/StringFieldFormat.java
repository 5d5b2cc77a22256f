/*
 * Describes a string field's format that has no fields of its own. Copying checks only the target,
 * hasContent checks only the type, and XML reading ignores every child element and text value.
 * Both save overloads wrap the empty saveContents body in a start and end element, one named from
 * the runtime class and one named by the caller.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Format of a string field. It holds no settings of its own, so any two IStringFieldFormat objects have the same content.
 */
public class StringFieldFormat implements IStringFieldFormat, IClone, IXMLSerializable
{
  /**
   * Deep-copies from rhs through rhs's own copyTo; rhs must implement IClone or the cast throws
   * ClassCastException, and a null rhs throws NullPointerException.
   */
  public StringFieldFormat(IStringFieldFormat rhs)
  {
    ((IClone) rhs).copyTo(this, true);
  }

  public StringFieldFormat()
  {
  }

  public Object clone(boolean deep)
  {
    // Built empty first; copyTo then checks it, and for this target those checks always pass.
    StringFieldFormat result = new StringFieldFormat();
    copyTo(result, deep);
    return result;
  }

  public void copyTo(Object target, boolean deep)
  {
    if (target == null)
      throw new NullPointerException();
    if (!(target instanceof IStringFieldFormat))
      throw new ClassCastException();
  }

  public Object createMember(String name, Attributes attrs, XMLSerializationContext cxt, Map map, boolean[] created)
  {
    // No child element maps to a member, so every one is answered with null.
    return null;
  }

  public void endElement(String name, Map map)
  {
  }

  public boolean hasContent(Object other)
  {
    return other instanceof IStringFieldFormat;
  }

  public void readElement(String name, String value, Attributes attrs, Map map)
  {
  }

  public void save(XMLWriter writer, XMLSerializationContext cxt) throws IOException
  {
    // Taken from getClass(), so subclasses get their own element name.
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

  public void saveContents(XMLWriter writer, XMLSerializationContext cxt) throws IOException
  {
  }

  public void startElement(String name, Map map, Attributes attrs)
  {
  }
}
