/*
 * Holds a chart's title, subtitle and footnote strings, each alongside its own IFontColor, so the
 * three text lines can get separate fonts and colors.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of ChartTextOptions.
 */
public interface IChartTextOptions
{
    IFontColor getFootnoteFont();
    void setFootnoteFont(IFontColor value);
    String getFootnote();
    void setFootnote(String value);
    IFontColor getSubtitleFont();
    void setSubtitleFont(IFontColor value);
    String getSubtitle();
    void setSubtitle(String value);
    IFontColor getTitleFont();
    void setTitleFont(IFontColor value);
    String getTitle();
    void setTitle(String value);
}
