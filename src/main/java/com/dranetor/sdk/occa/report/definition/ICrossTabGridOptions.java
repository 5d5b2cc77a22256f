/*
 * Holds cross-tab grid settings as getter-setter pairs: int color values for row and column grand
 * totals, and flags for keeping columns together, repeating row labels, showing cell margins and
 * the grid, and suppressing empty rows, empty columns, and row or column grand totals.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of CrossTabGridOptions.
 */
public interface ICrossTabGridOptions
{
    int getColumnGrandTotalColorValue();
    void setColumnGrandTotalColorValue(int value);
    boolean getEnableKeepColumnsTogether();
    void setEnableKeepColumnsTogether(boolean value);
    boolean getEnableRepeatRowLabels();
    void setEnableRepeatRowLabels(boolean value);
    boolean getEnableShowCellMargins();
    void setEnableShowCellMargins(boolean value);
    boolean getEnableShowGrid();
    void setEnableShowGrid(boolean value);
    boolean getEnableSuppressColumnGrandTotals();
    void setEnableSuppressColumnGrandTotals(boolean value);
    boolean getEnableSuppressEmptyColumns();
    void setEnableSuppressEmptyColumns(boolean value);
    boolean getEnableSuppressEmptyRows();
    void setEnableSuppressEmptyRows(boolean value);
    boolean getEnableSuppressRowGrandTotals();
    void setEnableSuppressRowGrandTotals(boolean value);
    int getRowGrandTotalColorValue();
    void setRowGrandTotalColorValue(int value);
}
