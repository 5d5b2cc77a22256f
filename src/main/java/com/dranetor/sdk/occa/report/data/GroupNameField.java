/*
 * Implements a string-typed field whose names are derived from its group's condition field.
 * buildDisplayName backs getFormulaForm, getLongName and getShortName, and returns "" until a
 * group with a condition field exists. The group arrives as a child object through createMember
 * and is written after the base field content by saveContents. getGroup lazily attaches an empty
 * Group, so reading it can change the field's state.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.FieldHelper;
import com.dranetor.client.helper.SDKResourceManager;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class GroupNameField extends Field implements IGroupNameField
{
  private IGroup group = null;

  public GroupNameField(IGroupNameField in_orig)
  {
    ((IClone)in_orig).copyTo(this, true);
  }
  
  /**
   * Every instance starts as a string field with the length that FieldHelper reports for that
   * type. clone builds through this constructor, and copyTo then overwrites the base values.
   */
  public GroupNameField()
  {
    FieldValueType fvt = FieldValueType.stringField;
    setType(fvt);
    setLength(FieldHelper.getFieldValueSize(fvt));
  }

  public Object clone(boolean in_deep)
  {
    GroupNameField o_dup = new GroupNameField();
    this.copyTo(o_dup, in_deep);
    return o_dup;
  }

  public void copyTo(Object in_object, boolean in_deep)
  {
    // Base values are copied before the type check, so a target that is not an IGroupNameField is
    // already partly changed when the ClassCastException is thrown.
    super.copyTo(in_object, in_deep);

    if (!(in_object instanceof IGroupNameField))
    {
      throw new ClassCastException();
    }

    IGroupNameField gnf = (IGroupNameField)in_object;

    if (group != null && in_deep)
    {
      // A deep copy requires the group to implement IClone.
      gnf.setGroup((IGroup)((IClone)group).clone(in_deep));
    }
    else
    {
      gnf.setGroup(group);
    }
  }

  public Object createMember(String in_sElementName, Attributes in_oAttributes, XMLSerializationContext in_oContext, Map in_oNamespacesTable, boolean[] in_deferredReaderFlag)
  {
    // As in Group, an object is created and returned for any element name, but only one named
    // "Group" is stored, and a null result is ignored.
    Object o = ClassFactory.createObject(in_oAttributes, in_oContext, in_deferredReaderFlag);
    if (in_sElementName.equals("Group"))
    {
      if (o != null)
      {
        group = (IGroup)o;
      }
    }
    return o;
  }

  public void endElement(String in_sElement, Map in_oNamespacesTable)
  {
  }

  public String getFormulaForm()
  {
    // The formula form always uses the default locale.
    return buildDisplayName(FieldDisplayNameType.formulaName, Locale.getDefault());
  }

  public IGroup getGroup()
  {
    // Creates and keeps an empty Group on first access, so a caller never gets null.
    if (group == null)
    {
      group = new Group();
    }
    return group;
  }

  public FieldKind getKind()
  {
    return FieldKind.groupNameField;
  }

  public boolean getIsRecurring()
  {
    return true;
  }

  public String getLongName(Locale in_locale)
  {
    return buildDisplayName(FieldDisplayNameType.longName, in_locale);
  }

  public String getShortName(Locale in_locale)
  {
    return buildDisplayName(FieldDisplayNameType.shortName, in_locale);
  }

  public boolean hasContent(Object in_orig)
  {
    if (in_orig == null)
    {
      return false;
    }

    if (!(in_orig instanceof IGroupNameField))
    {
      return false;
    }

    IGroupNameField dch = (IGroupNameField)in_orig;

    if (!super.hasContent(dch))
    {
      return false;
    }

    // getGroup is called on both sides, so comparing can attach a new empty Group to this field.
    if (!CloneUtil.hasContent(getGroup(), dch.getGroup()))
    {
      return false;
    }

    return true;
  }

  private String buildDisplayName(FieldDisplayNameType in_type, Locale in_loc)
  {
    // Reads the field, not getGroup, so building a name never creates a group.
    if (group == null)
    {
      return "";
    }

    IField conditionField = group.getConditionField();
    if (conditionField == null)
    {
      return "";
    }

    String cfName = conditionField.getDisplayName(in_type, in_loc);
    final String groupTag = "GroupName";
    final String openParen = " (";
    final String delim = ", \"";
    final String closure = "\"";
    final String closeParen = ")";
    StringBuffer sb = new StringBuffer();

    if (in_type.equals(FieldDisplayNameType.formulaName))
    {
      // Formula form, e.g. for a non-date condition field shown as "Region": GroupName (Region).
      // When dateConditionName gives text, it is added in quotes: GroupName (Region, "<condition
      // text>").
      sb.append(groupTag).append(openParen).append(cfName);
      String dc = dateConditionName(conditionField.getType());
      // A null or empty date condition leaves out the quoted part entirely.
      if (dc != null && dc.length() > 0)
      {
        sb.append(delim).append(dc).append(closure);
      }
      sb.append(closeParen);
    }
    else
    {
      // The other name types use the localized Str_GroupName resource for the given locale,
      // followed by the condition field's name in parentheses.
      sb.append(SDKResourceManager.getString("Str_GroupName", in_loc)).append(openParen).append(cfName).append(closeParen);
    }

    return sb.toString();
  }

  // Return null if no date condition
  private String dateConditionName(FieldValueType in_fvt)
  {
    // Only date, time and date-time types can have a date condition, and only when the options
    // are date options.
    switch (in_fvt.value())
    {
      case FieldValueType._dateField:
      case FieldValueType._timeField:
      case FieldValueType._dateTimeField:
        // group is not null here, because buildDisplayName returns early when it is null.
        IGroupOptions groupOptions = group.getOptions();
        // A date-typed field whose options are not date options gets no date condition and falls
        // through to null.
        if (groupOptions instanceof IDateGroupOptions)
        {
          IDateGroupOptions igo = (IDateGroupOptions)groupOptions;
          DateCondition dateCond = igo.getDateCondition();
          return dateCond.toString();
        }
        break;
      default:
        break;
    }
    return null;
  }

  public void readElement(String in_sElement, String in_sContent, Attributes in_oAttributes, Map in_oNamespacesTable)
  {
    // Only base elements are read here; the group arrives through createMember.
    super.readElement(in_sElement, in_sContent, in_oAttributes, in_oNamespacesTable);
  }

  public void save(XMLWriter in_oWriter, XMLSerializationContext in_oContext) throws IOException
  {
    // The tag is fixed even for subclasses; the header attributes use the runtime class name.
    String tag = "CrystalReports.GroupNameField";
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
    super.saveContents(in_oWriter, in_oContext);
    // Writes the field rather than getGroup, so saving never creates a group.
    in_oWriter.writeObjectElement((IXMLSerializable)group, "Group", in_oContext);
  }

  /**
   * Null is accepted; a later getGroup call replaces it with an empty Group.
   */
  public void setGroup(IGroup in_group)
  {
    group = in_group;
  }

  public void startElement(String pStrElementName, Map pNamespacesTable)
  {
  }
}
