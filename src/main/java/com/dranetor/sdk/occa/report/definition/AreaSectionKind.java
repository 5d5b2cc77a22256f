/*
 * Enumeration of area and section kinds in the typesafe-enum style: nine shared instances, one per
 * code, created by the private constructor. from_int, from_string and toString convert between
 * instance, int code and name. Because there is exactly one instance per code, kinds can be
 * compared with ==, as Area.hasContent does.
 */
package com.dranetor.sdk.occa.report.definition;

public final class AreaSectionKind {
    public static final int _invalid = 0;

    public static final AreaSectionKind invalid = new AreaSectionKind(_invalid);
    public static final int _reportHeader = 1;

    public static final AreaSectionKind reportHeader = new AreaSectionKind(
            _reportHeader);
    public static final int _pageHeader = 2;

    public static final AreaSectionKind pageHeader = new AreaSectionKind(
            _pageHeader);
    public static final int _groupHeader = 3;

    public static final AreaSectionKind groupHeader = new AreaSectionKind(
            _groupHeader);
    public static final int _detail = 4;

    public static final AreaSectionKind detail = new AreaSectionKind(_detail);
    public static final int _groupFooter = 5;

    public static final AreaSectionKind groupFooter = new AreaSectionKind(
            _groupFooter);
    /**
     * Codes are not contiguous: 6 is unused between groupFooter (5) and pageFooter (7), and
     * wholeReport sits apart at 255, so the values cannot serve as array indexes.
     */
    public static final int _pageFooter = 7;

    public static final AreaSectionKind pageFooter = new AreaSectionKind(
            _pageFooter);
    public static final int _reportFooter = 8;

    public static final AreaSectionKind reportFooter = new AreaSectionKind(
            _reportFooter);
    public static final int _wholeReport = 255;

    public static final AreaSectionKind wholeReport = new AreaSectionKind(
            _wholeReport);
    /**
     * Set once by the constructor; the field initializer is overwritten for every instance.
     */
    private int code = 0;

    private AreaSectionKind(int _code) {
        code = _code;
    }

    /**
     * Accepts exactly the nine codes 0 to 5, 7, 8 and 255; for example, from_int(6) or from_int(9)
     * throws IndexOutOfBoundsException.
     */
    public static final AreaSectionKind from_int(int value) {
        switch (value) {
        case _invalid:
            return invalid;

        case _reportHeader:
            return reportHeader;

        case _pageHeader:
            return pageHeader;

        case _groupHeader:
            return groupHeader;

        case _detail:
            return detail;

        case _groupFooter:
            return groupFooter;

        case _pageFooter:
            return pageFooter;

        case _reportFooter:
            return reportFooter;

        case _wholeReport:
            return wholeReport;

        default:
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Exact and case-sensitive, matching the names toString produces, so toString followed by
     * from_string returns the same instance. "detail" or an unknown name throws
     * IndexOutOfBoundsException, and null throws NullPointerException.
     */
    public static final AreaSectionKind from_string(String value) {
        if (value.equals("Invalid"))
            return invalid;
        else if (value.equals("ReportHeader"))
            return reportHeader;
        else if (value.equals("PageHeader"))
            return pageHeader;
        else if (value.equals("GroupHeader"))
            return groupHeader;
        else if (value.equals("Detail"))
            return detail;
        else if (value.equals("GroupFooter"))
            return groupFooter;
        else if (value.equals("PageFooter"))
            return pageFooter;
        else if (value.equals("ReportFooter"))
            return reportFooter;
        else if (value.equals("WholeReport"))
            return wholeReport;
        else
            throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (code) {
        case _invalid:
            return "Invalid";

        case _reportHeader:
            return "ReportHeader";

        case _pageHeader:
            return "PageHeader";

        case _groupHeader:
            return "GroupHeader";

        case _detail:
            return "Detail";

        case _groupFooter:
            return "GroupFooter";

        case _pageFooter:
            return "PageFooter";

        case _reportFooter:
            return "ReportFooter";

        case _wholeReport:
            return "WholeReport";

        default:
            return null;
        }
    }

    public int value() {
        return code;
    }
}
