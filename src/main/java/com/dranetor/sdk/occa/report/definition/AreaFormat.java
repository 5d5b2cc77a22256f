/*
 * Holds seven boolean area-format switches and an optional set of condition formulas, and supports
 * copying, content comparison and XML round-tripping. readElement reads the flags and saveContents
 * writes them. The condition formulas arrive through createMember and are otherwise created lazily
 * by the getter. hasContent and saveContents both avoid that lazy creation, so comparing or saving
 * a format does not attach an empty formula collection to it.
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

public class AreaFormat
    implements IAreaFormat,
               IClone,
               IXMLSerializable,
               IXMLSerializationOptions {
  /**
   * members
   */
  private boolean hideForDrillDown = false;

  private boolean suppress = false;
  private boolean newPageAfter = false;
  private boolean newPageBefore = false;
  private boolean keepTogether = false;
  private boolean printAtBottomOfPage = false;
  private boolean resetPageNumberAfter = false;
  /**
   * Stays null until it is set, loaded or requested through getConditionFormulas.
   * peekConditionFormulas exposes this null state to code in the same package.
   */
  private SectionAreaFormatConditionFormulas conditionFormulas = null;


  /**
   * constructors
   */

  public AreaFormat(final IAreaFormat rhs) {
    ((IClone)rhs).copyTo(this, true);
  }

  public AreaFormat() {
  }

  /**
   * IClone
   */
  public Object clone(boolean deep) {
    AreaFormat result = new AreaFormat();
    this.copyTo(result, deep);
    return result;
  }

  /**
   * All seven flags are copied by value. The formulas are cloned only when deep is true and they
   * exist; in every other case the target receives the same reference, which may be null.
   */
  public void copyTo(Object rhs, boolean deep) {
    if (rhs == null) {
      throw new NullPointerException();
    }

    if (!(rhs instanceof IAreaFormat)) {
      throw new ClassCastException();
    }

    IAreaFormat result = (IAreaFormat)rhs;
    result.setEnableHideForDrillDown(hideForDrillDown);
    result.setEnableSuppress(suppress);
    result.setEnableNewPageAfter(newPageAfter);
    result.setEnableNewPageBefore(newPageBefore);
    result.setEnableKeepTogether(keepTogether);
    result.setEnablePrintAtBottomOfPage(printAtBottomOfPage);
    result.setEnableResetPageNumberAfter(resetPageNumberAfter);

    if (this.conditionFormulas != null && deep) {
      result.setConditionFormulas( (SectionAreaFormatConditionFormulas) ( ( ( IClone)this.conditionFormulas).
          clone(deep)));
    }
    else {
      result.setConditionFormulas(conditionFormulas);
    }
  }

  /**
   * IXMLSerializable
   */
  public Object createMember(String name,
                             Attributes attrs,
                             XMLSerializationContext cxt,
                             Map childObjectToParentCollectionMemberMap,
                             boolean[] childObjectCreatedByNonDefaultCtor) {
    // Only a ConditionFormulas child creates an object; for any other element name nothing is
    // created and null is returned.
    Object result = null;

    if (name.equals("ConditionFormulas")) {
      result = ClassFactory.createObject(attrs, cxt, childObjectCreatedByNonDefaultCtor);
      if (result != null) {
        conditionFormulas = (SectionAreaFormatConditionFormulas) result;
      }
    }

    return result;
  }

  public void endElement(String name, Map parentNodes) {
  }

  /**
   * IAreaFormat
   */
  public SectionAreaFormatConditionFormulas getConditionFormulas() {
    // Because of the lazy creation, this getter never returns null, but a call also attaches a new
    // empty collection to this format. saveContents skips that collection because its size2 is 0.
    if (conditionFormulas == null) {
      conditionFormulas = new SectionAreaFormatConditionFormulas();
    }
    return conditionFormulas;
  }

  /**
   * @return Returns the hideForDrillDown.
   */
  public boolean getEnableHideForDrillDown() {
    return this.hideForDrillDown;
  }

  public boolean getEnableKeepTogether() {
    return keepTogether;
  }

  public boolean getEnableNewPageAfter() {
    return newPageAfter;
  }

  public boolean getEnableNewPageBefore() {
    return newPageBefore;
  }

  public boolean getEnablePrintAtBottomOfPage() {
    return printAtBottomOfPage;
  }

  public boolean getEnableResetPageNumberAfter() {
    return resetPageNumberAfter;
  }

  public boolean getEnableSuppress() {
    return suppress;
  }

  /**
   * Compares each flag against the rhs getters, then the condition formulas. This side uses the
   * raw field and an AreaFormat rhs is read through peekConditionFormulas, so two formats that
   * never touched their formulas compare null against null without either gaining a collection.
   */
  public boolean hasContent(Object rhs) {
    if (rhs == null) {
      return false;
    }

    if (! (rhs instanceof IAreaFormat)) {
      return false;
    }

    IAreaFormat af = (IAreaFormat) rhs;

    if (hideForDrillDown != af.getEnableHideForDrillDown()) {
      return false;
    }


    if (suppress != af.getEnableSuppress()) {
      return false;
    }

    if (newPageAfter != af.getEnableNewPageAfter()) {
      return false;
    }

    if (newPageBefore != af.getEnableNewPageBefore()) {
      return false;
    }

    if (keepTogether != af.getEnableKeepTogether()) {
      return false;
    }

    if (printAtBottomOfPage != af.getEnablePrintAtBottomOfPage()) {
      return false;
    }

    if (resetPageNumberAfter != af.getEnableResetPageNumberAfter()) {
      return false;
    }

    SectionAreaFormatConditionFormulas rhsCond = null;
    if (rhs instanceof AreaFormat) {
      // avoid creating an empty collection on the other format
      rhsCond = ( (AreaFormat) rhs).peekConditionFormulas();
    }
    else {
      // Other IAreaFormat implementations offer only the public getter, so any default that getter
      // creates on rhs is created by this comparison.
      rhsCond = af.getConditionFormulas();
    }

    if (!ConditionFormulas.sameFormulas(conditionFormulas, rhsCond)) {
      return false;
    }

    return true;
  }

  /**
   * Gets the condition formulas w/o causing the creation of a default empty collection
   */
  SectionAreaFormatConditionFormulas peekConditionFormulas() {
    return this.conditionFormulas;
  }

  /**
   * Matching is by element name, so the flags may arrive in any order. Unrecognised names are
   * ignored, and condition formulas are handled by createMember instead. The XML name for
   * hideForDrillDown is Hide.
   */
  public void readElement(String name, String attribute, Attributes attrs, Map parentNodes) {
    if (name.equals("Hide")) {
      hideForDrillDown = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("Suppress")) {
      suppress = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("NewPageAfter")) {
      newPageAfter = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("NewPageBefore")) {
      newPageBefore = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("KeepTogether")) {
      keepTogether = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("PrintAtBottomOfPage")) {
      printAtBottomOfPage = XMLConverter.getBooleanValue(attribute);
    }
    else if (name.equals("ResetPageNumberAfter")) {
      resetPageNumberAfter = XMLConverter.getBooleanValue(attribute);
    }
  }

  public void save(XMLWriter xtw,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartElement("CrystalReports.AreaFormat", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
    this.saveContents(xtw, cxt);
    xtw.writeEndElement("CrystalReports.AreaFormat");
  }

  public void save(XMLWriter xtw,
                   String elementName,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartObjectElement(elementName, "2", this, cxt);
    this.saveContents(xtw, cxt);
    xtw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xtw,
                           XMLSerializationContext cxt) throws IOException {
    // The flags are written in a fixed order that differs from field order. readElement matches by
    // name, so this order affects only the XML produced.
    xtw.writeBooleanElement("Suppress", suppress, null);
    xtw.writeBooleanElement("NewPageAfter", newPageAfter, null);
    xtw.writeBooleanElement("NewPageBefore", newPageBefore, null);
    xtw.writeBooleanElement("KeepTogether", keepTogether, null);
    xtw.writeBooleanElement("ResetPageNumberAfter", resetPageNumberAfter, null);
    xtw.writeBooleanElement("PrintAtBottomOfPage", printAtBottomOfPage, null);
    xtw.writeBooleanElement("Hide", hideForDrillDown, null);

    // only write out the condition formulas if there are any
    SectionAreaFormatConditionFormulas formulas = null;
    // An empty collection is written exactly like a missing one, so after reload the getter
    // creates a fresh empty collection.
    if ( conditionFormulas != null && 
        ( (ConditionFormulas)conditionFormulas).size2() > 0 ) {
      formulas = conditionFormulas;
    }
    xtw.writeObjectElement(formulas,            
                           "ConditionFormulas", cxt);
  }

  /**
   * Accepts null, in which case the next getConditionFormulas call creates a fresh empty
   * collection.
   */
  public void setConditionFormulas(final SectionAreaFormatConditionFormulas value) {
    conditionFormulas = value;
  }

  /**
   * @param enable The hideForDrillDown to set.
   */
  public void setEnableHideForDrillDown(final boolean enable) {
    this.hideForDrillDown = enable;
  }

  public void setEnableKeepTogether(final boolean value) {
    keepTogether = value;
  }

  public void setEnableNewPageAfter(final boolean value) {
    newPageAfter = value;
  }

  public void setEnableNewPageBefore(final boolean value) {
    newPageBefore = value;
  }

  public void setEnablePrintAtBottomOfPage(final boolean value) {
    printAtBottomOfPage = value;
  }

  public void setEnableResetPageNumberAfter(final boolean value) {
    resetPageNumberAfter = value;
  }

  public void setEnableSuppress(final boolean value) {
    suppress = value;
  }

  /**
   * Returns constant true whatever this object's state, as its answer to the
   * IXMLSerializationOptions query.
   */
  public boolean skipWritingIdenticalObject() {
    return true;
  }

  public void startElement(String name, Map parentNodes, Attributes attrs) {
  }
}
