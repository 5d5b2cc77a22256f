/*
 * Gives get and set access to the alignment and the x offset of a tab stop.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of TabStop.
 */
public interface ITabStop
{
    Alignment getAlignment();
    void setAlignment(Alignment value);
    int getXOffset();
    void setXOffset(int value);
}
