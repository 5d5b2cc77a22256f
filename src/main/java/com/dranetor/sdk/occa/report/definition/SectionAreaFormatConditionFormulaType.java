/*
 * Maps ten section and area format condition kinds between an int code from 0 to 9, a shared
 * instance and a name string. When SectionAreaFormatConditionFormulas reads an "ID" element, it
 * calls from_string and stores the result as its pending key. That class also passes these
 * instances as keys to getFormula2, setFormula2 and removeFormula. The constructor is private, so
 * the ten constants are the only instances, and from_int, from_string and toString round-trip
 * between them.
 */
package com.dranetor.sdk.occa.report.definition;

public final class SectionAreaFormatConditionFormulaType
{
  /**
   * Codes are contiguous from 0 to 9 and follow the order of the constants below.
   */
  public static final int _enableSuppress = 0;
  public static final int _enablePrintAtBottomOfPage = 1;
  public static final int _enableNewPageAfter = 2;
  public static final int _enableNewPageBefore = 3;
  public static final int _enableKeepTogether = 4;
  public static final int _enableSuppressIfBlank = 5;
  public static final int _enableResetPageNumberAfter = 6;
  public static final int _enableUnderlaySection = 7;
  public static final int _backgroundColor = 8;
  public static final int _enableHideForDrillDown = 9;
  
  public static final SectionAreaFormatConditionFormulaType enableSuppress = new SectionAreaFormatConditionFormulaType(_enableSuppress);
  public static final SectionAreaFormatConditionFormulaType enablePrintAtBottomOfPage = new SectionAreaFormatConditionFormulaType(_enablePrintAtBottomOfPage);
  public static final SectionAreaFormatConditionFormulaType enableNewPageAfter = new SectionAreaFormatConditionFormulaType(_enableNewPageAfter);
  public static final SectionAreaFormatConditionFormulaType enableNewPageBefore = new SectionAreaFormatConditionFormulaType(_enableNewPageBefore);
  public static final SectionAreaFormatConditionFormulaType enableKeepTogether = new SectionAreaFormatConditionFormulaType(_enableKeepTogether);
  public static final SectionAreaFormatConditionFormulaType enableSuppressIfBlank = new SectionAreaFormatConditionFormulaType(_enableSuppressIfBlank);
  public static final SectionAreaFormatConditionFormulaType enableResetPageNumberAfter = new SectionAreaFormatConditionFormulaType(_enableResetPageNumberAfter);
  public static final SectionAreaFormatConditionFormulaType enableUnderlaySection = new SectionAreaFormatConditionFormulaType(_enableUnderlaySection);
  public static final SectionAreaFormatConditionFormulaType backgroundColor = new SectionAreaFormatConditionFormulaType(_backgroundColor);
  public static final SectionAreaFormatConditionFormulaType enableHideForDrillDown = new SectionAreaFormatConditionFormulaType(_enableHideForDrillDown);
  
  /**
   * Private, so every instance carries one of the ten codes. toString therefore finds a name for
   * any real instance.
   */
  private  SectionAreaFormatConditionFormulaType(int code)
  {
    this.code = code;
  }
  
  public static final SectionAreaFormatConditionFormulaType from_int(int value)
  {
    // For example, from_int(8) returns backgroundColor, whose value() is 8 and whose toString is
    // "BackgroundColor".
    switch (value)
    {
      case _enableSuppress:
        return enableSuppress;
      case _enablePrintAtBottomOfPage:
        return enablePrintAtBottomOfPage;
      case _enableNewPageAfter:
        return enableNewPageAfter;
      case _enableNewPageBefore:
        return enableNewPageBefore;
      case _enableKeepTogether:
        return enableKeepTogether;
      case _enableSuppressIfBlank:
        return enableSuppressIfBlank;
      case _enableResetPageNumberAfter:
        return enableResetPageNumberAfter;
      case _enableUnderlaySection:
        return enableUnderlaySection;
      case _backgroundColor:
        return backgroundColor;
      case _enableHideForDrillDown:
        return enableHideForDrillDown;
      default:
        // An unknown code throws IndexOutOfBoundsException, whereas from_string throws
        // IllegalArgumentException for an unknown name. Callers that use both lookups must handle
        // both exception types.
        throw new IndexOutOfBoundsException();
    }
 }
  
  public static final SectionAreaFormatConditionFormulaType from_string(String value)
  {
    // Matching is exact and case-sensitive, and a null value throws NullPointerException here. A
    // bad "ID" text in SectionAreaFormatConditionFormulas.readElement therefore throws out of the
    // read and leaves the pending key unset.
    if (value.equals("EnableSuppress"))
      return enableSuppress;
    if (value.equals("EnablePrintAtBottomOfPage"))
      return enablePrintAtBottomOfPage;
    if (value.equals("EnableNewPageAfter"))
       return enableNewPageAfter;
    if (value.equals("EnableNewPageBefore"))
       return enableNewPageBefore;
    if (value.equals("EnableKeepTogether"))
       return enableKeepTogether;
    if (value.equals("EnableSuppressIfBlank"))
       return enableSuppressIfBlank;
    if (value.equals("EnableResetPageNumberAfter"))
       return enableResetPageNumberAfter;
    if (value.equals("EnableUnderlaySection"))
       return enableUnderlaySection;
    if (value.equals("BackgroundColor"))
       return backgroundColor;
    if (value.equals("EnableHideForDrillDown"))
       return enableHideForDrillDown;
    throw new IllegalArgumentException();
  }
  
  public String toString()
  {
    switch( code )
    {
      case _enableSuppress:
        // Each call builds a fresh String, so compare results with equals, never ==.
        return new String("EnableSuppress");
      case _enablePrintAtBottomOfPage:
        return new String("EnablePrintAtBottomOfPage");
      case _enableNewPageAfter:
        return new String("EnableNewPageAfter");
      case _enableNewPageBefore:
        return new String("EnableNewPageBefore");
      case _enableKeepTogether:
        return new String("EnableKeepTogether");
      case _enableSuppressIfBlank:
        return new String("EnableSuppressIfBlank");
      case _enableResetPageNumberAfter:
        return new String("EnableResetPageNumberAfter");
      case _enableUnderlaySection:
         return new String("EnableUnderlaySection");
      case _backgroundColor:
        return new String("BackgroundColor");
      case _enableHideForDrillDown:
        return new String("EnableHideForDrillDown");
      }
    // Reached only if code fell outside 0 to 9, which none of the ten constants holds.
    return null;
  }
  
  public int value()
  {
    // Gives the 0 to 9 code that from_int maps back to this same instance.
    return this.code;
  }
  
  private int code = _enableSuppress;
  
}
