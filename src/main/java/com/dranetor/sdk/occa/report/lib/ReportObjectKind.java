/*
 * Defines a fixed set of report-object kinds, one shared instance per int code, with conversions
 * between instances, codes and names. from_int and from_string return the shared constants,
 * toString gives the name that from_string accepts, and value gives the code. The constructor is
 * private, so these ten constants are the only instances.
 */
package com.dranetor.sdk.occa.report.lib;

/**
 * Type-safe kind of a report object.
 */
public final class ReportObjectKind
{
    /**
     * There is no code 3: from_int(3) throws, and no constant returns 3 from value().
     */
    public static final int _field = 1;
    public static final int _text = 2;
    public static final int _box = 4;
    public static final int _picture = 5;
    public static final int _chart = 6;
    public static final int _subreport = 7;
    public static final int _crosstab = 8;
    public static final int _blobField = 9;
    public static final int _olapGrid = 10;
    public static final int _fieldHeading = 11;

    /**
     * Each constant is built from a literal that equals its _ code, for example box from 4, the
     * value of _box. Changing one without the other would break from_int and toString.
     */
    public static final ReportObjectKind field = new ReportObjectKind(1);
    public static final ReportObjectKind text = new ReportObjectKind(2);
    public static final ReportObjectKind box = new ReportObjectKind(4);
    public static final ReportObjectKind picture = new ReportObjectKind(5);
    public static final ReportObjectKind chart = new ReportObjectKind(6);
    public static final ReportObjectKind subreport = new ReportObjectKind(7);
    public static final ReportObjectKind crosstab = new ReportObjectKind(8);
    public static final ReportObjectKind blobField = new ReportObjectKind(9);
    public static final ReportObjectKind olapGrid = new ReportObjectKind(10);
    public static final ReportObjectKind fieldHeading = new ReportObjectKind(11);

    private int code = 0;

    /**
     * The constructor is private, which keeps one instance per code.
     */
    private ReportObjectKind(int code)
    {
        this.code = code;
    }

    /**
     * Unknown codes throw IndexOutOfBoundsException instead of returning null. For example,
     * from_int(6) returns chart, while from_int(0) throws.
     */
    public static final ReportObjectKind from_int(int i)
    {
        switch (i)
        {
            case 1: return field;
            case 2: return text;
            case 4: return box;
            case 5: return picture;
            case 6: return chart;
            case 7: return subreport;
            case 8: return crosstab;
            case 9: return blobField;
            case 10: return olapGrid;
            case 11: return fieldHeading;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * The match is exact and case-sensitive: "Chart" gives chart, but "chart" throws
     * IndexOutOfBoundsException. A null argument throws NullPointerException.
     */
    public static final ReportObjectKind from_string(String s)
    {
        if (s.equals("Field")) return field;
        if (s.equals("Text")) return text;
        if (s.equals("Box")) return box;
        if (s.equals("Picture")) return picture;
        if (s.equals("Chart")) return chart;
        if (s.equals("Subreport")) return subreport;
        if (s.equals("Crosstab")) return crosstab;
        if (s.equals("BlobField")) return blobField;
        if (s.equals("OlapGrid")) return olapGrid;
        if (s.equals("FieldHeading")) return fieldHeading;
        throw new IndexOutOfBoundsException();
    }

    /**
     * Each name matches what from_string accepts, so from_string(k.toString()) returns k for every
     * constant. Only the listed codes ever reach this method, so the final null return is never
     * used.
     */
    public String toString()
    {
        switch (code)
        {
            case 1: return "Field";
            case 2: return "Text";
            case 4: return "Box";
            case 5: return "Picture";
            case 6: return "Chart";
            case 7: return "Subreport";
            case 8: return "Crosstab";
            case 9: return "BlobField";
            case 10: return "OlapGrid";
            case 11: return "FieldHeading";
        }
        return null;
    }

    /**
     * For example, subreport.value() is 7, and from_int(7) gives subreport back.
     */
    public int value()
    {
        return code;
    }
}
