/*
 * Holds the printer and page layout settings of a report document: printer, driver and port names,
 * page margins, content size and four paper enums. Copying goes through copyTo, which both the
 * copy constructor and clone use, so one method decides what is shared and what is duplicated. XML
 * reading arrives as callbacks: createMember handles the nested margins object and readElement
 * handles each text element. save and saveContents write the same element names back, so a saved
 * instance can be read into a fresh one.
 */
package com.dranetor.sdk.occa.report.document;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class PrintOptions implements IPrintOptions, IClone, IXMLSerializable
{
   /**
    * Null until a setter or a PrinterName, DriverName or PortName element supplies a value.
    */
   private String driverName = null;
   private String portName = null;
   private String printerName = null;

   /**
    * Null until set; getPageMargins then returns null rather than building a default.
    */
   private IPageMargins pageMargins = null;

   /**
    * Content size defaults to 0 and is written and read as a plain int, with no unit handling
    * here.
    */
   private int contentWidth = 0;
   private int contentHeight = 0;

   /**
    * These defaults stand until a setter or readElement replaces them, so a new instance is
    * written out with these four values.
    */
   private PaperOrientation paperOrientation = PaperOrientation.portrait;
   private PaperSize paperSize = PaperSize.useDefault;
   private PaperSource paperSource = PaperSource.auto;
   private PrinterDuplex printerDuplex = PrinterDuplex.useDefault;

   /**
    * Copy constructor: deep copies through the source's copyTo with cloneRefObjects true, so the
    * margins get their own copy. The argument must also implement IClone, and its copyTo must
    * accept a PrintOptions target.
    */
   public PrintOptions(IPrintOptions charSource)
   {
      IClone src = (IClone)charSource;
      src.copyTo(this, true);
   }

   public PrintOptions() {}


   /**
    * Protected, so outside code changes content size, driver and port only by copying or by
    * reading XML.
    */
   protected void setContentWidth(int width)
   {
      this.contentWidth = width;
   }
   protected void setContentHeight(int height)
   {
      this.contentHeight = height;
   }


   protected void setDriverName(String driverName)
   {
      this.driverName = driverName;
   }
   protected void setPortName(String portName)
   {
      this.portName = portName;
   }


   public String getDriverName() { return driverName; }
   public String getPortName()   { return portName; }

   public void setPrinterName(String printerName)
   {
      this.printerName = printerName;
   }
   public void setPageMargins(IPageMargins margins)
   {
      this.pageMargins = margins;
   }

   public void setPaperOrientation(PaperOrientation paperOrientation)
   {
      this.paperOrientation = paperOrientation;
   }


   public void setPaperSize(PaperSize paperSize)
   {
      this.paperSize = paperSize;
   }

   public void setPaperSource(PaperSource paperSource)
   {
      this.paperSource = paperSource;
   }

   public void setPrinterDuplex(PrinterDuplex printerDuplex)
   {
      this.printerDuplex = printerDuplex;
   }


   public String getPrinterName()
   {
      return this.printerName;
   }

   public IPageMargins getPageMargins()
   {
      return this.pageMargins;
   }

   public int getContentWidth()
   {
      return this.contentWidth;
   }

   public int getContentHeight()
   {
      return this.contentHeight;
   }

   public PaperOrientation getPaperOrientation()
   {
      return this.paperOrientation;
   }


   public PaperSize getPaperSize()
   {
      return this.paperSize;
   }

   public PaperSource getPaperSource()
   {
      return this.paperSource;
   }

   public PrinterDuplex getPrinterDuplex()
   {
      return this.printerDuplex;
   }


// Implementation of IClone

   public Object clone(boolean cloneRefObjects)
   {
      // Starts from defaults, then copyTo overwrites every field, so none of the default state
      // survives.
      PrintOptions cloned = new PrintOptions();
      this.copyTo(cloned, cloneRefObjects);
      return cloned;
   }

   /**
    * Compares field by field against any IPrintOptions. Strings are compared with
    * CloneUtil.equalStrings and enum values by identity, which works because each enum class holds
    * only its own constants. The page margins on both sides are cast to PageMargins and compared
    * by content, where null matches only null.
    */
   public boolean hasContent(Object other)
   {
      if (other == null)
      {
         return false;
      }

      if (!(other instanceof IPrintOptions))
      {
         return false;
      }

      IPrintOptions rhs = (IPrintOptions)other;

      if (! CloneUtil.equalStrings(printerName, rhs.getPrinterName()) )
         return false;

      if (! CloneUtil.equalStrings(driverName, rhs.getDriverName()) )
         return false;

      if (! CloneUtil.equalStrings(portName, rhs.getPortName()) )
         return false;

      // Both margins go through the PageMargins cast before comparison; a null value casts to
      // null.
      PageMargins rhsMargins = (PageMargins) rhs.getPageMargins();
      PageMargins rmMargins =  (PageMargins) pageMargins;

      if (! CloneUtil.hasContent(rmMargins, rhsMargins))
         return false;

      if (contentWidth != rhs.getContentWidth())
         return false;

      if (contentHeight != rhs.getContentHeight())
         return false;

      if (paperOrientation != rhs.getPaperOrientation())
         return false;

      if (paperSize != rhs.getPaperSize())
         return false;

      if (paperSource != rhs.getPaperSource())
         return false;

      if (printerDuplex != rhs.getPrinterDuplex())
         return false;

      return true;
   }

   /**
    * Copies every field into other, which must be non-null. Because content size, margins, driver
    * and port are set through casts, it must also be a PrintOptions instance, not only an
    * IPrintOptions.
    */
   public void copyTo(Object other, boolean cloneRefObjects)
   {
      if (other == null)
      {
         throw new NullPointerException();
      }

      if (!(other instanceof IPrintOptions))
      {
         throw new ClassCastException();
      }

      IPrintOptions cloned = (IPrintOptions) other;
      ((PrintOptions)cloned).setContentHeight(contentHeight);
      ((PrintOptions)cloned).setContentWidth(contentWidth);
      // With cloneRefObjects true and margins present, the target gets a clone made with the same
      // flag. With false, or with null margins, both instances hold the same reference, or both
      // hold null.
      if (  this.pageMargins != null && cloneRefObjects)
      {
         IClone mine = (IClone)pageMargins;
         ((PrintOptions)cloned).setPageMargins((IPageMargins)mine.clone(cloneRefObjects));
      }
      else
      {
         ((PrintOptions)cloned).setPageMargins(this.pageMargins);
      }
      cloned.setPaperOrientation(this.paperOrientation);
      cloned.setPaperSize(this.paperSize);
      cloned.setPaperSource(this.paperSource);
      cloned.setPrinterDuplex(this.printerDuplex);
      cloned.setPrinterName(this.printerName);
      ((PrintOptions)cloned).setDriverName(this.driverName);
      ((PrintOptions)cloned).setPortName(this.portName);
   }
  // IXMLSerializable

   public Object createMember(String inName, Attributes attrs, XMLSerializationContext ctx, Map callbackPrivate, boolean[] retisDeferred)
   {
      // Builds whatever object the attributes describe, for any member name. Only a PageMargins
      // member is kept here; other members are returned to the reader untouched.
      Object member = ClassFactory.createObject(attrs, ctx, retisDeferred);
      if (inName.equals("PageMargins"))
         pageMargins = (IPageMargins)member;

      return member;

   }

   public void readElement(String inName, String inValue, Attributes attrs, Map callbackPrivate)
   {
      // PrinterName and DriverName are tested on their own, outside the chain below; since element
      // names differ, each call still sets at most one field.
      if (inName.equals("PrinterName"))
         printerName = inValue;

      if (inName.equals("DriverName"))
         driverName = inValue;

      // The else chain starts here, matching PortName, the two content sizes and the four enums
      // one at a time. Numbers go through XMLConverter.getInt and enums through each type's
      // from_string, which for PrinterDuplex throws IndexOutOfBoundsException on any text but its
      // four names.
      if (inName.equals("PortName"))
         portName = inValue;
      else
         if (inName.equals("PageContentWidth"))
            contentWidth = XMLConverter.getInt(inValue);
         else
            if (inName.equals("PageContentHeight"))
               contentHeight = XMLConverter.getInt(inValue);
            else
               if (inName.equals("PaperOrientation"))
                  paperOrientation = PaperOrientation.from_string(inValue);
               else
                  if (inName.equals("PaperSize"))
                     paperSize = PaperSize.from_string(inValue);
                  else
                     if (inName.equals("PaperSource"))
                        paperSource = PaperSource.from_string(inValue);
                     else
                        if (inName.equals("PrinterDuplex"))
                           printerDuplex = PrinterDuplex.from_string(inValue);
   } // end readElement

   /**
    * No work at element boundaries; all state is set in createMember and readElement.
    */
   public void endElement(String str, Map map)
   {
   }

   public void startElement(String str, Map map, Attributes attributes)
   {
   }

  /**
   * Writes this object as a standalone root element whose header attributes come from the class
   * name, with the same body as the embedded form.
   */
  public void save(XMLWriter writer, XMLSerializationContext ctx)
                   throws  IOException
   {
      String s = com.dranetor.xml.serialization.XMLConverter.getXMLFromClassName(this.getClass().getName());
      java.util.Properties sb = com.dranetor.client.helper.XMLSerializationHelper.getHeaderAttributes(s);
      writer.writeStartElement("CrystalReports.PrintOptions", sb);
      saveContents(writer,ctx);
      writer.writeEndElement("CrystalReports.PrintOptions");
  }

  /**
   * Embedded form, used when this object is a child of another element; the caller picks the
   * element name and saveContents writes the body.
   */
  public void save(XMLWriter writer,String elementName, XMLSerializationContext ctx)
                    throws  IOException
  {
     writer.writeStartObjectElement(elementName, "2", this, ctx);
     saveContents(writer,ctx);
     writer.writeEndElement(elementName);
  }

  /**
   * Writes margins first, then names, sizes and enums, using the same element names that
   * readElement and createMember look for. The margins field is cast to IXMLSerializable, so any
   * non-null margins object must implement it.
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext ctx)
                  throws  IOException
  {

      writer.writeObjectElement((IXMLSerializable)pageMargins,  "PageMargins", ctx);
      writer.writeTextElement("PrinterName", printerName, null);
      writer.writeTextElement("DriverName", driverName, null);
      writer.writeTextElement("PortName",portName, null);
      writer.writeIntElement("PageContentWidth", contentWidth, null);
      writer.writeIntElement("PageContentHeight",contentHeight,null);
      writer.writeEnumElement("PaperOrientation", paperOrientation, null);
      writer.writeEnumElement("PaperSize", paperSize, null);
      writer.writeEnumElement("PaperSource",paperSource, null);
      writer.writeEnumElement("PrinterDuplex",printerDuplex,null);
  }


}
