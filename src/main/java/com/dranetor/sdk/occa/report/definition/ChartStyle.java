/*
 * Holds the option set for one report chart: type and subtype, captions, five fonts, legend and
 * bar, pie and marker settings, per-axis ranges, scaling, divisions and number formats, and an
 * optional template byte array. Values come in through setType and the other public setters,
 * through copyTo from another instance, or through the XML callbacks readElement and createMember.
 * They go out through saveContents, which writes one named element per field and skips three fonts
 * while they are unset. setType keeps the subtype inside the band of the chosen type and clears
 * the template, so copyTo calls it before restoring subtype and template. hasContent compares two
 * instances field by field after filling unset fonts and text options with defaults on both sides.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.ByteArray;
import com.dranetor.sdk.occa.report.lib.IByteArray;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Charting options of a report chart, cloneable and serializable to XML.
 */
public class ChartStyle extends Object implements IChartStyle, IClone, IXMLSerializable
{

    /**
     * Chart family, paired with subtype. Only setType enforces the pairing; readElement assigns
     * both fields directly. Defaults to bar.
     */
    private ChartStyleType chartType;

    /**
     * Numeric subtype within the band of chartType, for example 0..5 for bar or 30..33 for pie.
     * setSubtype and readElement store it without the band check.
     */
    private int subtype;

    /**
     * Title, subtitle and footnote text with their fonts. It stays null until set, read from XML
     * or created on demand by getTextOptions.
     */
    private IChartTextOptions textOptions;

    /**
     * Captions for the series, group and three axes. Each may be null; copyTo shares the strings,
     * and hasContent compares them with CloneUtil.equalStrings.
     */
    private String seriesTitle;

    private String groupsTitle;

    private String axisXTitle;

    private String axisYTitle;

    private String axisZTitle;

    /**
     * A null font stands for default settings. The matching private getter builds and stores a
     * FontColor on first access: bold, 8 pt and weight 700 for the two title fonts, 7 pt for the
     * legend and the two label fonts.
     */
    private IFontColor groupTitleFont;

    private IFontColor dataTitleFont;

    private IFontColor legendFont;

    private IFontColor groupLabelFont;

    private IFontColor dataLabelFont;

    /**
     * getChartColor throws IllegalArgumentException while this is null, and hasContent reads the
     * other side through that getter.
     */
    private ColorModeType chartColor;

    /**
     * Legend visibility flag, default true; copied, compared and serialized as a plain boolean.
     */
    private boolean showLegend;

    private LegendPosition legendPosition;

    /**
     * Bar orientation flag, default true; readElement parses it from the IsVerticalBar element.
     */
    private boolean isVerticalBar;

    /**
     * Bar, pie and marker settings. The setters used by copyTo reject null for each of these with
     * IllegalArgumentException.
     */
    private Magnitude barSize;

    private SizeLevel pieSize;

    private PieDetachmentType sliceDetachment;

    private ElementSize markerSize;

    private MarkerShape markerShape;

    /**
     * Grid line styles: group and series axes default to none, the two value axes to major. Only
     * the Y and Y2 setters map null back to major; the other two throw on null.
     */
    private GridLinesType groupAxisXGridLine;

    private GridLinesType seriesAxisGridLine;

    private GridLinesType axisYGridLine;

    private GridLinesType axisY2GridLine;

    /**
     * Manual bounds per axis, all starting at 0.0. Nothing here orders min against max, and
     * hasContent compares them with exact double equality.
     */
    private double yMinValue;

    private double yMaxValue;

    private double y2MinValue;

    private double y2MaxValue;

    private double seriesMinValue;

    private double seriesMaxValue;

    /**
     * Number formats for the three axes, default NO_DECIMAL. Only setYNumberFormat turns null into
     * the default; the Y2 and series setters throw on null.
     */
    private NumericFormat yNumberFormat;

    private NumericFormat y2NumberFormat;

    private NumericFormat seriesNumberFormat;

    /**
     * Auto-range flags, default true, paired per axis with the min and max fields above.
     */
    private boolean yAutoRange;

    private boolean y2AutoRange;

    private boolean seriesAutoRange;

    /**
     * Auto-scale flags, default false; each axis has its own flag.
     */
    private boolean yAutoScale;

    private boolean y2AutoScale;

    private boolean seriesAutoScale;

    /**
     * Division mode per axis, default AUTOMATIC. The setters reject null.
     */
    private AutoManualMode yDivisionMethod;

    private AutoManualMode y2DivisionMethod;

    private AutoManualMode seriesDivisionMethod;

    /**
     * Division counts per axis, default 1. They are read with XMLConverter.getInt and stored with
     * no range check.
     */
    private int yManualDivision;

    private int y2ManualDivision;

    private int seriesManualDivision;

    /**
     * Per-point label kind and its number format, defaults none and NO_DECIMAL.
     */
    private DataLabelType chartDataPoint;

    private NumericFormat dataValueNumberFormat;

    /**
     * View angle and legend layout, defaults standard and PERCENTAGE. Both setters reject null.
     */
    private ChartViewType viewingAngle;

    private ResultType legendLayout;

    /**
     * Optional template bytes. setType clears them. copyTo wraps them in a new ByteArray on deep
     * copies and shares them otherwise, and hasContent compares them through toString.
     */
    private IByteArray template;

    /**
     * Flag carried through copy, comparison and XML. Nothing in this class branches on it.
     */
    private boolean textDefaultOption;

    /**
     * Sets every field to its default. Bar with subtype 0 already lies in the band setType would
     * enforce. Fonts, titles, text options and the template all start as null.
     */
    public ChartStyle()
    {
        super();
        chartType = ChartStyleType.bar;
        subtype = 0;
        textOptions = null;
        seriesTitle = null;
        groupsTitle = null;
        axisXTitle = null;
        axisYTitle = null;
        axisZTitle = null;
        groupTitleFont = null;
        dataTitleFont = null;
        legendFont = null;
        groupLabelFont = null;
        dataLabelFont = null;
        chartColor = ColorModeType.color;
        showLegend = true;
        legendPosition = LegendPosition.UPPER_RIGHT;
        isVerticalBar = true;
        barSize = Magnitude.LARGE;
        pieSize = SizeLevel.LARGE;
        sliceDetachment = PieDetachmentType.noDetachment;
        markerSize = ElementSize.SMALL;
        markerShape = MarkerShape.RECTANGLE;
        groupAxisXGridLine = GridLinesType.none;
        seriesAxisGridLine = GridLinesType.none;
        axisYGridLine = GridLinesType.major;
        axisY2GridLine = GridLinesType.major;
        yMinValue = 0.0;
        yMaxValue = 0.0;
        y2MinValue = 0.0;
        y2MaxValue = 0.0;
        seriesMinValue = 0.0;
        seriesMaxValue = 0.0;
        yNumberFormat = NumericFormat.NO_DECIMAL;
        y2NumberFormat = NumericFormat.NO_DECIMAL;
        seriesNumberFormat = NumericFormat.NO_DECIMAL;
        yAutoRange = true;
        y2AutoRange = true;
        seriesAutoRange = true;
        yAutoScale = false;
        y2AutoScale = false;
        seriesAutoScale = false;
        yDivisionMethod = AutoManualMode.AUTOMATIC;
        y2DivisionMethod = AutoManualMode.AUTOMATIC;
        seriesDivisionMethod = AutoManualMode.AUTOMATIC;
        yManualDivision = 1;
        y2ManualDivision = 1;
        seriesManualDivision = 1;
        chartDataPoint = DataLabelType.none;
        dataValueNumberFormat = NumericFormat.NO_DECIMAL;
        viewingAngle = ChartViewType.standard;
        legendLayout = ResultType.PERCENTAGE;
        template = null;
        textDefaultOption = false;
    }

    /**
     * Deep copy of another style. other must implement IClone or the cast throws
     * ClassCastException; a null other fails on the copyTo call.
     */
    public ChartStyle(IChartStyle other)
    {
        // Runs the default constructor first, so every field holds a valid value before copyTo's
        // setters overwrite them.
        this();
        ((IClone) other).copyTo(this, true);
    }

    /**
     * Builds a default ChartStyle and lets copyTo overwrite it. deep decides whether fonts and
     * template are duplicated or shared; text options are always cloned.
     */
    public Object clone(boolean deep)
    {
        Object result = null;
        result = new ChartStyle();
        // result is always a fresh ChartStyle here, so copyTo's type checks cannot fail.
        copyTo(result, deep);
        return result;
    }

    /**
     * Copies every setting onto to. A null target throws NullPointerException and a
     * non-IChartStyle throws ClassCastException, both before anything is written.
     */
    public void copyTo(Object to, boolean deep)
    {
        if (to == null)
        {
            throw new NullPointerException();
        }

        if (!(to instanceof IChartStyle))
        {
            throw new ClassCastException();
        }
        IChartStyle toChart = (IChartStyle) to;

        // Type is set first because setType may reset the target's subtype and always clears its
        // template; both are written again below from this object. For example, with a pie source
        // of subtype 31 and a default target, setType leaves 30 and setSubtype then restores 31.
        // Text options are then cloned with the deep flag passed on, even when deep is false,
        // unlike the fonts.
        toChart.setType(chartType);

        // text options
        toChart.setTextOptions((textOptions != null) ? (IChartTextOptions) ((IClone) textOptions)
                .clone(deep)
                : null);

        // The remaining setters are private members of ChartStyle, so the target must be this
        // class. An IChartStyle of another class has already received type and text options when
        // this ClassCastException is thrown.
        if (!(to instanceof ChartStyle))
        {
            throw new ClassCastException();
        }

        ChartStyle chartStyle = (ChartStyle) to;
        // Restores the exact subtype after setType may have moved it into the band's first value.
        chartStyle.setSubtype(subtype);
        chartStyle.setShowLegend(showLegend);
        chartStyle.setVerticalBar(isVerticalBar);

        // Doubles, booleans and ints go through setters with no checks, so any value is copied as
        // is.
        chartStyle.setYMinValue(yMinValue);
        chartStyle.setYMaxValue(yMaxValue);
        chartStyle.setY2MinValue(y2MinValue);
        chartStyle.setY2MaxValue(y2MaxValue);
        chartStyle.setSeriesMinValue(seriesMinValue);
        chartStyle.setSeriesMaxValue(seriesMaxValue);

        chartStyle.setYAutoRange(yAutoRange);
        chartStyle.setY2AutoRange(y2AutoRange);
        chartStyle.setSeriesAutoRange(seriesAutoRange);

        chartStyle.setYAutoScale(yAutoScale);
        chartStyle.setY2AutoScale(y2AutoScale);
        chartStyle.setSeriesAutoScale(seriesAutoScale);

        chartStyle.setYManualDivision(yManualDivision);
        chartStyle.setY2ManualDivision(y2ManualDivision);
        chartStyle.setSeriesManualDivision(seriesManualDivision);

        // From setLegendPosition on, these enum setters reject null with IllegalArgumentException,
        // so each such field must be set on the source for the copy to finish.
        chartStyle.setChartColor(chartColor);
        chartStyle.setLegendPosition(legendPosition);
        chartStyle.setBarSize(barSize);
        chartStyle.setPieSize(pieSize);
        chartStyle.setSliceDetachment(sliceDetachment);
        chartStyle.setMarkerSize(markerSize);
        chartStyle.setMarkerShape(markerShape);

        // The Y and Y2 grid setters turn null into major; the group and series setters throw on
        // null.
        chartStyle.setGroupAxisXGridLine(groupAxisXGridLine);
        chartStyle.setSeriesAxisGridLine(seriesAxisGridLine);
        chartStyle.setAxisYGridLine(axisYGridLine);
        chartStyle.setAxisY2GridLine(axisY2GridLine);

        // setYNumberFormat maps null to NO_DECIMAL; the Y2 and series setters throw on null.
        chartStyle.setYNumberFormat(yNumberFormat);
        chartStyle.setY2NumberFormat(y2NumberFormat);
        chartStyle.setSeriesNumberFormat(seriesNumberFormat);

        chartStyle.setYDivisionMethod(yDivisionMethod);
        chartStyle.setY2DivisionMethod(y2DivisionMethod);
        chartStyle.setSeriesDivisionMethod(seriesDivisionMethod);

        chartStyle.setChartDataPoint(chartDataPoint);
        chartStyle.setDataValueNumberFormat(dataValueNumberFormat);

        chartStyle.setViewingAngle(viewingAngle);
        chartStyle.setLegendLayout(legendLayout);

        // Strings are shared by reference; they are immutable, so deep makes no difference here.
        chartStyle.setSeriesTitle(seriesTitle);
        chartStyle.setGroupsTitle(groupsTitle);
        chartStyle.setAxisXTitle(axisXTitle);
        chartStyle.setAxisYTitle(axisYTitle);
        chartStyle.setAxisZTitle(axisZTitle);

        // Copied before the fonts, so a failure while cloning a font still leaves this flag set on
        // the target.
        chartStyle.setTextDefaultOption(textDefaultOption);

        // set the fonts
        {
            // Each font is cloned only when deep is true and the font exists. Otherwise the target
            // shares the same object, or receives null, which its getter later replaces with a
            // default font.
            if ((groupTitleFont != null) && (deep))
            {
                chartStyle.setGroupTitleFont((IFontColor) ((IClone) groupTitleFont).clone(deep));
            }
            else
            {
                chartStyle.setGroupTitleFont(groupTitleFont);
            }

            if ((dataTitleFont != null) && (deep))
            {
                chartStyle.setDataTitleFont((IFontColor) ((IClone) dataTitleFont).clone(deep));
            }
            else
            {
                chartStyle.setDataTitleFont(dataTitleFont);
            }

            if ((legendFont != null) && (deep))
            {
                chartStyle.setLegendFont((IFontColor) ((IClone) legendFont).clone(deep));
            }
            else
            {
                chartStyle.setLegendFont(legendFont);
            }

            if ((groupLabelFont != null) && (deep))
            {
                chartStyle.setGroupLabelFont((IFontColor) ((IClone) groupLabelFont).clone(deep));
            }
            else
            {
                chartStyle.setGroupLabelFont(groupLabelFont);
            }

            if ((dataLabelFont != null) && (deep))
            {
                chartStyle.setDataLabelFont((IFontColor) ((IClone) dataLabelFont).clone(deep));
            }
            else
            {
                chartStyle.setDataLabelFont(dataLabelFont);
            }
        }

        // Runs after setType, so it replaces the template setType cleared. A deep copy wraps the
        // bytes from getBytes in a fresh ByteArray; a shallow copy shares the same template
        // object.
        if ((template != null) && (deep))
        {
            chartStyle.setTemplate(new ByteArray(template.getBytes()));
        }
        else
        {
            chartStyle.setTemplate(template);
        }
    }

    /**
     * Nothing to finish per element: readElement and createMember assign fields as soon as each
     * element arrives.
     */
    public void endElement(String name, Map context)
    {

    }

    /**
     * Called for child elements that hold objects. It builds the object from the element's
     * attributes through ClassFactory and stores it when the name matches a known member and the
     * result is non-null. The built object is returned in every case, including for unknown names,
     * where nothing is stored.
     */
    public Object createMember(String name, Attributes attributes, XMLSerializationContext context,
            Map deferredObjectMap, boolean[] handled)
    {
        Object value = ClassFactory.createObject(attributes, context, handled);
        // A null result leaves the field unchanged, so a missing object keeps the earlier value
        // rather than clearing it.
        if (name.equals("GroupTitleFont"))
        {
            if (value != null)
            {
                groupTitleFont = (IFontColor) value;
            }
        }
        else if (name.equals("DataTitleFont"))
        {
            if (value != null)
            {
                dataTitleFont = (IFontColor) value;
            }
        }
        else if (name.equals("LegendFont"))
        {
            if (value != null)
            {
                legendFont = (IFontColor) value;
            }
        }
        else if (name.equals("GroupLabelFont"))
        {
            if (value != null)
            {
                groupLabelFont = (IFontColor) value;
            }
        }
        else if (name.equals("DataLabelFont"))
        {
            if (value != null)
            {
                dataLabelFont = (IFontColor) value;
            }
        }
        else if (name.equals("TextOptions"))
        {
            // Text options are stored as read; getTextOptions would otherwise create an empty
            // ChartTextOptions on first access.
            if (value != null)
            {
                textOptions = (IChartTextOptions) value;
            }
        }
        else if (name.equals("Template") && value != null)
        {
            // Here the null check sits in the else-if condition itself, with the same effect: null
            // leaves the template unchanged.
            template = (IByteArray) value;
        }
        return value;
    }

    private String getAxisXTitle()
    {
        return axisXTitle;
    }

    private GridLinesType getAxisY2GridLine()
    {
        return axisY2GridLine;
    }

    private GridLinesType getAxisYGridLine()
    {
        return axisYGridLine;
    }

    private String getAxisYTitle()
    {
        return axisYTitle;
    }

    private String getAxisZTitle()
    {
        return axisZTitle;
    }

    private Magnitude getBarSize()
    {
        return barSize;
    }

    /**
     * Throws IllegalArgumentException when no color mode is set; hasContent calls this on the
     * other object.
     */
    private ColorModeType getChartColor()
    {
        if (chartColor == null)
        {
            throw new IllegalArgumentException();
        }
        return chartColor;
    }

    private DataLabelType getChartDataPoint()
    {
        return chartDataPoint;
    }

    /**
     * Creates and keeps a 7-point default font on first access, so later calls return the same
     * object and never null. After that, saveContents writes the default font as DataLabelFont.
     */
    private IFontColor getDataLabelFont()
    {
        if (dataLabelFont == null)
        {
            dataLabelFont = new FontColor();
            IFont iFont = dataLabelFont.getIFont();
            iFont.setSize(7.0f);
        }
        return dataLabelFont;
    }

    /**
     * Builds a bold, 8-point, weight-700 default on first access, like getGroupTitleFont;
     * saveContents writes it once it exists.
     */
    private IFontColor getDataTitleFont()
    {
        if (dataTitleFont == null)
        {
            dataTitleFont = new FontColor();
            IFont iFont = dataTitleFont.getIFont();
            iFont.setBold(true);
            iFont.setSize(8.0f);
            iFont.setWeight(700);
        }
        return dataTitleFont;
    }

    private NumericFormat getDataValueNumberFormat()
    {
        return dataValueNumberFormat;
    }

    /**
     * Reads through to textOptions without creating it, unlike getTextOptions, so it returns null
     * when no text options exist.
     */
    private String getFootnote()
    {
        if (textOptions != null)
        {
            return textOptions.getFootnote();
        }
        return null;
    }

    /**
     * Null when no text options exist; otherwise it returns whatever the text options hold.
     */
    private IFontColor getFootnoteFont()
    {
        if (textOptions != null)
        {
            return textOptions.getFootnoteFont();
        }
        return null;
    }

    private GridLinesType getGroupAxisXGridLine()
    {
        return groupAxisXGridLine;
    }

    /**
     * Same lazy 7-point default as the data label font; the created object stays in the field.
     */
    private IFontColor getGroupLabelFont()
    {
        if (groupLabelFont == null)
        {
            groupLabelFont = new FontColor();
            IFont iFont = groupLabelFont.getIFont();
            iFont.setSize(7.0f);
        }
        return groupLabelFont;
    }

    private String getGroupsTitle()
    {
        return groupsTitle;
    }

    /**
     * Same bold, 8-point, weight-700 default as the data title font.
     */
    private IFontColor getGroupTitleFont()
    {
        if (groupTitleFont == null)
        {
            groupTitleFont = new FontColor();
            IFont iFont = groupTitleFont.getIFont();
            iFont.setBold(true);
            iFont.setSize(8.0f);
            iFont.setWeight(700);
        }
        return groupTitleFont;
    }

    private boolean isVerticalBar()
    {
        return isVerticalBar;
    }

    /**
     * Lazy 7-point default, kept in legendFont after the first call.
     */
    private IFontColor getLegendFont()
    {
        if (legendFont == null)
        {
            legendFont = new FontColor();
            IFont iFont = legendFont.getIFont();
            iFont.setSize(7.0f);
        }
        return legendFont;
    }

    private ResultType getLegendLayout()
    {
        return legendLayout;
    }

    private LegendPosition getLegendPosition()
    {
        return legendPosition;
    }

    private MarkerShape getMarkerShape()
    {
        return markerShape;
    }

    private ElementSize getMarkerSize()
    {
        return markerSize;
    }

    private SizeLevel getPieSize()
    {
        return pieSize;
    }

    private boolean isSeriesAutoRange()
    {
        return seriesAutoRange;
    }

    private boolean isSeriesAutoScale()
    {
        return seriesAutoScale;
    }

    private GridLinesType getSeriesAxisGridLine()
    {
        return seriesAxisGridLine;
    }

    private AutoManualMode getSeriesDivisionMethod()
    {
        return seriesDivisionMethod;
    }

    private int getSeriesManualDivision()
    {
        return seriesManualDivision;
    }

    private double getSeriesMaxValue()
    {
        return seriesMaxValue;
    }

    private double getSeriesMinValue()
    {
        return seriesMinValue;
    }

    private NumericFormat getSeriesNumberFormat()
    {
        return seriesNumberFormat;
    }

    private String getSeriesTitle()
    {
        return seriesTitle;
    }

    private boolean isShowLegend()
    {
        return showLegend;
    }

    private PieDetachmentType getSliceDetachment()
    {
        return sliceDetachment;
    }

    /**
     * Null without text options; it never creates them, unlike getTextOptions.
     */
    private String getSubtitle()
    {
        if (textOptions != null)
        {
            return textOptions.getSubtitle();
        }
        return null;
    }

    /**
     * Null without text options; otherwise it delegates to getSubtitleFont.
     */
    private IFontColor getSubtitleFont()
    {
        if (textOptions != null)
        {
            return textOptions.getSubtitleFont();
        }
        return null;
    }

    /**
     * Returns the stored subtype, which may lie outside the type's band when it was set through
     * setSubtype or readElement.
     */
    public int getSubtype()
    {
        return subtype;
    }

    private IByteArray getTemplate()
    {
        return template;
    }

    public boolean getTextDefaultOption()
    {
        return textDefaultOption;
    }

    /**
     * Creates and stores an empty ChartTextOptions when none is set, so callers always get an
     * object. Because hasContent calls this on both sides, a comparison leaves both objects with
     * non-null text options.
     */
    public IChartTextOptions getTextOptions()
    {
        if (textOptions == null)
        {
            textOptions = new ChartTextOptions();
        }
        return textOptions;
    }

    /**
     * Null without text options; it reads the title text otherwise.
     */
    private String getTitle()
    {
        if (textOptions != null)
        {
            return textOptions.getTitle();
        }
        return null;
    }

    /**
     * Null without text options; it delegates to getTitleFont otherwise.
     */
    private IFontColor getTitleFont()
    {
        if (textOptions != null)
        {
            return textOptions.getTitleFont();
        }
        return null;
    }

    public ChartStyleType getType()
    {
        return chartType;
    }

    private ChartViewType getViewingAngle()
    {
        return viewingAngle;
    }

    private boolean isY2AutoRange()
    {
        return y2AutoRange;
    }

    private boolean isY2AutoScale()
    {
        return y2AutoScale;
    }

    private AutoManualMode getY2DivisionMethod()
    {
        return y2DivisionMethod;
    }

    private int getY2ManualDivision()
    {
        return y2ManualDivision;
    }

    private double getY2MaxValue()
    {
        return y2MaxValue;
    }

    private double getY2MinValue()
    {
        return y2MinValue;
    }

    private NumericFormat getY2NumberFormat()
    {
        return y2NumberFormat;
    }

    private boolean isYAutoRange()
    {
        return yAutoRange;
    }

    private boolean isYAutoScale()
    {
        return yAutoScale;
    }

    private AutoManualMode getYDivisionMethod()
    {
        return yDivisionMethod;
    }

    private int getYManualDivision()
    {
        return yManualDivision;
    }

    private double getYMaxValue()
    {
        return yMaxValue;
    }

    private double getYMinValue()
    {
        return yMinValue;
    }

    private NumericFormat getYNumberFormat()
    {
        return yNumberFormat;
    }

    /**
     * Returns true when other holds the same settings. Any IChartStyle is compared on type and
     * text options only; the other fields are compared only when other is a ChartStyle.
     */
    public boolean hasContent(Object other)
    {
        // compare self to other to see if they have the same contents

        if (other == null)
        {
            // A null argument is never considered to have the same content.
            return false;
        }

        if (!(other instanceof IChartStyle))
        {
            return false;
        }
        IChartStyle toChart = (IChartStyle) other;

        // Enum values are compared by identity, so they must be the same constant.
        if (chartType != toChart.getType())
        {
            return false;
        }

        // getTextOptions on both sides creates empty text options where they are missing, so
        // neither argument to CloneUtil.hasContent is null.
        if (!(CloneUtil.hasContent(getTextOptions(), toChart.getTextOptions())))
        {
            return false;
        }

        // Everything below reads private getters of the other instance, which the same class may
        // access.
        if (other instanceof ChartStyle)
        {
            ChartStyle chartStyle = (ChartStyle) other;

            if (textDefaultOption != chartStyle.getTextDefaultOption())
            {
                return false;
            }

            if (subtype != chartStyle.getSubtype())
            {
                return false;
            }
            if (showLegend != chartStyle.isShowLegend())
            {
                return false;
            }
            if (isVerticalBar != chartStyle.isVerticalBar())
            {
                return false;
            }

            // Exact double comparison: 0.1 + 0.2 and 0.3 count as different values here.
            if (yMinValue != chartStyle.getYMinValue())
            {
                return false;
            }
            if (yMaxValue != chartStyle.getYMaxValue())
            {
                return false;
            }
            if (y2MinValue != chartStyle.getY2MinValue())
            {
                return false;
            }
            if (y2MaxValue != chartStyle.getY2MaxValue())
            {
                return false;
            }
            if (seriesMinValue != chartStyle.getSeriesMinValue())
            {
                return false;
            }
            if (seriesMaxValue != chartStyle.getSeriesMaxValue())
            {
                return false;
            }

            if (yAutoRange != chartStyle.isYAutoRange())
            {
                return false;
            }
            if (y2AutoRange != chartStyle.isY2AutoRange())
            {
                return false;
            }
            if (seriesAutoRange != chartStyle.isSeriesAutoRange())
            {
                return false;
            }

            if (yAutoScale != chartStyle.isYAutoScale())
            {
                return false;
            }
            if (y2AutoScale != chartStyle.isY2AutoScale())
            {
                return false;
            }
            if (seriesAutoScale != chartStyle.isSeriesAutoScale())
            {
                return false;
            }

            // Division counts are compared even when the division method is AUTOMATIC.
            if (yManualDivision != chartStyle.getYManualDivision())
            {
                return false;
            }
            if (y2ManualDivision != chartStyle.getY2ManualDivision())
            {
                return false;
            }
            if (seriesManualDivision != chartStyle.getSeriesManualDivision())
            {
                return false;
            }

            // getChartColor on other throws IllegalArgumentException if its color mode is null,
            // instead of returning false.
            if (chartColor != chartStyle.getChartColor())
            {
                return false;
            }
            if (legendPosition != chartStyle.getLegendPosition())
            {
                return false;
            }
            if (barSize != chartStyle.getBarSize())
            {
                return false;
            }
            if (pieSize != chartStyle.getPieSize())
            {
                return false;
            }
            if (sliceDetachment != chartStyle.getSliceDetachment())
            {
                return false;
            }
            if (markerSize != chartStyle.getMarkerSize())
            {
                return false;
            }
            if (markerShape != chartStyle.getMarkerShape())
            {
                return false;
            }

            if (groupAxisXGridLine != chartStyle.getGroupAxisXGridLine())
            {
                return false;
            }
            if (seriesAxisGridLine != chartStyle.getSeriesAxisGridLine())
            {
                return false;
            }
            if (axisYGridLine != chartStyle.getAxisYGridLine())
            {
                return false;
            }
            if (axisY2GridLine != chartStyle.getAxisY2GridLine())
            {
                return false;
            }

            if (yNumberFormat != chartStyle.getYNumberFormat())
            {
                return false;
            }
            if (y2NumberFormat != chartStyle.getY2NumberFormat())
            {
                return false;
            }
            if (seriesNumberFormat != chartStyle.getSeriesNumberFormat())
            {
                return false;
            }

            if (yDivisionMethod != chartStyle.getYDivisionMethod())
            {
                return false;
            }
            if (y2DivisionMethod != chartStyle.getY2DivisionMethod())
            {
                return false;
            }
            if (seriesDivisionMethod != chartStyle.getSeriesDivisionMethod())
            {
                return false;
            }

            if (chartDataPoint != chartStyle.getChartDataPoint())
            {
                return false;
            }
            if (dataValueNumberFormat != chartStyle.getDataValueNumberFormat())
            {
                return false;
            }

            if (viewingAngle != chartStyle.getViewingAngle())
            {
                return false;
            }
            if (legendLayout != chartStyle.getLegendLayout())
            {
                return false;
            }

            // Captions go through CloneUtil.equalStrings, so null titles on either side are
            // handled by that helper rather than by equals.
            if (!CloneUtil.equalStrings(seriesTitle, chartStyle.getSeriesTitle()))
            {
                return false;
            }
            if (!CloneUtil.equalStrings(groupsTitle, chartStyle.getGroupsTitle()))
            {
                return false;
            }
            if (!CloneUtil.equalStrings(axisXTitle, chartStyle.getAxisXTitle()))
            {
                return false;
            }
            if (!CloneUtil.equalStrings(axisYTitle, chartStyle.getAxisYTitle()))
            {
                return false;
            }
            if (!CloneUtil.equalStrings(axisZTitle, chartStyle.getAxisZTitle()))
            {
                return false;
            }
            // The font getters fill in defaults on both objects before comparing, so an unset font
            // is passed as a default font. As a side effect, both objects keep those fonts and
            // will serialize them.
            if (!CloneUtil.hasContent(getGroupTitleFont(), chartStyle.getGroupTitleFont()))
            {
                return false;
            }
            if (!CloneUtil.hasContent(getDataTitleFont(), chartStyle.getDataTitleFont()))
            {
                return false;
            }
            if (!CloneUtil.hasContent(getLegendFont(), chartStyle.getLegendFont()))
            {
                return false;
            }
            if (!CloneUtil.hasContent(getGroupLabelFont(), chartStyle.getGroupLabelFont()))
            {
                return false;
            }
            if (!CloneUtil.hasContent(getDataLabelFont(), chartStyle.getDataLabelFont()))
            {
                return false;
            }

            // Three cases for the template. Both null counts as equal. Exactly one null returns
            // false. Both set are compared by their toString results.
            IByteArray toTemplate = ((ChartStyle) other).getTemplate();
            if ((template != null) && (toTemplate != null) && (!template.toString().equals(toTemplate.toString())))
            {
                return false;
            }

            // Reached only when the toString check above passed or was skipped. This catches a
            // template present here but absent on the other side.
            if ((template != null) && (toTemplate == null))
            {
                return false;
            }

            // The mirror case: no template here but one on the other side.
            if ((template == null) && (toTemplate != null))
            {
                return false;
            }

        }

        // Every check passed, or other is an IChartStyle of a different class that matched on type
        // and text options.
        return true;
    }

    /**
     * Inclusive band 50..53 used by setType for _3DRiser.
     */
    private boolean isSubtypeInRange5(int subtype)
    {
        return ((50 <= subtype) && (subtype <= 53));
    }

    /**
     * Inclusive band 60..62 used by setType for _3DSurface.
     */
    private boolean isSubtypeInRange6(int subtype)
    {
        return ((60 <= subtype) && (subtype <= 62));
    }

    /**
     * Inclusive band 20..25 used by setType for _area.
     */
    private boolean isSubtypeInRange2(int subtype)
    {
        return ((20 <= subtype) && (subtype <= 25));
    }

    /**
     * Inclusive band 0..5 used by setType for _bar; the constructor's subtype 0 lies inside it.
     */
    private boolean isSubtypeInRange0(int subtype)
    {
        return ((0 <= subtype) && (subtype <= 5));
    }

    /**
     * Inclusive band 90..91 used by setType for _bubble.
     */
    private boolean isSubtypeInRange9(int subtype)
    {
        return ((90 <= subtype) && (subtype <= 91));
    }

    /**
     * Inclusive band 40..42 used by setType for _doughnut.
     */
    private boolean isSubtypeInRange4(int subtype)
    {
        return ((40 <= subtype) && (subtype <= 42));
    }

    /**
     * Inclusive band 10..13 used by setType for _line; for example, 12 passes and 14 is reset to
     * 10.
     */
    private boolean isSubtypeInRange1(int subtype)
    {
        return ((10 <= subtype) && (subtype <= 13));
    }

    /**
     * Inclusive band 30..33 used by setType for _pie.
     */
    private boolean isSubtypeInRange3(int subtype)
    {
        return ((30 <= subtype) && (subtype <= 33));
    }

    /**
     * Inclusive band 80..82 used by setType for _radar.
     */
    private boolean isSubtypeInRange8(int subtype)
    {
        return ((80 <= subtype) && (subtype <= 82));
    }

    /**
     * Inclusive band 100..101 used by setType for _stocked.
     */
    private boolean isSubtypeInRange10(int subtype)
    {
        return ((100 <= subtype) && (subtype <= 101));
    }

    /**
     * Inclusive band 70..73 used by setType for _XYScatter.
     */
    private boolean isSubtypeInRange7(int subtype)
    {
        return ((70 <= subtype) && (subtype <= 73));
    }

    /**
     * Handles simple text elements. It matches name against each known element and parses value
     * with XMLConverter or the enum's own parser. Unknown names are ignored, and the field keeps
     * its current value.
     */
    public void readElement(String name, String value, Attributes attributes, Map context)
    {
        if (name.equals("Type"))
        {
            // Assigned directly, not through setType, so the subtype is not moved into a band and
            // the template is not cleared. This lets Type, Subtype and Template arrive in any
            // order.
            chartType = ChartStyleType.from_string(value);
        }
        else if (name.equals("Subtype"))
        {
            // Stored as parsed, with no band check against chartType.
            subtype = XMLConverter.getInt(value);

        }
        else if (name.equals("SeriesTitle"))
        {
            // Captions are taken as the raw element text.
            seriesTitle = value;
        }
        else if (name.equals("GroupsTitle"))
        {
            groupsTitle = value;
        }
        else if (name.equals("AxisXTitle"))
        {
            axisXTitle = value;
        }
        else if (name.equals("AxisYTitle"))
        {
            axisYTitle = value;
        }
        else if (name.equals("AxisZTitle"))
        {
            axisZTitle = value;
        }
        else if (name.equals("ChartColor"))
        {
            // Enum parsers differ per type: some use fromString and others fromName, and the call
            // must match the enum's own parser.
            chartColor = ColorModeType.fromString(value);
        }
        else if (name.equals("ShowLegend"))
        {
            showLegend = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("LegendPosition"))
        {
            legendPosition = LegendPosition.fromName(value);
        }
        else if (name.equals("IsVerticalBar"))
        {
            isVerticalBar = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("BarSize"))
        {
            barSize = Magnitude.fromName(value);
        }
        else if (name.equals("PieSize"))
        {
            pieSize = SizeLevel.fromString(value);
        }
        else if (name.equals("SliceDetachment"))
        {
            sliceDetachment = PieDetachmentType.fromString(value);
        }
        else if (name.equals("MarkerSize"))
        {
            markerSize = ElementSize.fromName(value);
        }
        else if (name.equals("MarkerShape"))
        {
            markerShape = MarkerShape.fromName(value);
        }
        else if (name.equals("GroupAxisXGridLine"))
        {
            groupAxisXGridLine = GridLinesType.fromString(value);
        }
        else if (name.equals("SeriesAxisGridLine"))
        {
            seriesAxisGridLine = GridLinesType.fromString(value);
        }
        else if (name.equals("AxisYGridLine"))
        {
            axisYGridLine = GridLinesType.fromString(value);
        }
        else if (name.equals("AxisY2GridLine"))
        {
            axisY2GridLine = GridLinesType.fromString(value);
        }
        else if (name.equals("YMinValue"))
        {
            // Axis bounds are parsed with XMLConverter.getDoubleValue; the doubles are written
            // back by writeDoubleElement under the same names.
            yMinValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("YMaxValue"))
        {
            yMaxValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("Y2MinValue"))
        {
            y2MinValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("Y2MaxValue"))
        {
            y2MaxValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("SeriesMinValue"))
        {
            seriesMinValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("SeriesMaxValue"))
        {
            seriesMaxValue = XMLConverter.getDoubleValue(value);
        }
        else if (name.equals("YNumberFormat"))
        {
            yNumberFormat = NumericFormat.fromName(value);
        }
        else if (name.equals("Y2NumberFormat"))
        {
            y2NumberFormat = NumericFormat.fromName(value);
        }
        else if (name.equals("SeriesNumberFormat"))
        {
            seriesNumberFormat = NumericFormat.fromName(value);
        }
        else if (name.equals("YAutoRange"))
        {
            yAutoRange = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("Y2AutoRange"))
        {
            y2AutoRange = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("SeriesAutoRange"))
        {
            seriesAutoRange = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("YAutoScale"))
        {
            yAutoScale = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("Y2AutoScale"))
        {
            y2AutoScale = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("SeriesAutoScale"))
        {
            seriesAutoScale = XMLConverter.getBooleanValue(value);
        }
        else if (name.equals("YDivisionMethod"))
        {
            yDivisionMethod = AutoManualMode.fromString(value);
        }
        else if (name.equals("Y2DivisionMethod"))
        {
            y2DivisionMethod = AutoManualMode.fromString(value);
        }
        else if (name.equals("SeriesDivisionMethod"))
        {
            seriesDivisionMethod = AutoManualMode.fromString(value);
        }
        else if (name.equals("YManualDivision"))
        {
            // Division counts are parsed as ints with no range check.
            yManualDivision = XMLConverter.getInt(value);
        }
        else if (name.equals("Y2ManualDivision"))
        {
            y2ManualDivision = XMLConverter.getInt(value);
        }
        else if (name.equals("SeriesManualDivision"))
        {
            seriesManualDivision = XMLConverter.getInt(value);
        }
        else if (name.equals("ChartDataPoint"))
        {
            chartDataPoint = DataLabelType.fromString(value);
        }
        else if (name.equals("DataValueNumberFormat"))
        {
            dataValueNumberFormat = NumericFormat.fromName(value);
        }
        else if (name.equals("ViewingAngle"))
        {
            viewingAngle = ChartViewType.fromString(value);
        }
        else if (name.equals("LegendLayout"))
        {
            legendLayout = ResultType.fromString(value);
        }
        else if (name.equals("TextDefaultOption"))
        {
            // Read last in the chain; saveContents also writes it last, although reading does not
            // depend on order.
            textDefaultOption = XMLConverter.getBooleanValue(value);
        }
    }

    /**
     * Writes this style as a standalone root element. The header attributes are derived from the
     * class name through XMLConverter, and the body comes from saveContents.
     */
    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        String className = XMLConverter.getXMLFromClassName(getClass().getName());
        writer.writeStartElement("CrystalReports.ChartStyle", XMLSerializationHelper.getHeaderAttributes(className));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.ChartStyle");
    }

    public void save(XMLWriter writer, String name, XMLSerializationContext context)
            throws java.io.IOException
    {
        // Writes this style as a child element under the caller's name. The start call receives
        // the name, a fixed literal, this object and the context.
        writer.writeStartObjectElement(name, "2", this, context);

        saveContents(writer, context);

        // The end element must use the same name passed to the start call above.
        writer.writeEndElement(name);

    }

    /**
     * Writes one element per field, using the names readElement and createMember look for.
     * Renaming either side alone drops that value on load, because unknown names are ignored.
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException
    {
        writer.writeEnumElement("Type", chartType, null);
        writer.writeIntElement("Subtype", subtype, null);
        // Passed to writeObjectElement as is, even while null; createMember's TextOptions branch
        // reads it back.
        writer.writeObjectElement((IXMLSerializable) textOptions, "TextOptions", context);

        // Captions may be null and are handed to writeTextElement unchanged.
        writer.writeTextElement("SeriesTitle", seriesTitle, null);
        writer.writeTextElement("GroupsTitle", groupsTitle, null);
        writer.writeTextElement("AxisXTitle", axisXTitle, null);
        writer.writeTextElement("AxisYTitle", axisYTitle, null);
        writer.writeTextElement("AxisZTitle", axisZTitle, null);

        // These three fonts are written only when set. An object whose fonts were never read or
        // set reloads with null fonts, and its getters then supply defaults.
        if (groupTitleFont != null) ((IXMLSerializable) groupTitleFont).save(writer,
                "GroupTitleFont", context);
        if (dataTitleFont != null) ((IXMLSerializable) dataTitleFont).save(writer, "DataTitleFont",
                context);
        if (legendFont != null) ((IXMLSerializable) legendFont).save(writer, "LegendFont", context);

        // The label fonts go to writeObjectElement with no null check here, unlike the three fonts
        // above.
        writer.writeObjectElement((IXMLSerializable) groupLabelFont, "GroupLabelFont", context);
        writer.writeObjectElement((IXMLSerializable) dataLabelFont, "DataLabelFont", context);

        // Enums are written through writeEnumElement and parsed back by each enum's own fromString
        // or fromName in readElement.
        writer.writeEnumElement("ChartColor", chartColor, null);
        writer.writeBooleanElement("ShowLegend", showLegend, null);
        writer.writeBooleanElement("IsVerticalBar", isVerticalBar, null);
        writer.writeEnumElement("LegendPosition", legendPosition, null);
        writer.writeEnumElement("BarSize", barSize, null);
        writer.writeEnumElement("PieSize", pieSize, null);
        writer.writeEnumElement("SliceDetachment", sliceDetachment, null);
        writer.writeEnumElement("MarkerSize", markerSize, null);
        writer.writeEnumElement("MarkerShape", markerShape, null);

        writer.writeEnumElement("GroupAxisXGridLine", groupAxisXGridLine, null);
        writer.writeEnumElement("SeriesAxisGridLine", seriesAxisGridLine, null);
        writer.writeEnumElement("AxisYGridLine", axisYGridLine, null);
        writer.writeEnumElement("AxisY2GridLine", axisY2GridLine, null);

        writer.writeEnumElement("YNumberFormat", yNumberFormat, null);
        writer.writeEnumElement("Y2NumberFormat", y2NumberFormat, null);
        writer.writeEnumElement("SeriesNumberFormat", seriesNumberFormat, null);

        writer.writeEnumElement("YDivisionMethod", yDivisionMethod, null);
        writer.writeEnumElement("Y2DivisionMethod", y2DivisionMethod, null);
        writer.writeEnumElement("SeriesDivisionMethod", seriesDivisionMethod, null);

        writer.writeEnumElement("ChartDataPoint", chartDataPoint, null);
        writer.writeEnumElement("DataValueNumberFormat", dataValueNumberFormat, null);

        writer.writeEnumElement("ViewingAngle", viewingAngle, null);
        writer.writeEnumElement("LegendLayout", legendLayout, null);

        // Bounds are written even while auto-range is on, so manual values survive a save and
        // reload.
        writer.writeDoubleElement("YMinValue", yMinValue, null);
        writer.writeDoubleElement("YMaxValue", yMaxValue, null);
        writer.writeDoubleElement("Y2MinValue", y2MinValue, null);
        writer.writeDoubleElement("Y2MaxValue", y2MaxValue, null);
        writer.writeDoubleElement("SeriesMinValue", seriesMinValue, null);
        writer.writeDoubleElement("SeriesMaxValue", seriesMaxValue, null);

        writer.writeBooleanElement("YAutoRange", yAutoRange, null);
        writer.writeBooleanElement("Y2AutoRange", y2AutoRange, null);
        writer.writeBooleanElement("SeriesAutoRange", seriesAutoRange, null);
        writer.writeBooleanElement("YAutoScale", yAutoScale, null);
        writer.writeBooleanElement("Y2AutoScale", y2AutoScale, null);
        writer.writeBooleanElement("SeriesAutoScale", seriesAutoScale, null);

        // Division counts are written as ints regardless of the division method.
        writer.writeIntElement("YManualDivision", yManualDivision, null);
        writer.writeIntElement("Y2ManualDivision", y2ManualDivision, null);
        writer.writeIntElement("SeriesManualDivision", seriesManualDivision, null);

        // Template bytes go through writeObjectElement and come back through createMember's
        // Template branch.
        writer.writeObjectElement((IXMLSerializable) template, "Template", context);
        writer.writeBooleanElement("TextDefaultOption", textDefaultOption, null);
    }

    /**
     * Sets the title of the X axis.
     * 
     * @param axisXTitle the title, may be null.
     */
    private void setAxisXTitle(String axisXTitle)
    {
        // Stored by reference, with no check; null is allowed.
        this.axisXTitle = axisXTitle;
    }

    /**
     * Sets the grid line style of the Y2 axis.
     * 
     * @param axisY2GridLine null resets it to {@link GridLinesType#major major}.
     */
    private void setAxisY2GridLine(GridLinesType axisY2GridLine)
    {
        // The constructor uses the same default of major, so null and the initial state match.
        if (axisY2GridLine == null)
            this.axisY2GridLine = GridLinesType.major;
        else
            this.axisY2GridLine = axisY2GridLine;
    }

    /**
     * Sets the grid line style of the Y axis.
     * 
     * @param axisYGridLine null resets it to {@link GridLinesType#major major}.
     */
    private void setAxisYGridLine(GridLinesType axisYGridLine)
    {
        // Mirrors setAxisY2GridLine: null becomes major rather than throwing.
        if (axisYGridLine == null)
            this.axisYGridLine = GridLinesType.major;
        else
            this.axisYGridLine = axisYGridLine;
    }

    /**
     * Sets the title of the Y axis.
     * 
     * @param axisYTitle the title, may be null.
     */
    private void setAxisYTitle(String axisYTitle)
    {
        this.axisYTitle = axisYTitle;
    }

    /**
     * Sets the title of the Z axis.
     * 
     * @param axisZTitle the title, may be null.
     */
    private void setAxisZTitle(String axisZTitle)
    {
        this.axisZTitle = axisZTitle;
    }

    /**
     * Sets the size of the bars of a bar chart.
     * 
     * @param barSize Cannot be null.
     */
    private void setBarSize(Magnitude barSize)
    {
        // Rejects null so that copyTo and hasContent never see a null bar size set through here.
        if (barSize == null)
        {
            throw new IllegalArgumentException();
        }
        this.barSize = barSize;
    }

    /**
     * Sets the mode for coloring the chart.
     * 
     * @param chartColor the color mode.
     */
    private void setChartColor(ColorModeType chartColor)
    {
        if (this.chartColor == null)
        {
            throw new IllegalArgumentException();
        }
        this.chartColor = chartColor;
    }

    /**
     * Sets the value to be shown "per point" on a chart.
     * 
     * @param chartDataPoint Cannot be null.
     */
    private void setChartDataPoint(DataLabelType chartDataPoint)
    {
        // Null is rejected, so a copy from a source whose field is null stops here with
        // IllegalArgumentException.
        if (chartDataPoint == null)
        {
            throw new IllegalArgumentException();
        }
        this.chartDataPoint = chartDataPoint;
    }

    /**
     * Sets the IFont and foreground color for the labels of a chart. To set the
     * font specifics, please use the interface {@link IFont IFont}.
     * 
     * @param dataLabelFont Use null for default font settings.
     */
    private void setDataLabelFont(IFontColor dataLabelFont)
    {
        // Null is kept as is; getDataLabelFont rebuilds a 7-point default on its next call.
        this.dataLabelFont = dataLabelFont;
    }

    /**
     * Sets the IFont and the foreground color of the data axis title of the
     * chart.
     * 
     * @param dataTitleFont Use null for default font settings.
     */
    private void setDataTitleFont(IFontColor dataTitleFont)
    {
        // Null is kept; getDataTitleFont recreates a bold 8-point default when next read.
        this.dataTitleFont = dataTitleFont;
    }

    /**
     * Sets the number format for the per point value, shown on a chart.
     * 
     * @param dataValueNumberFormat Maps to {@link NumericFormat numeric format}
     * types.
     *            Cannot be null.
     */
    private void setDataValueNumberFormat(NumericFormat dataValueNumberFormat)
    {
        if (dataValueNumberFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.dataValueNumberFormat = dataValueNumberFormat;
    }

    /**
     * Sets the style of the group axis lines.
     * 
     * @param groupAxisXGridLine Default is {@link GridLinesType#none none}.
     *            Cannot be null.
     */
    private void setGroupAxisXGridLine(GridLinesType groupAxisXGridLine)
    {
        if (groupAxisXGridLine == null)
        {
            throw new IllegalArgumentException();
        }
        this.groupAxisXGridLine = groupAxisXGridLine;
    }

    /**
     * Sets the IFont and foreground color for the group labels on a chart. To
     * set the font specifics, please use the interface {@link IFont IFont}.
     * 
     * @param groupLabelFont Use null for default font settings.
     */
    private void setGroupLabelFont(IFontColor groupLabelFont)
    {
        // Null is kept; getGroupLabelFont recreates a 7-point default on demand.
        this.groupLabelFont = groupLabelFont;
    }

    /**
     * Sets the name to print on a group axis.
     * 
     * @param groupsTitle the title, may be null.
     */
    private void setGroupsTitle(String groupsTitle)
    {
        this.groupsTitle = groupsTitle;
    }

    /**
     * Specifies the IFont and the foreground color for the group title of the
     * chart.
     * 
     * @param groupTitleFont Use null for default font settings.
     */
    private void setGroupTitleFont(IFontColor groupTitleFont)
    {
        // Null is kept; getGroupTitleFont recreates a bold 8-point default on demand.
        this.groupTitleFont = groupTitleFont;
    }

    /**
     * Indicates a vertical orientation of a bar chart.
     * 
     * @param isVerticalBar Default is true.
     */
    private void setVerticalBar(boolean isVerticalBar)
    {
        // Plain assignment with no check; any boolean is accepted.
        this.isVerticalBar = isVerticalBar;
    }

    /**
     * Specifies the IFont and the foreground color for the legend of the chart.
     * 
     * @param legendFont Use null for default font settings.
     */
    private void setLegendFont(IFontColor legendFont)
    {
        // Null is kept; getLegendFont recreates a 7-point default on demand.
        this.legendFont = legendFont;
    }

    /**
     * Sets the layout option of the chart legend.
     * 
     * @param legendLayout Maps to {@link ResultType}. Default is
     *            ResultTypePercentage.
     *            Cannot be null.
     */
    private void setLegendLayout(ResultType legendLayout)
    {
        if (legendLayout == null)
        {
            throw new IllegalArgumentException();
        }
        this.legendLayout = legendLayout;
    }

    /**
     * Sets the placement of the legend in a chart.
     * 
     * @param legendPosition Cannot be null.
     */
    private void setLegendPosition(LegendPosition legendPosition)
    {
        if (legendPosition == null)
        {
            throw new IllegalArgumentException();
        }
        this.legendPosition = legendPosition;
    }

    /**
     * Sets the style of marker used to indicate chart series elements where
     * applicable.
     * 
     * @param markerShape Cannot be null.
     */
    private void setMarkerShape(MarkerShape markerShape)
    {
        if (markerShape == null)
        {
            throw new IllegalArgumentException();
        }
        this.markerShape = markerShape;
    }

    /**
     * Sets the size of marker used to indicate chart series elements.
     * 
     * @param markerSize Cannot be null.
     */
    private void setMarkerSize(ElementSize markerSize)
    {
        if (markerSize == null)
        {
            throw new IllegalArgumentException();
        }
        this.markerSize = markerSize;
    }

    /**
     * Sets the size of a pie chart.
     * 
     * @param pieSize Cannot be null.
     */
    private void setPieSize(SizeLevel pieSize)
    {
        if (pieSize == null)
        {
            throw new IllegalArgumentException();
        }
        this.pieSize = pieSize;
    }

    /**
     * Sets the auto-range mode for the series axis.
     * 
     * @param seriesAutoRange Default is true.
     */
    private void setSeriesAutoRange(boolean seriesAutoRange)
    {
        // Plain flag; nothing here links it to the series min and max values.
        this.seriesAutoRange = seriesAutoRange;
    }

    /**
     * Sets the auto-scaling mode for the series axis.
     * 
     * @param seriesAutoScale Default value is false.
     */
    private void setSeriesAutoScale(boolean seriesAutoScale)
    {
        this.seriesAutoScale = seriesAutoScale;
    }

    /**
     * Sets the style of the series axis lines.
     * 
     * @param seriesAxisGridLine Default is {@link GridLinesType#none none}.
     *            Cannot be null.
     */
    private void setSeriesAxisGridLine(GridLinesType seriesAxisGridLine)
    {
        if (seriesAxisGridLine == null)
        {
            throw new IllegalArgumentException();
        }
        this.seriesAxisGridLine = seriesAxisGridLine;
    }

    /**
     * Specifies whether the series axis is divided automatically or manually.
     * 
     * @param seriesDivisionMethod Cannot be null.
     */
    private void setSeriesDivisionMethod(AutoManualMode seriesDivisionMethod)
    {
        if (seriesDivisionMethod == null)
        {
            throw new IllegalArgumentException();
        }
        this.seriesDivisionMethod = seriesDivisionMethod;
    }

    /**
     * Specifies how many times to divide the series axis.
     * 
     * @param seriesManualDivision Default is 1.
     */
    private void setSeriesManualDivision(int seriesManualDivision)
    {
        // Stored as given, with no range check, so 0 or negative counts are kept.
        this.seriesManualDivision = seriesManualDivision;
    }

    /**
     * Sets the high end of the series axis range.
     * 
     * @param seriesMaxValue Default is 0.
     */
    private void setSeriesMaxValue(double seriesMaxValue)
    {
        // Stored as given; min and max are independent, and nothing here orders them.
        this.seriesMaxValue = seriesMaxValue;
    }

    /**
     * Sets the low end of the series axis range.
     * 
     * @param seriesMinValue Default is 0.
     */
    private void setSeriesMinValue(double seriesMinValue)
    {
        this.seriesMinValue = seriesMinValue;
    }

    /**
     * Set the number of decimal digits used for a series axis.
     * 
     * @param seriesNumberFormat Default is NumberFormatNoDecimal. Cannot be null.
     */
    private void setSeriesNumberFormat(NumericFormat seriesNumberFormat)
    {
        if (seriesNumberFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.seriesNumberFormat = seriesNumberFormat;
    }

    /**
     * Sets the name to print on the series axis.
     * 
     * @param seriesTitle the title, may be null.
     */
    private void setSeriesTitle(String seriesTitle)
    {
        this.seriesTitle = seriesTitle;
    }

    /**
     * Indicates if the chart legend should be displayed.
     * 
     * @param showLegend Default is true.
     */
    private void setShowLegend(boolean showLegend)
    {
        this.showLegend = showLegend;
    }

    /**
     * Sets how far the slices of a pie chart are detached.
     * 
     * @param sliceDetachment Cannot be null.
     */
    private void setSliceDetachment(PieDetachmentType sliceDetachment)
    {
        if (sliceDetachment == null)
        {
            throw new IllegalArgumentException();
        }
        this.sliceDetachment = sliceDetachment;
    }

    /**
     * Sets the charting subtype. Default is 0.
     * 
     * @param subtype the subtype value.
     */
    private void setSubtype(int subtype)
    {
        // Stored without the band check setType applies, so an out-of-band subtype stays until the
        // next setType call.
        this.subtype = subtype;
    }

    /**
     * Sets the chart template bytes.
     * 
     * @param template Customized chart template, may be null.
     */
    private void setTemplate(IByteArray template)
    {
        // Stored by reference; copyTo duplicates the bytes only on deep copies.
        this.template = template;
    }

    /**
     * Public, so callers outside the class can change this flag, unlike most settings here.
     */
    public void setTextDefaultOption(boolean option)
    {
        textDefaultOption = option;
    }

    /**
     * Sets the text options for the chart entity.
     * 
     * @param textOptions the text options, may be null.
     */
    public void setTextOptions(IChartTextOptions textOptions)
    {
        // Stored by reference. A later null makes getTextOptions create a fresh ChartTextOptions
        // on its next call.
        this.textOptions = textOptions;
    }

    /**
     * Sets the charting type. If the current subtype lies outside the range of
     * the new type, it is reset to the first subtype of that type. The template
     * is cleared.
     * 
     * @param type See {@link ChartStyleType ChartStyleType}. Cannot be null.
     */
    public void setType(ChartStyleType type)
    {
        // A null type throws before any field changes, so the object stays as it was.
        if (type == null)
        {
            throw new IllegalArgumentException();
        }
        chartType = type;
        // Switches on the enum's int value. Each case keeps an in-band subtype or resets it to the
        // first value of the band.
        switch (chartType.value())
        {
            // For example, subtype 3 stays under _bar, while subtype 31 left over from a pie
            // becomes 0.
            case ChartStyleType._bar:
                if (!isSubtypeInRange0(subtype))
                {
                    subtype = 0;
                }
                break;
            // For example, subtype 12 stays; any subtype outside 10..13, such as 0, becomes 10.
            case ChartStyleType._line:
                if (!isSubtypeInRange1(subtype))
                {
                    subtype = 10;
                }
                break;
            case ChartStyleType._area:
                if (!isSubtypeInRange2(subtype))
                {
                    subtype = 20;
                }
                break;
            // For example, switching from line subtype 12 to pie gives 30, since 12 lies outside
            // 30..33.
            case ChartStyleType._pie:
                if (!isSubtypeInRange3(subtype))
                {
                    subtype = 30;
                }
                break;
            case ChartStyleType._doughnut:
                if (!isSubtypeInRange4(subtype))
                {
                    subtype = 40;
                }
                break;
            case ChartStyleType._3DRiser:
                if (!isSubtypeInRange5(subtype))
                {
                    subtype = 50;
                }
                break;
            case ChartStyleType._3DSurface:
                if (!isSubtypeInRange6(subtype))
                {
                    subtype = 60;
                }
                break;
            case ChartStyleType._XYScatter:
                if (!isSubtypeInRange7(subtype))
                {
                    subtype = 70;
                }
                break;
            case ChartStyleType._radar:
                if (!isSubtypeInRange8(subtype))
                {
                    subtype = 80;
                }
                break;
            case ChartStyleType._bubble:
                if (!isSubtypeInRange9(subtype))
                {
                    subtype = 90;
                }
                break;
            case ChartStyleType._stocked:
                if (!isSubtypeInRange10(subtype))
                {
                    subtype = 100;
                }
                break;

            case ChartStyleType._unknown:
                // The unknown type always forces subtype 1000, whatever the subtype was before.
                subtype = 1000;
                break;

            // Any other type value leaves the subtype untouched.
            default:
                break;
        }

        // The template is cleared on every call, even when the new type equals the current one.
        setTemplate(((IByteArray) null));
    }

    /**
     * Sets the view angle of a three dimensional chart.
     * 
     * @param viewingAngle Default is ViewStandard, maps to
     *            {@link ChartViewType#standard standard}. Cannot be null.
     */
    private void setViewingAngle(ChartViewType viewingAngle)
    {
        // Rejects null; the constructor's default is standard.
        if (viewingAngle == null)
        {
            throw new IllegalArgumentException();
        }
        this.viewingAngle = viewingAngle;
    }

    /**
     * Sets the auto-range mode for the Y2 axis.
     * 
     * @param y2AutoRange Default value is true.
     */
    private void setY2AutoRange(boolean y2AutoRange)
    {
        this.y2AutoRange = y2AutoRange;
    }

    /**
     * Sets the auto-scaling mode for the y2 axis.
     * 
     * @param y2AutoScale Default value is false.
     */
    private void setY2AutoScale(boolean y2AutoScale)
    {
        this.y2AutoScale = y2AutoScale;
    }

    /**
     * Specifies whether the Y2 axis is divided automatically or manually.
     * 
     * @param y2DivisionMethod Cannot be null.
     */
    private void setY2DivisionMethod(AutoManualMode y2DivisionMethod)
    {
        if (y2DivisionMethod == null)
        {
            throw new IllegalArgumentException();
        }
        this.y2DivisionMethod = y2DivisionMethod;
    }

    /**
     * Specifies how many times to divide the Y2 axis.
     * 
     * @param y2ManualDivision Default is 1.
     */
    private void setY2ManualDivision(int y2ManualDivision)
    {
        // Stored as given, with no range check, like the other manual division counts.
        this.y2ManualDivision = y2ManualDivision;
    }

    /**
     * Sets the high end of the y2 axis range.
     * 
     * @param y2MaxValue Default is 0.
     */
    private void setY2MaxValue(double y2MaxValue)
    {
        // Stored as given; it is not checked against y2MinValue.
        this.y2MaxValue = y2MaxValue;
    }

    /**
     * Sets the low end of the y2 axis range.
     * 
     * @param y2MinValue Default is 0.
     */
    private void setY2MinValue(double y2MinValue)
    {
        this.y2MinValue = y2MinValue;
    }

    /**
     * Set the number of decimal digits used for an y2 axis.
     * 
     * @param y2NumberFormat Default is NumberFormatNoDecimal; cannot be null.
     */
    private void setY2NumberFormat(NumericFormat y2NumberFormat)
    {
        if (y2NumberFormat == null)
        {
            throw new IllegalArgumentException();
        }
        this.y2NumberFormat = y2NumberFormat;
    }

    /**
     * Sets the auto-range mode for the Y axis.
     * 
     * @param yAutoRange Default is true
     */
    private void setYAutoRange(boolean yAutoRange)
    {
        this.yAutoRange = yAutoRange;
    }

    /**
     * Sets the auto-scaling mode for the y axis.
     * 
     * @param yAutoScale Default is false
     */
    private void setYAutoScale(boolean yAutoScale)
    {
        this.yAutoScale = yAutoScale;
    }

    /**
     * Specifies whether the Y axis is divided automatically or manually.
     * 
     * @param yDivisionMethod Cannot be null.
     */
    private void setYDivisionMethod(AutoManualMode yDivisionMethod)
    {
        if (yDivisionMethod == null)
        {
            throw new IllegalArgumentException();
        }
        this.yDivisionMethod = yDivisionMethod;
    }

    /**
     * Specifies how many times to divide the Y axis.
     * 
     * @param yManualDivision Default is 1.
     */
    private void setYManualDivision(int yManualDivision)
    {
        // Stored as given; readElement also assigns the field directly from XML.
        this.yManualDivision = yManualDivision;
    }

    /**
     * Sets the high end of the y axis range.
     * 
     * @param yMaxValue Default is 0.
     */
    private void setYMaxValue(double yMaxValue)
    {
        // Stored as given; it is not checked against yMinValue.
        this.yMaxValue = yMaxValue;
    }

    /**
     * Sets the low end of the Y axis range.
     * 
     * @param yMinValue Default is 0.
     */
    private void setYMinValue(double yMinValue)
    {
        this.yMinValue = yMinValue;
    }

    /**
     * Set the number of decimal digits used for an y axis.
     * 
     * @param yNumberFormat Default is NumberFormatNoDecimal; null resets it to
     *            that default.
     */
    private void setYNumberFormat(NumericFormat yNumberFormat)
    {
        // Null falls back to NO_DECIMAL, the constructor default, instead of throwing as the Y2
        // and series setters do.
        if (yNumberFormat == null)
        {
            this.yNumberFormat = NumericFormat.NO_DECIMAL;
        }
        else
        {
            this.yNumberFormat = yNumberFormat;
        }
    }

    /**
     * Empty because fields are assigned as their elements are read; no per-element state is opened
     * here.
     */
    public void startElement(String name, Map context, Attributes attributes)
    {

    }

}
