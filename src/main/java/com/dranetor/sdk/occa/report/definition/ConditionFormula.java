/*
 * Holds one condition formula: its text, its syntax and how it treats nulls. The syntax and null
 * treatment start as crystal and asException, and their setters turn null back into those
 * defaults. copyTo, hasContent and the XML readers and writers all work on the same three values,
 * using the element names Text, Syntax and FormulaNullTreatment.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.data.FormulaNullTreatment;
import com.dranetor.sdk.occa.report.data.FormulaSyntax;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class ConditionFormula implements IConditionFormula, IClone, IXMLSerializable
{
  /**
   * Copies the three values from the argument, which must also implement IClone.
   */
  public ConditionFormula(IConditionFormula formula)
  {
    ((IClone)formula).copyTo(this, true);
  }

  public ConditionFormula()
  {
  }

  public Object clone(boolean deep)
  {
    ConditionFormula cloned = new ConditionFormula();
    copyTo(cloned, deep);
    return cloned;
  }

  /**
   * All three values are copied by reference whatever deep is, because there is no nested object
   * to clone.
   */
  public void copyTo(Object clone, boolean deep)
  {
    if (clone == null) {
      throw new NullPointerException();
    }
    if (!(clone instanceof IConditionFormula)) {
      throw new ClassCastException();
    }
    IConditionFormula cloned = (IConditionFormula)clone;
    cloned.setText(this.text);
    cloned.setSyntax(this.syntax);
    cloned.setFormulaNullTreatment(this.formulaNullTreatment);
  }

  /**
   * A formula has no child objects, so every member request returns null.
   */
  public Object createMember(String name, Attributes attr, XMLSerializationContext context, Map IDTable, boolean[] ref)
  {
    return null;
  }

  public void endElement(String name, Map IDTable)
  {
  }

  public FormulaSyntax getSyntax()
  {
    return this.syntax;
  }

  public String getText()
  {
    return this.text;
  }

  public FormulaNullTreatment getFormulaNullTreatment()
  {
    return this.formulaNullTreatment;
  }

  /**
   * Returns false for null or for a non-IConditionFormula argument. The text is compared with
   * CloneUtil.equalStrings, and the two enums by their value() codes rather than by identity.
   */
  public boolean hasContent(Object cmpTo)
  {
    if (cmpTo == null) {
      return false;
    }
    if (!(cmpTo instanceof IConditionFormula)) {
      return false;
    }
    IConditionFormula cmp = (IConditionFormula)cmpTo;
    if (!CloneUtil.equalStrings(this.text, cmp.getText())) {
      return false;
    }

    if (this.syntax.value() != cmp.getSyntax().value()) {
      return false;
    }
    if (this.formulaNullTreatment.value() != cmp.getFormulaNullTreatment().value()) {
      return false;
    }
    return true;
  }

  public void readElement(String name, String value, Attributes attr, Map IDTable)
  {
    if (name.equals("Syntax")) {
      this.syntax = FormulaSyntax.from_string(value);
    } else if (name.equals("FormulaNullTreatment")) {
      this.formulaNullTreatment = FormulaNullTreatment.from_string(value);
    } else if (name.equals("Text")) {
      this.text = value;
    }
  }

  /**
   * Unlike ChartTextOptions, both the root element name and the header attributes use the XML name
   * derived from the runtime class.
   */
  public void save(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    String element = XMLConverter.getXMLFromClassName(this.getClass()
                                                      .getName());
    xw.writeStartElement(element, XMLSerializationHelper.getHeaderAttributes(element));
    this.saveContents(xw, context);
    xw.writeEndElement(element);
  }

  public void save(XMLWriter xw, String elementName, XMLSerializationContext context) throws IOException
  {
    // Passes "1" as given, where the other savers in this package pass "2".
    xw.writeStartObjectElement(elementName, "1", this, context);
    this.saveContents(xw, context);
    xw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    xw.writeTextElement("Text", this.getText(), null);
    xw.writeEnumElement("Syntax", this.syntax, null);
    xw.writeEnumElement("FormulaNullTreatment", this.formulaNullTreatment, null);
  }

  /**
   * Null falls back to FormulaSyntax.crystal, so this setter never stores null.
   */
  public void setSyntax(FormulaSyntax syntax)
  {
    if (syntax == null)
      this.syntax = FormulaSyntax.crystal;
    else
      this.syntax = syntax;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setFormulaNullTreatment(FormulaNullTreatment formulaNullTreatment)
  {
    // Null falls back to FormulaNullTreatment.asException.
    if (formulaNullTreatment == null)
      this.formulaNullTreatment = FormulaNullTreatment.asException;
    else
      this.formulaNullTreatment = formulaNullTreatment;
  }

  public void startElement(String name, Map IDTable, Attributes attr)
  {
  }

  private String text = null;

  private FormulaSyntax syntax = FormulaSyntax.crystal;
  private FormulaNullTreatment formulaNullTreatment = FormulaNullTreatment.asException;
  private final String syntaxKey = "Syntax";
  private final String formulaNullTreatmentKey = "FormulaNullTreatment";
  private final String textKey = "Text";
}
