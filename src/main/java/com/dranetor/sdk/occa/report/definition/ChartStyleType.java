package com.dranetor.sdk.occa.report.definition;

/**
 * The <strong>ChartStyleType</strong> class indicates the type of the chart
 * style.
 */
public final class ChartStyleType {
	static final public int _bar = 0;
	static final public int _line = 1;
	static final public int _area = 2;
	static final public int _pie = 3;
	static final public int _doughnut = 4;
	static final public int _3DRiser = 5;
	static final public int _3DSurface = 6;
	static final public int _XYScatter = 7;
	static final public int _radar = 8;
	static final public int _bubble = 9;
	static final public int _stocked = 10;
	static final public int _userDefined = 50;
	static final public int _unknown = 100;

	/** For the bar chart style. */
	static final public ChartStyleType bar = new ChartStyleType(_bar);
	/** For the line chart style. */
	static final public ChartStyleType line = new ChartStyleType(_line);
	/**	For the area chart style. */
	static final public ChartStyleType area = new ChartStyleType(_area);
	/**	For the pie chart style. */
	static final public ChartStyleType pie = new ChartStyleType(_pie);
	/**	For the doughnut chart style. */
	static final public ChartStyleType doughnut = new ChartStyleType(_doughnut);
	/**	For the 3DRiser chart style. */
	static final public ChartStyleType ThreeDRiser = new ChartStyleType(_3DRiser);
	/**	For the 3DSurface chart style. */
	static final public ChartStyleType ThreeDSurface = new ChartStyleType(_3DSurface);
	/**	For the XY scatter chart style. */
	static final public ChartStyleType XYScatter = new ChartStyleType(_XYScatter);
	/**	For the radar chart style. */
	static final public ChartStyleType radar = new ChartStyleType(_radar);
	/**	For the bubble chart style. */
	static final public ChartStyleType bubble = new ChartStyleType(_bubble);
	/**	For the stocked chart style. */
	static final public ChartStyleType stocked = new ChartStyleType(_stocked);
	/**	For a user-defined chart style. */
	static final public ChartStyleType userDefined = new ChartStyleType(_userDefined);
	/**	This chart style is undefined. */
	static final public ChartStyleType unknown = new ChartStyleType(_unknown);

	private int code = 0;
	private ChartStyleType(int i) { code = i; }
	/**
	 * The value must be one of the listed codes; 11 to 49 and any other gap throw
	 * IndexOutOfBoundsException.
	 */
	static public final ChartStyleType from_int(int i) {
		switch (i) {
			case _bar: return bar;
			case _line: return line;
			case _area: return area;
			case _pie: return pie;
			case _doughnut: return doughnut;
			case _3DRiser: return ThreeDRiser;
			case _3DSurface: return ThreeDSurface;
			case _XYScatter: return XYScatter;
			case _radar: return radar;
			case _bubble: return bubble;
			case _stocked: return stocked;
			case _userDefined: return userDefined;
			case _unknown: return unknown;
		}			
		throw new IndexOutOfBoundsException();
	}
	
	/**
	 * Matching is exact and case-sensitive, and a null value throws NullPointerException. These
	 * strings mirror toString, so a style written out can be read back.
	 */
	static public final ChartStyleType from_string(String value) {
		if (value.equals("Bar")) {
			return ChartStyleType.bar;
		} else if (value.equals("Line")) {
			return ChartStyleType.line;
		} else if (value.equals("Area")) {
			return ChartStyleType.area;
		} else if (value.equals("Pie")) {
			return ChartStyleType.pie;
		} else if (value.equals("Doughnut")) {
			return ChartStyleType.doughnut;
		} else if (value.equals("3DRiser")) {
			return ChartStyleType.ThreeDRiser;
		} else if (value.equals("3DSurface")) {
			return ChartStyleType.ThreeDSurface;
		} else if (value.equals("XYScatter")) {
			return ChartStyleType.XYScatter;
		} else if (value.equals("Radar")) {
			return ChartStyleType.radar;
		} else if (value.equals("Bubble")) {
			return ChartStyleType.bubble;
		} else if (value.equals("Stocked")) {
			return ChartStyleType.stocked;
		} else if (value.equals("UserDefined")) {
			return ChartStyleType.userDefined;
		} else if (value.equals("Unknown")) {
			return ChartStyleType.unknown;
		}
		// An unrecognized name throws instead of mapping to unknown.
		throw new IndexOutOfBoundsException();
	}

    // returns the XML string name of the style
    public String toString() {
        switch (code) {
            case _bar: return "Bar";
            case _line: return "Line";
            case _area: return "Area";
            case _pie: return "Pie";
            case _doughnut: return "Doughnut";
            case _3DRiser: return "3DRiser";
            case _3DSurface: return "3DSurface";
            case _XYScatter: return "XYScatter";
            case _radar: return "Radar";
            case _bubble: return "Bubble";
            case _stocked: return "Stocked";
            case _userDefined: return "UserDefined";
            case _unknown: return "Unknown";
        }           
        // Unreachable for instances, since the constructor is private and every constant has a
        // case above.
        return null;
    }


    public int value() { return (code); }
}
