/*
 * Enumerates the four chart kinds as shared constants, each carrying an int code from 0 to 3 and a
 * display name. from_int and from_string map a code or a name back to the same instance, and
 * toString gives the name that from_string accepts. The constructor is private, so these four
 * instances are the only ones and can be compared with ==.
 */
package com.dranetor.sdk.occa.report.definition;

public final class ChartType
{
  static public final int _group = 0;
  static public final int _detail = 1;
  static public final int _crossTab = 2;
  static public final int _OLAP = 3;

  static public final ChartType group = new ChartType(_group);
  static public final ChartType detail = new ChartType(_detail);
  static public final ChartType crossTab = new ChartType(_crossTab);
  static public final ChartType OLAP = new ChartType(_OLAP);

  public int value()
  {
    return code;
  }

  static public final ChartType from_int(int i)
  {
    switch (i) {
    case _group:
      return group;
    case _detail:
      return detail;
    case _crossTab:
      return crossTab;
    case _OLAP:
      return OLAP;
    default:
      // Any code outside 0 to 3 is rejected with an exception rather than returning null.
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Matching is exact and case-sensitive, for example "Group" but not "group". A null argument
   * throws NullPointerException.
   */
  static public final ChartType from_string(String str)
  {
    if (str.equals("Group"))
      return group;
    if (str.equals("Detail"))
      return detail;
    if (str.equals("CrossTab"))
      return crossTab;
    if (str.equals("OLAP"))
      return OLAP;

    throw new IndexOutOfBoundsException();
  }

  public String toString()
  {
    switch (code) {
    case _group:
      return "Group";
    case _detail:
      return "Detail";
    case _crossTab:
      return "CrossTab";
    case _OLAP:
      return "OLAP";
    }
    return null;
  }

  private ChartType(int i)
  {
    code = i;
  }

  private int code = 0;
}
