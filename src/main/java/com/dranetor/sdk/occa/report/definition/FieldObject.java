/*
 * Models a report object that shows one data field: it keeps a data source name, a value type and
 * optional font-colour and field-format objects on top of the inherited report-object data.
 * setFieldValueType does more than store the type: it makes sure a FieldFormat with a common part
 * exists and adds the sub-format that fits the type, with defaults such as decimal places for
 * numbers. The font colour and field format are created lazily by their getters, which hasContent
 * relies on. XML reading goes through readElement for text values and createMember for the two
 * nested objects, matching what saveContents writes.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class FieldObject extends ReportObject
  implements IFieldObject, IClone
{
  /**
   * Null until set; getDataSource and getDataSourceName both read this one field and both setters
   * write it.
   */
  private String dataSource;
  private IFontColor fontColor;
  private IFieldFormat fieldFormat;
  /**
   * Starts as unknownField; readElement assigns the parsed value straight to this field, bypassing
   * the null check in setFieldValueType.
   */
  private FieldValueType fieldValueType;
  
  /**
   * Runs the no-argument constructor first so kind, size and value type have defaults, then
   * overwrites them with a deep copy of the argument, which must implement IClone.
   */
  public FieldObject(IFieldObject paramIFieldObject)
  {
    this();
    
    ((IClone)paramIFieldObject).copyTo(this, true);
  }
  
  public FieldObject()
  {
    this.dataSource = null;
    this.fontColor = null;
    this.fieldFormat = null;
    this.fieldValueType = FieldValueType.unknownField;
    
    setKind(ReportObjectKind.field);
    // New field objects start 1440 wide and 200 high, in whatever units the base class uses for
    // these sizes.
    setWidth(1440);
    setHeight(200);
  }
  
  public Object clone(boolean paramBoolean)
  {
    FieldObject localFieldObject = new FieldObject();
    copyTo(localFieldObject, paramBoolean);
    return localFieldObject;
  }
  
  public void copyTo(Object paramObject, boolean paramBoolean)
  {
    // Base data is copied before the type check, so a target that is not an IFieldObject has its
    // inherited part written before the ClassCastException.
    super.copyTo(paramObject, paramBoolean);
    if (!(paramObject instanceof IFieldObject)) {
      throw new ClassCastException();
    }
    IFieldObject localIFieldObject = (IFieldObject)paramObject;
    // The data source string is shared directly, while the type goes through the target's setter,
    // so on a FieldObject target a non-null type may first add missing sub-formats to the target's
    // format, which the field-format assignment below then replaces.
    localIFieldObject.setDataSource(this.dataSource);
    localIFieldObject.setFieldValueType(this.fieldValueType);
    // With the flag true the font colour and format are cloned; otherwise the target shares the
    // same objects, null included.
    if ((this.fontColor != null) && (paramBoolean)) {
      localIFieldObject.setFontColor((IFontColor)((IClone)this.fontColor).clone(paramBoolean));
    } else {
      localIFieldObject.setFontColor(this.fontColor);
    }
    if ((this.fieldFormat != null) && (paramBoolean)) {
      localIFieldObject.setFieldFormat((IFieldFormat)((IClone)this.fieldFormat).clone(paramBoolean));
    } else {
      localIFieldObject.setFieldFormat(this.fieldFormat);
    }
  }
  
  /**
   * Only FontColor and FieldFormat elements are built here; every other name goes to the base
   * class, whose result is returned unchanged.
   */
  public Object createMember(String paramString, Attributes paramAttributes, XMLSerializationContext paramXMLSerializationContext, Map paramMap, boolean[] paramArrayOfBoolean)
  {
    Object localObject;
    if (paramString.equals("FontColor"))
    {
      localObject = ClassFactory.createObject(paramAttributes, paramXMLSerializationContext, paramArrayOfBoolean);
      if (localObject != null) {
        this.fontColor = ((IFontColor)localObject);
      }
    }
    else if (paramString.equals("FieldFormat"))
    {
      localObject = ClassFactory.createObject(paramAttributes, paramXMLSerializationContext, paramArrayOfBoolean);
      if (localObject != null) {
        this.fieldFormat = ((IFieldFormat)localObject);
      }
    }
    else
    {
      return super.createMember(paramString, paramAttributes, paramXMLSerializationContext, paramMap, paramArrayOfBoolean);
    }
    return localObject;
  }
  
  public void endElement(String paramString, Map paramMap) {}
  
  public String getDataSource()
  {
    return this.dataSource;
  }
  
  public String getDataSourceName()
  {
    return this.dataSource;
  }
  
  /**
   * Creates an empty FieldFormat on first call, so this never returns null and calling it changes
   * the object, which later saving then includes.
   */
  public IFieldFormat getFieldFormat()
  {
    if (this.fieldFormat == null) {
      this.fieldFormat = new FieldFormat();
    }
    return this.fieldFormat;
  }
  
  public FieldValueType getFieldValueType()
  {
    return this.fieldValueType;
  }
  
  /**
   * Creates a FontColor on first call and asks it for its font once, so this never returns null
   * and a plain read leaves a font colour on the object.
   */
  public IFontColor getFontColor()
  {
    if (this.fontColor == null)
    {
      this.fontColor = new FontColor();
      this.fontColor.getIFont();
    }
    return this.fontColor;
  }
  
  /**
   * Calls getFontColor and getFieldFormat on both sides, so comparing can create default objects
   * on this instance and, when the argument is a FieldObject, on that one too; a missing part on
   * one side is therefore compared as a freshly made default.
   */
  public boolean hasContent(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if (!(paramObject instanceof IFieldObject)) {
      return false;
    }
    IFieldObject localIFieldObject = (IFieldObject)paramObject;
    if (!super.hasContent(localIFieldObject)) {
      return false;
    }
    if (this.fieldValueType != localIFieldObject.getFieldValueType()) {
      return false;
    }
    if (!CloneUtil.equalStrings(this.dataSource, localIFieldObject.getDataSource())) {
      return false;
    }
    if (!CloneUtil.hasContent(getFontColor(), localIFieldObject.getFontColor())) {
      return false;
    }
    if (!CloneUtil.hasContent(getFieldFormat(), localIFieldObject.getFieldFormat())) {
      return false;
    }
    return true;
  }
  
  /**
   * The base class reads every element first; values taken here bypass setFieldValueType, so
   * loading a type creates no sub-formats and the format comes only from a FieldFormat element.
   */
  public void readElement(String paramString1, String paramString2, Attributes paramAttributes, Map paramMap)
  {
    super.readElement(paramString1, paramString2, paramAttributes, paramMap);
    if (paramString1.equals("DataSource"))
    {
      this.dataSource = paramString2;
    }
    else if (paramString1.equals("FieldValueType"))
    {
      this.fieldValueType = FieldValueType.from_string(paramString2);
    }
  }
  
  public void save(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeStartElement("CrystalReports.FieldObject", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
    
    saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeEndElement("CrystalReports.FieldObject");
  }
  
  public void save(XMLWriter paramXMLWriter, String paramString, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    paramXMLWriter.writeStartObjectElement(paramString, "2", this, paramXMLSerializationContext);
    
    saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeEndElement(paramString);
  }
  
  public void saveContents(XMLWriter paramXMLWriter, XMLSerializationContext paramXMLSerializationContext)
    throws IOException
  {
    super.saveContents(paramXMLWriter, paramXMLSerializationContext);
    
    paramXMLWriter.writeTextElement("DataSource", getDataSource(), null);
    paramXMLWriter.writeEnumElement("FieldValueType", this.fieldValueType, null);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.fontColor, "FontColor", paramXMLSerializationContext);
    paramXMLWriter.writeObjectElement((IXMLSerializable)this.fieldFormat, "FieldFormat", paramXMLSerializationContext);
  }
  
  public void setDataSource(String paramString)
  {
    this.dataSource = paramString;
  }
  
  public void setDataSourceName(String paramString)
  {
    this.dataSource = paramString;
  }
  
  public void setFieldFormat(IFieldFormat paramIFieldFormat)
  {
    this.fieldFormat = paramIFieldFormat;
  }
  
  /**
   * A null type throws IllegalArgumentException before anything changes; then a FieldFormat and
   * its common part are created when missing. Existing sub-formats are never replaced or removed,
   * so switching from numberField to stringField keeps the numeric format and adds a string
   * format; a type not listed in the switch, such as unknownField, gets only the common part.
   */
  public void setFieldValueType(FieldValueType paramFieldValueType)
  {
    if (paramFieldValueType == null) {
      throw new IllegalArgumentException();
    }
    this.fieldValueType = paramFieldValueType;
    if (this.fieldFormat == null) {
      this.fieldFormat = new FieldFormat();
    }
    if (this.fieldFormat.getCommonFormat() == null) {
      this.fieldFormat.setCommonFormat(new CommonFieldFormat());
    }
    // Add the sub-formats that fit the new value type where they are still missing
    switch (paramFieldValueType.value())
    {
    case FieldValueType._booleanField: 
      if (this.fieldFormat.getBooleanFormat() == null)
      {
        this.fieldFormat.setBooleanFormat(new BooleanFieldFormat());
        break;
      }
      break;
    case FieldValueType._stringField: 
      if (this.fieldFormat.getStringFormat() == null) {
        this.fieldFormat.setStringFormat(new StringFieldFormat());
      }
      break;
    case FieldValueType._dateField: 
      if (this.fieldFormat.getDateFormat() == null) {
        this.fieldFormat.setDateFormat(new DateFieldFormat(Locale.getDefault()));
      }
      break;
    case FieldValueType._timeField: 
      if (this.fieldFormat.getTimeFormat() == null) {
        this.fieldFormat.setTimeFormat(new TimeFieldFormat(Locale.getDefault()));
      }
      break;
    // Date-time fields get three sub-formats, the time and date ones as well as the combined one,
    // each only where absent.
    case FieldValueType._dateTimeField: 
      if (this.fieldFormat.getTimeFormat() == null) {
        this.fieldFormat.setTimeFormat(new TimeFieldFormat(Locale.getDefault()));
      }
      if (this.fieldFormat.getDateFormat() == null) {
        this.fieldFormat.setDateFormat(new DateFieldFormat(Locale.getDefault()));
      }
      if (this.fieldFormat.getDateTimeFormat() == null) {
        this.fieldFormat.setDateTimeFormat(new DateTimeFieldFormat(Locale.getDefault()));
      }
      break;
    case FieldValueType._int8sField: 
    case FieldValueType._int8uField: 
    case FieldValueType._int16sField: 
    case FieldValueType._int16uField: 
    case FieldValueType._int32sField: 
    case FieldValueType._int32uField: 
    case FieldValueType._numberField: 
    case FieldValueType._currencyField: 
      // Numeric defaults are set only when no numeric format exists yet: numberField or
      // currencyField get 2 decimal places rounded to the hundredth, currencyField also a fixed
      // currency symbol, and the six integer types get 0 places rounded to the unit. An existing
      // numeric format keeps its settings, so changing an int32sField to currencyField leaves 0
      // decimal places.
      if (this.fieldFormat.getNumericFormat() == null)
      {
        this.fieldFormat.setNumericFormat(new NumericFieldFormat(Locale.getDefault()));
        if (paramFieldValueType == FieldValueType.currencyField) {
          this.fieldFormat.getNumericFormat().setCurrencySymbolFormat(CurrencySymbolType.fixedSymbol);
        }
        if ((paramFieldValueType == FieldValueType.numberField) || (paramFieldValueType == FieldValueType.currencyField))
        {
          this.fieldFormat.getNumericFormat().setNDecimalPlaces(2);
          this.fieldFormat.getNumericFormat().setRoundingFormat(RoundingType.roundToHundredth);
        }
        else
        {
          this.fieldFormat.getNumericFormat().setNDecimalPlaces(0);
          this.fieldFormat.getNumericFormat().setRoundingFormat(RoundingType.roundToUnit);
        }
      }
      break;
    }
  }
  
  /**
   * Stores the given reference as is, null included; getFontColor will then build a fresh one on
   * its next call.
   */
  public void setFontColor(IFontColor paramIFontColor)
  {
    this.fontColor = paramIFontColor;
  }
}
