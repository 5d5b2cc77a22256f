package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the style of the report.
 * <p>
 */
public final class ReportStyle {


	/**
	 * No reportStyle defined.
	 */
	public static final int _none = 255;
	/**
	 * "Standard" report style.
	 */
	public static final int _standard = 0;
	/**
	 * "Leading Break" report style.
	 */
	public static final int _leadingBreak = 1;
	/**
	 * "Trailing Break" report style.
	 */
	public static final int _trailingBreak = 2;
	/**
	 * "Table" report style.
	 */
	public static final int _table = 3;
	/**
	 * "Drop Table" report style.
	 */
	public static final int _dropTable = 4;
	/**
	 * "Executive Leading Break" report style.
	 */
	public static final int _executiveLeadingBreak = 5;
	/**
	 * "Executive Trailing Break" report style.
	 */
	public static final int _executiveTrailingBreak = 6;
	/**
	 * "Shade" report style.
	 */
	public static final int _shade = 7;
	/**
	 * "Red-Blue Border" report style.
	 */
	public static final int _redBlueBorder = 8;
	/**
	 * "Maroon-Teal Box" report style.
	 */
	public static final int _maroonTealBox = 9;


	/**
	 * No Report Style is defined.
	 */
	public static final ReportStyle none = new ReportStyle(_none);
	/**
	 * Standard Report Style
	 */
	public static final ReportStyle standard = new ReportStyle(_standard);
	/**
	 * Leading Break Report Style
	 */
	public static final ReportStyle leadingBreak = new ReportStyle(_leadingBreak);
	/**
	 * Trailing Break Report Style
	 */
	public static final ReportStyle trailingBreak = new ReportStyle(_trailingBreak);
	/**
	 * Table Report Style
	 */
	public static final ReportStyle table = new ReportStyle(_table);
	/**
	 * Drop Table Report Style
	 */
	public static final ReportStyle dropTable = new ReportStyle(_dropTable);
	/**
	 * Executive Leading Break Report Style
	 */
	public static final ReportStyle executiveLeadingBreak = new ReportStyle(_executiveLeadingBreak);
	/**
	 * Executive Trailing Break Report Style
	 */
	public static final ReportStyle executiveTrailingBreak = new ReportStyle(_executiveTrailingBreak);
	/**
	 * Shade Report Style
	 */
	public static final ReportStyle shade = new ReportStyle(_shade);
	/**
	 * Red/Blue Border Report Style
	 */
	public static final ReportStyle redBlueBorder = new ReportStyle(_redBlueBorder);
	/**
	 * Maroon/Teal Box Report Style
	 */
	public static final ReportStyle maroonTealBox = new ReportStyle(_maroonTealBox);


	/**
	 * Private, so the eleven constants are the only instances and from_int and from_string always
	 * hand back one of them, which lets callers compare styles with ==.
	 */
	private ReportStyle(int code)
	{
		this.code = code;
	} 
	
	/**
	 * Maps a stored code back to its shared constant. The codes are not contiguous: 0 to 9 are the
	 * styles and 255 is "none", so a code such as 10 or -1 throws IndexOutOfBoundsException.
	 */
	public static final ReportStyle from_int(int value) {
		switch (value) {
			case _none : return none;
			case _standard : return standard;
			case _leadingBreak : return leadingBreak;
			case _trailingBreak : return trailingBreak;
			case _table : return table;
			case _dropTable : return dropTable;
			case _executiveLeadingBreak : return executiveLeadingBreak;
			case _executiveTrailingBreak : return executiveTrailingBreak;
			case _shade : return shade;
			case _redBlueBorder : return redBlueBorder;
			case _maroonTealBox : return maroonTealBox;
			default: throw new IndexOutOfBoundsException();
		}
	} 

	/**
	  * Returns the named Report Style.
	  *
	  * @param reportStyle name of Report Style
	  */
	public static final ReportStyle from_string(String reportStyle) {
		// Exact, case-sensitive match on the names toString produces, so toString and from_string
		// round-trip. A null name throws NullPointerException, and any unlisted name throws
		// IndexOutOfBoundsException.
		if (reportStyle.equals("None")) return none;
		if (reportStyle.equals("Standard")) return standard;
		if (reportStyle.equals("LeadingBreak")) return leadingBreak;
		if (reportStyle.equals("TrailingBreak")) return trailingBreak;
		if (reportStyle.equals("Table")) return table;
		if (reportStyle.equals("DropTable")) return dropTable;
		if (reportStyle.equals("ExecutiveLeadingBreak")) return executiveLeadingBreak;
		if (reportStyle.equals("ExecutiveTrailingBreak")) return executiveTrailingBreak;
		if (reportStyle.equals("Shade")) return shade;
		if (reportStyle.equals("RedBlueBorder")) return redBlueBorder;
		if (reportStyle.equals("MaroonTealBox")) return maroonTealBox;
		throw new IndexOutOfBoundsException();
	}

	/**
	  * Returns name of this Report Style.
	  *
	  */
	public String toString() {
		// Each name must match the string accepted by from_string for the same code, or saved
		// names will not read back.
		switch (code) {
			case _none : return "None";
			case _standard : return "Standard";
			case _leadingBreak : return "LeadingBreak";
			case _trailingBreak : return "TrailingBreak";
			case _table : return "Table";
			case _dropTable : return "DropTable";
			case _executiveLeadingBreak : return "ExecutiveLeadingBreak";
			case _executiveTrailingBreak : return "ExecutiveTrailingBreak";
			case _shade : return "Shade";
			case _redBlueBorder : return "RedBlueBorder";
			case _maroonTealBox : return "MaroonTealBox";
		}
		return null;
	}

	public int value()
	{
		return code;
	}  

	/**
	 * The constructor always overwrites this initializer, so _none only describes the field before
	 * construction finishes.
	 */
	private int code = _none;


}
