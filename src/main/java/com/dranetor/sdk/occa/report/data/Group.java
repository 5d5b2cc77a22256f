/*
 * Pairs a group's condition field with its group options, and copies, compares and XML-serializes
 * both. While reading, createMember receives each child object built by ClassFactory and stores it
 * by element name; saveContents writes ConditionField and then Options. setConditionField creates
 * default options from the field's type when none exist yet, so call order matters: options set
 * before the condition field are kept, and options set after replace the defaults.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.FieldHelper;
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

public class Group implements IGroup, IClone, IXMLSerializable
{
  private IField conditionField = null;
  private IGroupOptions options = null;

  /**
   * Deep copy; in_orig must implement IClone.
   */
  public Group(IGroup in_orig)
  {
    ((IClone)in_orig).copyTo(this, true);
  }

  public Group()
  {
  }

  public Object clone(boolean in_deep)
  {
    Group o_dup = new Group();
    this.copyTo(o_dup, in_deep);
    return o_dup;
  }

  /**
   * A null target throws NullPointerException and a target that is not an IGroup throws
   * ClassCastException. A deep copy clones each non-null member; a shallow copy shares the
   * references.
   */
  public void copyTo(Object in_object, boolean in_deep)
  {
    if (in_object == null)
    {
      throw new NullPointerException();
    }

    if (!(in_object instanceof IGroup))
    {
      throw new ClassCastException();
    }

    IGroup t_object = (IGroup)in_object;

    // The condition field is set before the options. If the target has no options,
    // setConditionField first creates defaults, and the setOptions call below then replaces them,
    // even with null. The target therefore ends up with exactly this group's options.
    if (conditionField != null && in_deep)
    {
      // A deep copy requires the condition field to implement IClone.
      t_object.setConditionField((IField)((IClone)this.getConditionField()).clone(in_deep));
    }
    else
    {
      t_object.setConditionField(conditionField);
    }
    if (options != null && in_deep)
    {
      t_object.setOptions((IGroupOptions)((IClone)options).clone(in_deep));
    }
    else
    {
      t_object.setOptions(options);
    }
  }

  public Object createMember(String in_sElementName, Attributes in_oAttributes, XMLSerializationContext in_oContext, Map in_oNamespacesTable, boolean[] in_deferredReaderFlag)
  {
    // An object is created before the element name is checked, so it is returned for any name, but
    // only ConditionField and Options are kept. A null result leaves the current value in place.
    Object o = ClassFactory.createObject(in_oAttributes, in_oContext, in_deferredReaderFlag);
    if (in_sElementName.equals("ConditionField"))
    {
      if (o != null)
      {
        // Assigning the field directly bypasses setConditionField, so reading never creates
        // default options.
        conditionField = (IField)o;
      }
    }
    else if (in_sElementName.equals("Options"))
    {
      if (o != null)
      {
        options = (IGroupOptions)o;
      }
    }
    return o;
  }

  public void endElement(String in_sElement, Map in_oNamespacesTable)
  {
  }

  public IField getConditionField()
  {
    return conditionField;
  }

  public IGroupOptions getOptions()
  {
    return options;
  }

  public boolean hasContent(Object in_orig)
  {
    if (in_orig == null)
    {
      return false;
    }

    if (!(in_orig instanceof IGroup))
    {
      return false;
    }

    IGroup group_test = (IGroup)in_orig;

    // Options are compared first, then the condition field, both through CloneUtil.hasContent.
    if (!CloneUtil.hasContent(this.options, group_test.getOptions()))
    {
      return false;
    }

    if (!CloneUtil.hasContent(this.conditionField, group_test.getConditionField()))
    {
      return false;
    }

    return true;
  }

  /**
   * Has no text elements; both members arrive through createMember.
   */
  public void readElement(String in_sElement, String in_sContent, Attributes in_oAttributes, Map in_oNamespacesTable)
  {
  }

  public void save(XMLWriter in_oWriter, XMLSerializationContext in_oContext) throws IOException
  {
    // The tag is fixed even for subclasses; only the header attributes come from the runtime class
    // name.
    String tag = "CrystalReports.Group";
    String xml_tag = XMLConverter.getXMLFromClassName(this.getClass().getName());
    in_oWriter.writeStartElement(tag, XMLSerializationHelper.getHeaderAttributes(xml_tag));
    saveContents(in_oWriter, in_oContext);
    in_oWriter.writeEndElement(tag);
  }

  public void save(XMLWriter in_oWriter, String in_sElement, XMLSerializationContext in_oContext) throws IOException
  {
    in_oWriter.writeStartObjectElement(in_sElement, "2", this, in_oContext);
    saveContents(in_oWriter, in_oContext);
    in_oWriter.writeEndElement(in_sElement);
  }

  public void saveContents(XMLWriter in_oWriter, XMLSerializationContext in_oContext) throws IOException
  {
    // Both members are cast to IXMLSerializable, so each must implement it when it is not null.
    in_oWriter.writeObjectElement((IXMLSerializable)conditionField, "ConditionField", in_oContext);
    in_oWriter.writeObjectElement((IXMLSerializable)options, "Options", in_oContext);
  }

  /**
   * Options already present are kept even if they don't fit the new type, and a null field leaves
   * them unchanged. A date or date-time type gets DateGroupOptions, a time field gets
   * DateGroupOptions set to the hour condition, and any other type gets GroupOptions.
   */
  public void setConditionField(IField in_conditionField)
  {
    conditionField = in_conditionField;
    if (conditionField != null && options == null)
    {
      FieldValueType ft = conditionField.getType();
      if (FieldHelper.isDateTimeType(ft))
      {
        options = new DateGroupOptions();
        // A time field gets an hourly date condition instead of the DateGroupOptions default.
        if (ft.value() == FieldValueType._timeField)
        {
          ((DateGroupOptions)options).setDateCondition(DateCondition.hour);
        }
      }
      else
      {
        options = new GroupOptions();
      }
    }
  }

  /**
   * Stored as given; null is allowed, and a later setConditionField then creates default options.
   */
  public void setOptions(IGroupOptions in_options)
  {
    options = in_options;
  }

  public void startElement(String pStrElementName, Map pNamespacesTable, Attributes pAttributes)
  {
  }
}
