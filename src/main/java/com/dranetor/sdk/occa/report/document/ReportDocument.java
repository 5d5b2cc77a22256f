/*
 * Sits at the top of a report's object tree, extending DataDocument with report options, summary
 * info, report definition, print options and a version pair. Copying, comparing and XML handling
 * each call the DataDocument version first for the inherited part, then deal with the parts held
 * here. The getters create a default part when its field is null. copyTo and save read the fields
 * directly, so a part nobody fetched is passed on as null to copies and to the writer.
 */
package com.dranetor.sdk.occa.report.document;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IDatabase;
import com.dranetor.sdk.occa.report.definition.IReportDefinition;
import com.dranetor.sdk.occa.report.definition.ReportDefinition;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class ReportDocument extends DataDocument implements IXMLSerializable, IReportDocument
{
   /**
    * Each part is null until set, read from XML or created on first get.
    */
   private IReportOptions reportOptions = null;
   private ISummaryInfo summaryInfo = null;
   /**
    * Version numbers default to 0 and are read from MajorVersion and MinorVersion elements.
    */
   private int majorVersion = 0;
   private int minorVersion = 0;
   private IReportDefinition reportDefinition = null;
   private IPrintOptions printOptions = null;

   /**
    * Copy constructor: deep copies through the source's copyTo with cloneRefObjects true; the
    * source must also implement IClone.
    */
   public ReportDocument(IReportDocument reportDocument)
   {
      IClone src = (IClone)reportDocument;
      src.copyTo(this, true);
   }

    public ReportDocument() {}


    // IClone implementation

    public Object clone(boolean cloneRefObjects)
    {
        ReportDocument cloned = new ReportDocument();
        this.copyTo(cloned, cloneRefObjects);
        return cloned;
    }

    /**
     * Order: argument checks, then the DataDocument copy, then each part. A part is cloned with
     * the same flag only when it is non-null and cloneRefObjects is true; otherwise the reference
     * is shared.
     */
    public void copyTo(Object other, boolean cloneRefObjects)
    {
        if (other == null)
        {
            throw new NullPointerException();
        }

        if ( !(other instanceof IReportDocument) )
        {
            throw new ClassCastException();
        }

        super.copyTo(other, cloneRefObjects);

        IReportDocument cloned = (IReportDocument) other;

        if (reportOptions != null && cloneRefObjects)
        {
          IClone mine = (IClone)reportOptions;
          cloned.setReportOptions( (IReportOptions)mine.clone(cloneRefObjects));
        }
        else
          cloned.setReportOptions( reportOptions);


        // This setter is reached through a cast, so other must be a ReportDocument instance, not
        // only an IReportDocument.
        if (printOptions != null && cloneRefObjects)
        {
           IClone mine = (IClone)printOptions;
           ((ReportDocument)cloned).setPrintOptions((IPrintOptions)mine.clone(cloneRefObjects));
        }
        else
           ((ReportDocument)cloned).setPrintOptions(printOptions);

        if (summaryInfo != null && cloneRefObjects)
        {
          IClone mine = (IClone)summaryInfo;
          cloned.setSummaryInfo(  (ISummaryInfo)mine.clone(cloneRefObjects));
        }

        else
          cloned.setSummaryInfo( summaryInfo);


        if (reportDefinition != null && cloneRefObjects)
        {
          IClone mine = (IClone)reportDefinition;
          cloned.setReportDefinition(  (IReportDefinition)mine.clone(cloneRefObjects));
        }

        else
          cloned.setReportDefinition( reportDefinition);

        cloned.setMajorVersion( majorVersion);
        cloned.setMinorVersion( minorVersion);

    }  // end CopyTo

    // IXMLSerializable implementation

    public Object createMember(String inName, Attributes attrs, XMLSerializationContext ctx, Map callbackPrivate, boolean[] retisDeferred)
   {
      // Every child element gets an object built from its attributes, and the element name picks
      // the field or inherited setter it goes into. Unknown names are still returned so the reader
      // can go on.
      Object member = ClassFactory.createObject(attrs, ctx, retisDeferred);
      if (inName.equals("UID"))
         setUID((PropertyBag) member);
      else
         if (inName.equals("SummaryInfo"))
            summaryInfo = (ISummaryInfo)member;
         else
            if (inName.equals("Database"))
               setDatabase((IDatabase)member);
            else
               if (inName.equals("DataDefinition"))
                  setDataDefinition((IDataDefinition)member);
               else
                  if (inName.equals("ReportDefinition"))
                     reportDefinition = (IReportDefinition) member;
                  else
                     if (inName.equals("ReportOptions"))
                        reportOptions = (IReportOptions)member;
                     else
                        if (inName.equals("PrintOptions"))
                           printOptions = (IPrintOptions)member;

      return member;

   }  // end CreateMember


   /**
    * Element boundaries need no work; state is set in createMember and readElement.
    */
   public void endElement(String str, Map map)
   {
   }

   public int getMajorVersion()
   {
      return majorVersion;
   }



   public int getMinorVersion()
   {
      return minorVersion;
   }


   /**
    * Creating a default on first read means callers never get null here, but it changes state: a
    * later save passes that default part to the writer.
    */
   public IReportDefinition getReportDefinition()
   {
      if(reportDefinition == null)
    	  reportDefinition = new ReportDefinition();
      return reportDefinition;
   }


   public IReportOptions getReportOptions()
   {
      if(reportOptions == null)
         reportOptions = new ReportOptions();

      return reportOptions;
   }

   public IPrintOptions getPrintOptions()
   {
     if (printOptions == null)
     {
        printOptions = new PrintOptions();
     }
     return printOptions;
   }


   public ISummaryInfo getSummaryInfo()
   {
      if(summaryInfo == null)
         summaryInfo = new SummaryInfo();

      return summaryInfo;
   }

   /**
    * Calls the getters rather than the fields, so a missing part on either side is created as a
    * default before comparison. A document without a report definition then matches one whose
    * definition has default content.
    */
   public boolean hasContent(Object other)
   {
     if (!(other instanceof IReportDocument))
         return false;

     if (! super.hasContent(other))
         return false;

     IReportDocument o = (IReportDocument)other;
     if (majorVersion != o.getMajorVersion())
        return false;

     if (minorVersion != o.getMinorVersion())
        return false;

     if ( !CloneUtil.hasContent( this.getReportDefinition(), o.getReportDefinition()) )
            return false;

     if ( ! CloneUtil.hasContent(this.getReportOptions(), o.getReportOptions() ))
            return false;

     if ( ! CloneUtil.hasContent(this.getSummaryInfo(), o.getSummaryInfo() ))
         return false;

      return true;
   }

   public void readElement(String inName, String inValue, Attributes attrs, Map callbackPrivate)
   {
      // Inherited elements are handled first. The version checks then run on every element, and
      // names matching neither are left to the superclass.
      super.readElement(inName, inValue, attrs, callbackPrivate);
      if (inName.equals("MajorVersion"))
         majorVersion = XMLConverter.getInt(inValue);
      else
         if (inName.equals("MinorVersion"))
            minorVersion = XMLConverter.getInt(inValue);

   }

   /**
    * Standalone root form, with header attributes taken from the class name.
    */
   public void save(XMLWriter writer, XMLSerializationContext ctx)
                     throws  IOException
   {
      String s = com.dranetor.xml.serialization.XMLConverter.getXMLFromClassName(this.getClass().getName());
     java.util.Properties sb = com.dranetor.client.helper.XMLSerializationHelper.getHeaderAttributes(s);
     writer.writeStartElement("CrystalReports.ReportDocument", sb);
     saveContents(writer,ctx);
     writer.writeEndElement("CrystalReports.ReportDocument");
   }

   /**
    * Embedded form under a caller-chosen element name, sharing the body written by saveContents.
    */
   public void save(XMLWriter writer,String elementName, XMLSerializationContext ctx)
                     throws  IOException
  {
    writer.writeStartObjectElement(elementName, "2", this, ctx);
    saveContents(writer,ctx);
    writer.writeEndElement(elementName);
  }

  /**
   * Writes the inherited part first, then the four parts straight from their fields, then the
   * version pair. Each non-null part must implement IXMLSerializable to pass the cast.
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext ctx)
                  throws  IOException
  {
    super.saveContents(writer, ctx);
    writer.writeObjectElement((IXMLSerializable)summaryInfo,  "SummaryInfo", ctx);
    writer.writeObjectElement((IXMLSerializable)reportDefinition, "ReportDefinition", ctx);
    writer.writeObjectElement((IXMLSerializable)reportOptions,  "ReportOptions", ctx);
    writer.writeObjectElement((IXMLSerializable)printOptions,  "PrintOptions", ctx);
    writer.writeIntElement("MajorVersion", majorVersion, null);
    writer.writeIntElement("MinorVersion", minorVersion, null);
  }

   public void setMajorVersion(int majorVersion)
   {
      this.majorVersion = majorVersion;
   }

   public void setMinorVersion(int minorVersion)
   {
      this.minorVersion = minorVersion;
   }

   public void setReportDefinition(IReportDefinition reportDefinition)
   {
      this.reportDefinition = reportDefinition;
   }

   public void setReportOptions(IReportOptions reportOptions)
   {
      this.reportOptions = reportOptions;
   }

   public void setPrintOptions(IPrintOptions printOptions)
   {
      this.printOptions = printOptions;
   }

   public void setSummaryInfo(ISummaryInfo summaryInfo)
   {
      this.summaryInfo = summaryInfo;
   }


   public void startElement(String str, Map map, Attributes attributes)
   {
   }

}
