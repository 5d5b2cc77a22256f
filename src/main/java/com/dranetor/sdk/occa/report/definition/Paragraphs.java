/*
 * Holds an ordered list of paragraphs and moves it to and from XML. On load, the XML reader passes
 * each child element to createMember, which builds the object from its attributes and keeps it
 * only when the tag is "Paragraph". On save, each element is written back under that same tag. The
 * add overrides keep every element a non-null IParagraph, which getParagraph and saveContents rely
 * on when they cast.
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
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.Attributes;

public class Paragraphs
  extends ReportSDKVector
  implements IClone, IXMLSerializable
{

  /**
   * Fills this empty list through the source's copyTo, with this as the target and deep copying
   * requested; a null argument fails on that call.
   */
  public Paragraphs(Paragraphs paragraphs)
  {
    ((IClone) paragraphs).copyTo(this, true);
  }

  public Paragraphs()
  {
  }

  public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
  {
    // The object is built before the tag is checked, so a child under any other tag is still
    // created and returned to the caller but not stored.
    Object obj = ClassFactory.createObject(attributes, xmlserializationcontext,
        aflag);
    if (s.equals("Paragraph"))
    {
      if (obj != null)
      {
        // Goes through the checked add below, so a created object that is not an IParagraph raises
        // ClassCastException here.
        add(obj);
      }
    }
    return obj;
  }

  public void endElement(String s, Map map)
  {
  }

  public IParagraph getParagraph(int i)
  {
    return (IParagraph) ( (ArrayList) this).get(i);
  }

  public void readElement(String s, String s1, Attributes attributes, Map map)
  {
  }

  public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartElement("CrystalReports.Paragraphs",
                                XMLSerializationHelper.getHeaderAttributes(
        XMLConverter.getXMLFromClassName( ( (Object) this).getClass().getName())
        ));
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement("CrystalReports.Paragraphs");
  }

  public void save(XMLWriter xmlwriter, String s, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartObjectElement(s, "2", this, xmlserializationcontext);
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement(s);
  }

  public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    int i = ( (ArrayList) this).size();
    // Writes the paragraphs in list order, each as an element named Paragraph, which is the tag
    // createMember accepts on reading; an empty list writes only the enclosing element.
    for (int j = 0; j < i; j++)
    {
      ( (IXMLSerializable) getParagraph(j)).save(xmlwriter, "Paragraph",
          xmlserializationcontext);
    }
  }

  public void startElement(String s, Map map, Attributes attributes)
  {
  }

  public boolean add(Object obj)
  {
    // Both add forms reject null with NullPointerException and any non-IParagraph with
    // ClassCastException before the list changes.
    if (obj == null)
    {
      throw new NullPointerException();
    }
    if (! (obj instanceof IParagraph))
    {
      throw new ClassCastException();
    }
    else
    {
      return super.add(obj);
    }
  }

  public void add(int i, Object obj)
  {
    if (obj == null)
    {
      throw new NullPointerException();
    }
    if (! (obj instanceof IParagraph))
    {
      throw new ClassCastException();
    }
    else
    {
      super.add(i, obj);
      return;
    }
  }

}
