/*
 * Stores a field's common formatting: whether to suppress duplicated values, whether to use the
 * system default, and an optional set of condition formulas keyed by those options. The two flags
 * are read and written as boolean XML elements, and the formulas come in as a child object through
 * createMember. The formulas are created lazily by getConditionFormulas. Because of that, the
 * comparison and the save code read the field directly, so that an unset collection stays null.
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

public class CommonFieldFormat implements ICommonFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions
{
  /**
   * Deep-copies from the argument, which must also implement IClone.
   */
  public CommonFieldFormat(ICommonFieldFormat commonFieldFormat)
  {
    ((IClone)commonFieldFormat).copyTo(this, true);
  }

  public CommonFieldFormat()
  {
  }

  public Object clone(boolean deep)
  {
    CommonFieldFormat cloned = new CommonFieldFormat();
    copyTo(cloned, deep);
    return cloned;
  }

  /**
   * Throws on null or on a non-ICommonFieldFormat target. The two flags are always copied.
   */
  public void copyTo(Object clone, boolean deep)
  {
    if (clone == null) {
      throw new NullPointerException();
    }
    if (!(clone instanceof ICommonFieldFormat)) {
      throw new ClassCastException();
    }
    ICommonFieldFormat cloned = (ICommonFieldFormat)clone;
    cloned.setEnableSuppressIfDuplicated(this.enableSuppressIfDuplicated);
    cloned.setEnableSystemDefault(this.enableSystemDefault);

    // The formulas are cloned only when they exist and deep is true. Otherwise the reference is
    // shared, and a null field is copied as null, not created.
    if ((this.conditionFormulas != null) && (deep)) {
      cloned.setConditionFormulas((CommonFieldFormatConditionFormulas)((IClone)this.conditionFormulas).clone(deep));
    } else {
      cloned.setConditionFormulas(this.conditionFormulas);
    }
  }

  /**
   * Only the ConditionFormulas child goes to the factory. Any other name returns null without
   * creating anything.
   */
  public Object createMember(String name, Attributes attr, XMLSerializationContext context, Map IDTable, boolean[] ref)
  {
    Object xmlObj = null;
    if (name.equals("ConditionFormulas")) {
      xmlObj = ClassFactory.createObject(attr, context, ref);
      if (xmlObj != null)
        this.conditionFormulas = ((CommonFieldFormatConditionFormulas)xmlObj);
    }
    return xmlObj;
  }

  public void endElement(String name, Map IDTable)
  {
  }

  /**
   * Creates and stores an empty collection the first time, so callers get a non-null object that
   * they can change in place.
   */
  public CommonFieldFormatConditionFormulas getConditionFormulas()
  {
    if (this.conditionFormulas == null) {
      this.conditionFormulas = new CommonFieldFormatConditionFormulas();
    }
    return this.conditionFormulas;
  }

  public boolean getEnableSuppressIfDuplicated()
  {
    return this.enableSuppressIfDuplicated;
  }

  public boolean getEnableSystemDefault()
  {
    return this.enableSystemDefault;
  }

  public boolean hasContent(Object cmpTo)
  {
    if (cmpTo == null) {
      return false;
    }
    if (!(cmpTo instanceof ICommonFieldFormat)) {
      return false;
    }
    ICommonFieldFormat cmpField = (ICommonFieldFormat)cmpTo;
    // The flags are compared first. The formulas are then handed to
    // ConditionFormulas.sameFormulas.
    if (this.enableSuppressIfDuplicated != cmpField.getEnableSuppressIfDuplicated()) {
      return false;
    }
    if (this.enableSystemDefault != cmpField.getEnableSystemDefault()) {
      return false;
    }
    CommonFieldFormatConditionFormulas cmp = null;
    // For this class the raw field is read through peekConditionFormulas, so comparing does not
    // create an empty collection on the other object. Other implementations only offer the getter.
    if ((cmpField instanceof CommonFieldFormat))
    {
      cmp = ((CommonFieldFormat)cmpField).peekConditionFormulas();
    }
    else
    {
      cmp = cmpField.getConditionFormulas();
    }
    if (!ConditionFormulas.sameFormulas(this.conditionFormulas, cmp)) {
      return false;
    }
    return true;
  }

  public void readElement(String name, String value, Attributes attr, Map IDTable)
  {
    if (name.equals("SuppressIfDuplicated")) {
      this.enableSuppressIfDuplicated = XMLConverter.getBooleanValue(value);
    } else if (name.equals("UseSystemDefault")) {
      this.enableSystemDefault = XMLConverter.getBooleanValue(value);
    }
  }

  public void save(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    xw.writeStartElement("CrystalReports.CommonFieldFormat", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass()
                                                                                                                                 .getName())));
    this.saveContents(xw, context);
    xw.writeEndElement("CrystalReports.CommonFieldFormat");
  }

  public void save(XMLWriter xw, String elementName, XMLSerializationContext context) throws IOException
  {
    xw.writeStartObjectElement(elementName, "2", this, context);
    this.saveContents(xw, context);
    xw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    xw.writeBooleanElement("SuppressIfDuplicated", this.enableSuppressIfDuplicated, null);
    xw.writeBooleanElement("UseSystemDefault", this.enableSystemDefault, null);

    // The formulas are written only when the field is set and size2() is greater than zero.
    // Otherwise null is passed, so an empty collection is handled like one that was never created.
    CommonFieldFormatConditionFormulas cr = (this.conditionFormulas == null) || (((ConditionFormulas)this.conditionFormulas).size2() <= 0) ? null : this.conditionFormulas;

    xw.writeObjectElement(cr, "ConditionFormulas", context);
  }

  public void setConditionFormulas(CommonFieldFormatConditionFormulas conditionFormulas)
  {
    this.conditionFormulas = conditionFormulas;
  }

  public void setEnableSuppressIfDuplicated(boolean enable)
  {
    this.enableSuppressIfDuplicated = enable;
  }

  public void setEnableSystemDefault(boolean enable)
  {
    this.enableSystemDefault = enable;
  }

  public void startElement(String name, Map IDTable, Attributes attr)
  {
  }

  /**
   * Answers the IXMLSerializationOptions query with true for every instance.
   */
  public boolean skipWritingIdenticalObject() {
      return true;
  }
  
  /**
   * Package-level access to the field, with no lazy creation, for use by hasContent.
   */
  CommonFieldFormatConditionFormulas peekConditionFormulas()
  {
    return this.conditionFormulas;
  }

  private boolean enableSuppressIfDuplicated = false;
  /**
   * Defaults: duplicates are not suppressed, and the system default is on.
   */
  private boolean enableSystemDefault = true;
  private CommonFieldFormatConditionFormulas conditionFormulas = null;
}
