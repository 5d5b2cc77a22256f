/*
 * Provides the serialisable implementation of report options, which carries no fields. Cloning,
 * copying and comparing only check the type of the other object. Writing produces an element with
 * no children, either as a root element with header attributes or as a named nested element. The
 * read callbacks do nothing, so reading ignores whatever the element contains.
 */
package com.dranetor.sdk.occa.report.document;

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
 * The options of a report document. It holds no settings of its own, so any two
 * IReportOptions objects have the same content and its XML element is empty.
 */
public class ReportOptions implements IReportOptions, IClone, IXMLSerializable
{
   public ReportOptions()
   {
   }

   /**
    * Creates a new empty instance. The copyTo call only checks the type, so the deep flag has no
    * effect.
    */
   public Object clone(boolean deep)
   {
      ReportOptions cloned = new ReportOptions();
      copyTo(cloned, deep);
      return cloned;
   }

   /**
    * Copies nothing, because there are no fields. The method's only effect is to reject a null
    * target with NullPointerException and a target that is not IReportOptions with
    * ClassCastException.
    */
   public void copyTo(Object other, boolean deep)
   {
      if (other == null)
         throw new NullPointerException();

      if (!(other instanceof IReportOptions))
         throw new ClassCastException();
   }

   /**
    * Returns false for null and for any other type.
    */
   public boolean hasContent(Object other)
   {
      return other instanceof IReportOptions;
   }

   /**
    * Returns null, so no child objects are created when the element is read.
    */
   public Object createMember(String inName, Attributes attrs, XMLSerializationContext ctx, Map callbackPrivate, boolean[] retisDeferred)
   {
      return null;
   }

   public void readElement(String inName, String inValue, Attributes attrs, Map callbackPrivate)
   {
   }

   public void startElement(String str, Map map, Attributes attributes)
   {
   }

   public void endElement(String str, Map map)
   {
   }

   /**
    * Writes the root form, whose header attributes are derived from the runtime class name, so a
    * subclass gets its own class name in the header.
    */
   public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException
   {
      writer.writeStartElement("ReportOptions", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
      saveContents(writer, ctx);
      writer.writeEndElement("ReportOptions");
   }

   /**
    * Writes the nested form under the element name the caller gives.
    */
   public void save(XMLWriter writer, String elementName, XMLSerializationContext ctx) throws IOException
   {
      writer.writeStartObjectElement(elementName, "2", this, ctx);
      saveContents(writer, ctx);
      writer.writeEndElement(elementName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException
   {
   }
}
