/*
 * Holds the general display settings of a report object (suppression, keep-together, close at page
 * break, can-grow, alignment, tool tip, CSS class, hyperlink and text rotation) plus an optional
 * set of condition formulas. It copies itself into any IObjectFormat through that object's setters
 * and compares itself field by field in hasContent. For XML, readElement fills the plain fields
 * from element text, createMember builds the ConditionFormulas child, and saveContents writes them
 * back under the same tag names. The condition formulas are created lazily by
 * getConditionFormulas, and the other members avoid triggering that creation.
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

public class ObjectFormat
  implements IObjectFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{
  /**
   * Defaults: not suppressed, kept together and closed at page break, not growable, default
   * alignment, no texts and an undefined hyperlink type.
   */
  private boolean enableSuppress = false;
  private boolean enableKeepTogether = true;
  private boolean enableCloseAtPageBreak = true;
  private Alignment horizontalAlignment = Alignment.useDefault;
  private boolean enableCanGrow = false;
  private String toolTipText = null;
  private String cssClass = null;
  /**
   * Stays null until it is set, read from XML or requested through getConditionFormulas.
   */
  private ObjectFormatConditionFormulas conditionFormulas = null;
  private String hyperlinkText = null;
  private HyperlinkType hyperlinkType = HyperlinkType.undefined;
  /**
   * Has no initializer, so each constructor sets it to rotate0.
   */
  private TextRotationAngle textRotationAngle;
  
  /**
   * Sets the default rotation, then lets the original copy itself in deeply through IClone.copyTo.
   * A null original, or one that does not implement IClone, throws.
   */
  public ObjectFormat(IObjectFormat aAnOriginal)
  {
    this.textRotationAngle = TextRotationAngle.rotate0;
    
    ((IClone)aAnOriginal).copyTo(this, true);
  }
  
  public ObjectFormat()
  {
    this.textRotationAngle = TextRotationAngle.rotate0;
  }
  
  public Object clone(boolean deep)
  {
    ObjectFormat aCopy = new ObjectFormat();
    copyTo(aCopy, deep);
    return aCopy;
  }
  
  /**
   * Throws NullPointerException for a null target and ClassCastException for a target that is not
   * an IObjectFormat. It then copies every field through the target's setters, so the target's own
   * setter checks apply.
   */
  public void copyTo(Object aACopy, boolean deep)
  {
    if (aACopy == null) {
      throw new NullPointerException();
    }
    if (!(aACopy instanceof IObjectFormat)) {
      throw new ClassCastException();
    }
    IObjectFormat targetCopy = (IObjectFormat)aACopy;
    
    targetCopy.setTextRotationAngle(this.textRotationAngle);
    targetCopy.setEnableSuppress(this.enableSuppress);
    targetCopy.setEnableKeepTogether(this.enableKeepTogether);
    targetCopy.setEnableCloseAtPageBreak(this.enableCloseAtPageBreak);
    targetCopy.setEnableCanGrow(this.enableCanGrow);
    targetCopy.setToolTipText(this.toolTipText);
    targetCopy.setCssClass(this.cssClass);
    targetCopy.setHyperlinkText(this.hyperlinkText);
    targetCopy.setHyperlinkType(this.hyperlinkType);
    targetCopy.setHorizontalAlignment(this.horizontalAlignment);
    // A deep copy clones the condition formulas. A shallow copy, or a null collection, hands over
    // the same reference, so the two objects then share one collection.
    if ((this.conditionFormulas != null) && (deep))
    {
      ObjectFormatConditionFormulas tmpConditionFormulas = (ObjectFormatConditionFormulas)((IClone)this.conditionFormulas).clone(deep);
      targetCopy.setConditionFormulas(tmpConditionFormulas);
    }
    else
    {
      targetCopy.setConditionFormulas(this.conditionFormulas);
    }
  }
  
  public Object createMember(String elementName, Attributes attributes, XMLSerializationContext context, Map deferredInfo, boolean[] bDoRead)
  {
    if (elementName.equals("ConditionFormulas"))
    {
      // The factory picks the object to build from the element's attributes. The result is cast to
      // ObjectFormatConditionFormulas and kept only when it is non-null, but it is returned either
      // way. Other element names return null.
      Object newObject = ClassFactory.createObject(attributes, context, bDoRead);
      if (newObject != null) {
        this.conditionFormulas = ((ObjectFormatConditionFormulas)newObject);
      }
      return newObject;
    }
    return null;
  }
  
  public void endElement(String elementTag, Map context) {}
  
  /**
   * Creates and stores an empty collection on the first call, so callers always get a non-null
   * collection.
   */
  public ObjectFormatConditionFormulas getConditionFormulas()
  {
    if (this.conditionFormulas == null) {
      this.conditionFormulas = new ObjectFormatConditionFormulas();
    }
    return this.conditionFormulas;
  }
  
  public String getCssClass()
  {
    return this.cssClass;
  }
  
  public boolean getEnableCanGrow()
  {
    return this.enableCanGrow;
  }
  
  public boolean getEnableCloseAtPageBreak()
  {
    return this.enableCloseAtPageBreak;
  }
  
  public boolean getEnableKeepTogether()
  {
    return this.enableKeepTogether;
  }
  
  public boolean getEnableSuppress()
  {
    return this.enableSuppress;
  }
  
  public Alignment getHorizontalAlignment()
  {
    return this.horizontalAlignment;
  }
  
  public String getHyperlinkText()
  {
    return this.hyperlinkText;
  }
  
  public HyperlinkType getHyperlinkType()
  {
    return this.hyperlinkType;
  }
  
  public TextRotationAngle getTextRotationAngle()
  {
    return this.textRotationAngle;
  }
  
  public String getToolTipText()
  {
    return this.toolTipText;
  }
  
  /**
   * Acts as a field-by-field equality test. It returns false for null, for a non-IObjectFormat, or
   * at the first differing field, and true only when all fields and the condition formulas match.
   * Enum-like fields compare by identity, and strings compare through CloneUtil.equalStrings.
   */
  public boolean hasContent(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof IObjectFormat)) {
      return false;
    }
    IObjectFormat theValue = (IObjectFormat)value;
    if (!this.textRotationAngle.equals(theValue.getTextRotationAngle())) {
      return false;
    }
    if (this.enableSuppress != theValue.getEnableSuppress()) {
      return false;
    }
    if (this.enableKeepTogether != theValue.getEnableKeepTogether()) {
      return false;
    }
    if (this.enableCloseAtPageBreak != theValue.getEnableCloseAtPageBreak()) {
      return false;
    }
    if (this.enableCanGrow != theValue.getEnableCanGrow()) {
      return false;
    }
    if (this.horizontalAlignment != theValue.getHorizontalAlignment()) {
      return false;
    }
    if (this.hyperlinkType != theValue.getHyperlinkType()) {
      return false;
    }
    if (!CloneUtil.equalStrings(this.hyperlinkText, theValue.getHyperlinkText())) {
      return false;
    }
    if (!CloneUtil.equalStrings(this.toolTipText, theValue.getToolTipText())) {
      return false;
    }
    if (!CloneUtil.equalStrings(this.cssClass, theValue.getCssClass())) {
      return false;
    }
    // For another ObjectFormat the field is read directly, so comparing does not create an empty
    // collection on that object. Other implementations go through their public getter.
    ObjectFormatConditionFormulas rvalue = null;
    if ((theValue instanceof ObjectFormat)) {
      rvalue = ((ObjectFormat)theValue).getConditionFormulasDirect();
    } else {
      rvalue = theValue.getConditionFormulas();
    }
    if (!ConditionFormulas.sameFormulas(this.conditionFormulas, rvalue)) {
      return false;
    }
    return true;
  }
  
  /**
   * Package-private raw read of the field which, unlike getConditionFormulas, may return null.
   */
  ObjectFormatConditionFormulas getConditionFormulasDirect()
  {
    return this.conditionFormulas;
  }
  
  /**
   * Tag names match those saveContents writes, and each tag sets one field whatever the order;
   * unknown tags are ignored. Enum text goes through the from_string lookups, while string tags
   * are stored as given.
   */
  public void readElement(String elementTag, String data, Attributes attributes, Map context)
  {
    if (elementTag.equals("Suppress")) {
      this.enableSuppress = XMLConverter.getBooleanValue(data);
    } else if (elementTag.equals("KeepTogether")) {
      this.enableKeepTogether = XMLConverter.getBooleanValue(data);
    } else if (elementTag.equals("CloseAtPageBreak")) {
      this.enableCloseAtPageBreak = XMLConverter.getBooleanValue(data);
    } else if (elementTag.equals("HorizontalAlignment")) {
      this.horizontalAlignment = Alignment.from_string(data);
    } else if (elementTag.equals("CanGrow")) {
      this.enableCanGrow = XMLConverter.getBooleanValue(data);
    } else if (elementTag.equals("ToolTipText")) {
      this.toolTipText = data;
    } else if (elementTag.equals("CssClass")) {
      this.cssClass = data;
    } else if (elementTag.equals("HyperlinkText")) {
      this.hyperlinkText = data;
    } else if (elementTag.equals("HyperlinkType")) {
      this.hyperlinkType = HyperlinkType.from_string(data);
    } else if (elementTag.equals("TextRotationAngle")) {
      this.textRotationAngle = TextRotationAngle.from_string(data);
    }
  }
  
  public void save(XMLWriter writer, XMLSerializationContext context)
    throws IOException
  {
    // The element name stays fixed, but the header attributes come from the runtime class name, so
    // a subclass saved this way is labelled with its own class.
    String className = "CrystalReports.ObjectFormat";
    writer.writeStartElement(className, 
      XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
    saveContents(writer, context);
    
    writer.writeEndElement(className);
  }
  
  public void save(XMLWriter writer, String tag, XMLSerializationContext context)
    throws IOException
  {
    // Writes the same contents under a tag chosen by the caller rather than the fixed class
    // element.
    writer.writeStartObjectElement(tag, "2", this, context);
    saveContents(writer, context);
    writer.writeEndElement(tag);
  }
  
  public void saveContents(XMLWriter writer, XMLSerializationContext context)
    throws IOException
  {
    writer.writeBooleanElement("CanGrow", this.enableCanGrow, null);
    
    writer.writeBooleanElement("Suppress", this.enableSuppress, null);
    
    writer.writeBooleanElement("CloseAtPageBreak", this.enableCloseAtPageBreak, null);
    
    writer.writeBooleanElement("KeepTogether", this.enableKeepTogether, null);
    
    writer.writeTextElement("HorizontalAlignment", this.horizontalAlignment.toString(), null);
    
    writer.writeTextElement("ToolTipText", getToolTipText(), null);
    
    writer.writeTextElement("CssClass", getCssClass(), null);
    
    // An absent collection and one whose size2() is 0 are both passed as null. A collection
    // created by getConditionFormulas but never filled is therefore treated the same as having
    // none.
    Object cf = (this.conditionFormulas != null) && (this.conditionFormulas.size2() > 0) ? this.conditionFormulas : null;
    
    writer.writeObjectElement(cf, "ConditionFormulas", context);
    
    writer.writeTextElement("HyperlinkText", getHyperlinkText(), null);
    
    writer.writeTextElement("HyperlinkType", this.hyperlinkType.toString(), null);
    
    // Rotation is written through writeEnumElement, whereas alignment and hyperlink type are
    // written as their toString text.
    writer.writeEnumElement("TextRotationAngle", this.textRotationAngle, null);
  }
  
  /**
   * Stores the given reference without copying it; passing null clears the formulas.
   */
  public void setConditionFormulas(ObjectFormatConditionFormulas conditionFormulas)
  {
    this.conditionFormulas = conditionFormulas;
  }
  
  public void setCssClass(String value)
  {
    this.cssClass = value;
  }
  
  public void setEnableCanGrow(boolean value)
  {
    this.enableCanGrow = value;
  }
  
  public void setEnableCloseAtPageBreak(boolean value)
  {
    this.enableCloseAtPageBreak = value;
  }
  
  public void setEnableKeepTogether(boolean value)
  {
    this.enableKeepTogether = value;
  }
  
  public void setEnableSuppress(boolean value)
  {
    this.enableSuppress = value;
  }
  
  /**
   * The three enum setters reject null with IllegalArgumentException instead of storing a value
   * that saveContents calls toString on. The string setters accept null.
   */
  public void setHorizontalAlignment(Alignment value)
  {
    if (value == null) {
      throw new IllegalArgumentException();
    }
    this.horizontalAlignment = value;
  }
  
  public void setHyperlinkText(String value)
  {
    this.hyperlinkText = value;
  }
  
  public void setHyperlinkType(HyperlinkType value)
  {
    if (value == null) {
      throw new IllegalArgumentException();
    }
    this.hyperlinkType = value;
  }
  
  public void setTextRotationAngle(TextRotationAngle value)
  {
    if (value == null) {
      throw new IllegalArgumentException();
    }
    this.textRotationAngle = value;
  }
  
  public void setToolTipText(String value)
  {
    this.toolTipText = value;
  }
  
  /**
   * Always reports true to the serializer through IXMLSerializationOptions.
   */
  public boolean skipWritingIdenticalObject()
  {
    return true;
  }
  
  /**
   * Nothing happens at element start or end; all state arrives through readElement and
   * createMember.
   */
  public void startElement(String elementTag, Map context, Attributes attributes) {}
}
