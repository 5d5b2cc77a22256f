/*
 * Holds a formula field's text, syntax, null treatment and option bitmask, on top of the base
 * Field state, and copies, compares and XML-serializes them. When reading, readElement is handed
 * one child element at a time and maps each name onto a field. saveContents writes the base
 * contents and then Syntax, Text, Options and FormulaNullTreatment, in that order. Options live in
 * memory as an int bitmask but appear in XML as comma-separated names, converted by the two
 * FormulaFieldOptions.parseOptions overloads. setSyntax keeps the "@"/"%" prefix used by
 * getShortName in step with the syntax.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class FormulaField extends Field implements IFormulaField, IClone
{
  private String formulaText = null;
  private FormulaSyntax syntax = FormulaSyntax.crystal;
  private FormulaNullTreatment nullTreatment = FormulaNullTreatment.asException;
  /**
   * Short-name prefix: "@" by default. Only setSyntax changes it, to "%" for SQL syntax, so it
   * always matches the syntax set through that method.
   */
  private String id = "@";
  /**
   * Bitmask of FormulaFieldOptions flag constants; 0 means no flags are set.
   */
  private int options = 0;
  private final String syntaxElementName = "Syntax";
  private final String nullTreatmentElementName = "FormulaNullTreatment";
  private final String textElementName = "Text";
  private final String optionsElementName = "Options";

  /**
   * Deep copy; in_orig must also implement IClone, or the cast throws ClassCastException.
   */
  public FormulaField(IFormulaField in_orig)
  {
    ((IClone)in_orig).copyTo(this, true);
  }

  public FormulaField()
  {
  }

  public Object clone(boolean in_deep)
  {
    FormulaField o_dup = new FormulaField();
    this.copyTo(o_dup, in_deep);
    return o_dup;
  }

  public void copyTo(Object in_object, boolean in_deep)
  {
    super.copyTo(in_object, in_deep);
    // The check runs after super.copyTo, so a target that is not an IFormulaField has its base
    // Field values copied before the ClassCastException is thrown.
    if (!(in_object instanceof IFormulaField))
    {
      throw new ClassCastException();
    }

    IFormulaField ff = (IFormulaField)in_object;
    // The values are copied through the target's setters, so its setSyntax also recomputes its
    // prefix. in_deep changes nothing here, because the string and the shared constant instances
    // are assigned as they are.
    ff.setText(formulaText);
    ff.setOptions(options);
    ff.setSyntax(syntax);
    ff.setFormulaNullTreatment(nullTreatment);
  }

  /**
   * Has no child objects: every formula value arrives as a text element in readElement.
   */
  public Object createMember(String in_sElementName, Attributes in_oAttributes, XMLSerializationContext in_oContext, Map in_oNamespacesTable, boolean[] in_deferredReaderFlag)
  {
    return null;
  }

  public void endElement(String in_sElement, Map in_oNamespacesTable)
  {
  }

  public boolean getIsRecurring()
  {
    // && binds tighter than ||. The result is true for options 0 with type unknownField, or when
    // the recurring bit is set and the summary, running-total and print-order bits are all clear.
    // Options 0x2 gives true; 0x6 gives false because of the summary bit 0x4; options 0 with a
    // known type gives false.
    return options == 0 && getType() == FieldValueType.unknownField || (options & FormulaFieldOptions._dependsOnRecurringField) != 0 && (options & FormulaFieldOptions._dependsOnSummaryField) == 0 && (options & FormulaFieldOptions._dependsOnRunningTotalField) == 0 && (options & FormulaFieldOptions._dependsOnPrintOrderField) == 0;
  }

  public FieldKind getKind()
  {
    return FieldKind.formulaField;
  }

  public int getOptions()
  {
    return options;
  }

  public String getShortName(Locale in_locale)
  {
    // The locale is ignored. With SQL syntax and the name "Total" the result is "%Total"; with a
    // null name it is only the prefix, such as "@".
    StringBuffer sb = new StringBuffer(id);
    String snm = getName();
    if (snm != null)
    {
      sb.append(snm);
    }
    return sb.toString();
  }

  public FormulaSyntax getSyntax()
  {
    return syntax;
  }

  public String getText()
  {
    return formulaText;
  }

  public FormulaNullTreatment getFormulaNullTreatment()
  {
    return nullTreatment;
  }

  /**
   * Two fields match when the base content, the syntax and null-treatment codes and the options
   * are equal and the texts agree under CloneUtil.equalStringsIgnoreCR. Codes are compared with
   * value(), not by instance.
   */
  public boolean hasContent(Object in_orig)
  {
    if (in_orig == null)
    {
      return false;
    }
    if (!(in_orig instanceof IFormulaField))
    {
      return false;
    }

    IFormulaField dch = (IFormulaField)in_orig;
    if (!super.hasContent(dch))
    {
      return false;
    }

    if (syntax.value() != dch.getSyntax().value())
    {
      return false;
    }
    if (nullTreatment.value() != dch.getFormulaNullTreatment().value())
    {
      return false;
    }
    if (options != dch.getOptions())
    {
      return false;
    }

    if (!CloneUtil.equalStringsIgnoreCR(formulaText, dch.getText()))
    {
      return false;
    }

    return true;
  }

  public void readElement(String in_sElement, String in_sContent, Attributes in_oAttributes, Map in_oNamespacesTable)
  {
    // Base elements are handled first; names that neither level knows are ignored.
    super.readElement(in_sElement, in_sContent, in_oAttributes, in_oNamespacesTable);
    if (in_sElement.equals("Text"))
    {
      this.formulaText = in_sContent;
    }
    else if (in_sElement.equals("Syntax"))
    {
      // Syntax goes through setSyntax so the prefix follows it. An unrecognised syntax or
      // null-treatment string throws IndexOutOfBoundsException from from_string.
      this.setSyntax(FormulaSyntax.from_string(in_sContent));
    }
    else if (in_sElement.equals("FormulaNullTreatment"))
    {
      this.nullTreatment = FormulaNullTreatment.from_string(in_sContent);
    }
    else if (in_sElement.equals("Options"))
    {
      // Unknown names in the list add 0 to the mask.
      this.options = FormulaFieldOptions.parseOptions(in_sContent);
    }
  }

  public void save(XMLWriter in_oWriter, XMLSerializationContext in_oContext) throws IOException
  {
    // The tag comes from the runtime class name, so a subclass writes its own tag.
    String tag = XMLConverter.getXMLFromClassName(this.getClass().getName());
    in_oWriter.writeStartElement(tag, XMLSerializationHelper.getHeaderAttributes(tag));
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
    in_oWriter.writeEnumElement("Syntax", syntax, null);
    in_oWriter.writeTextElement("Text", formulaText, null);
    // Options are written as names, highest bit first: 0x6 becomes
    // "DependsOnSummaryField,DependsOnRecurringField", and 0 becomes an empty string.
    in_oWriter.writeTextElement("Options", FormulaFieldOptions.parseOptions(options), null);
    in_oWriter.writeEnumElement("FormulaNullTreatment", nullTreatment, null);
  }

  public void setOptions(int o)
  {
    options = o;
  }

  /**
   * Rejects null with IllegalArgumentException. SQL syntax selects the "%" prefix and any other
   * syntax selects "@".
   */
  public void setSyntax(FormulaSyntax in_syntax)
  {
    if (in_syntax == null)
    {
      throw new IllegalArgumentException();
    }
    syntax = in_syntax;
    if (in_syntax.value() == FormulaSyntax._SQL)
    {
      id = "%";
    }
    else
    {
      id = "@";
    }
  }

  public void setText(String in_text)
  {
    formulaText = in_text;
  }

  /**
   * Unlike setSyntax, a null argument does not throw: it falls back to asException.
   */
  public void setFormulaNullTreatment(FormulaNullTreatment in_formulaNullTreatment)
  {
    if (in_formulaNullTreatment == null)
    {
      nullTreatment = FormulaNullTreatment.asException;
    }
    else
    {
      nullTreatment = in_formulaNullTreatment;
    }
  }

  public void startElement(String pStrElementName, Map pNamespacesTable, Attributes pAttributes)
  {
  }
}
