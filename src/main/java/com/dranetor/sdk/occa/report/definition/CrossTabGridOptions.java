/*
 * Holds the display settings for a cross-tab grid: eight on/off flags and two grand-total colors,
 * each color stored only as an int. copyTo pushes all ten values into another ICrossTabGridOptions
 * through its setters, and hasContent compares the same ten values through its getters. For XML,
 * both save overloads wrap saveContents, which writes each value as a named child element.
 * readElement maps those same names back onto the fields. The Color accessors convert to and from
 * the stored ints with ColorConverter, so the int and Color views of a color can never drift
 * apart.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.ColorConverter;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class CrossTabGridOptions implements ICrossTabGridOptions, IClone,
		IXMLSerializable {
	private boolean enableShowGrid = false;

	private boolean enableShowCellMargins = false;

	private boolean enableSuppressEmptyRows = false;

	private boolean enableSuppressEmptyColumns = false;

	private boolean enableKeepColumnsTogether = false;

	private boolean enableSuppressRowGrandTotals = false;

	private boolean enableSuppressColumnGrandTotals = false;

	/**
	 * Holds the int that ColorConverter.toArgb produced, or one set directly or read from XML;
	 * getRowGrandTotalColor rebuilds a Color from it on each call.
	 */
	private int rowGrandTotalColorValue = 0;

	/**
	 * Kept in the same int form as the row color, and read and written the same way.
	 */
	private int columnGrandTotalColorValue = 0;

	private boolean enableRepeatRowLabels = false;

	/**
	 * This copy constructor will create a new equivalent
	 * <code>ICrossTabGridOptions</code>
	 */
	public CrossTabGridOptions(ICrossTabGridOptions crossTabGridOptions) {
		((IClone) crossTabGridOptions).copyTo(this, true);
	}

	public CrossTabGridOptions() {
		super();
	}

	// IClone interface
	public Object clone(boolean deep) {
		// The copy starts from a default instance and then gets every value from copyTo. deep
		// changes nothing here because all state is primitive.
		CrossTabGridOptions copy = new CrossTabGridOptions();
		copyTo(copy, deep);
		return copy;
	}

	/**
	 * Rejects a null target with NullPointerException and a target that is not
	 * ICrossTabGridOptions with ClassCastException. Otherwise it copies by calling the target's
	 * setters rather than its fields, so the target may be any implementation of the interface.
	 */
	public void copyTo(Object value, boolean deep) {

		if (value == null)
			throw new NullPointerException();

		if (!(value instanceof ICrossTabGridOptions))
			throw new ClassCastException();

		ICrossTabGridOptions copy = (ICrossTabGridOptions) value;

		copy.setEnableShowGrid(this.enableShowGrid);
		copy.setEnableShowCellMargins(this.enableShowCellMargins);
		copy.setEnableSuppressEmptyRows(this.enableSuppressEmptyRows);
		copy.setEnableSuppressEmptyColumns(this.enableSuppressEmptyColumns);
		copy.setEnableKeepColumnsTogether(this.enableKeepColumnsTogether);
		copy.setEnableSuppressRowGrandTotals(this.enableSuppressRowGrandTotals);
		copy
				.setEnableSuppressColumnGrandTotals(this.enableSuppressColumnGrandTotals);
		copy.setEnableRepeatRowLabels(this.enableRepeatRowLabels);
		copy.setRowGrandTotalColorValue(this.rowGrandTotalColorValue);
		copy.setColumnGrandTotalColorValue(this.columnGrandTotalColorValue);

	}

	/**
	 * Returns null for every name, because no child of this element is an object; all ten values
	 * arrive as plain elements through readElement.
	 */
	public Object createMember(String attribName, Attributes attrs,
			XMLSerializationContext context, Map nestedCustomData,
			boolean[] createdFromDefaultConstructor) {
		Object member = null;

		return member;
	}

	/**
	 * Nothing happens at element start or end, because each value is taken whole in readElement.
	 */
	public void endElement(String attribName, Map nestedCustomData) {
	}

	/**
	 * Derived from the stored int on each call, so it always reflects the latest
	 * setColumnGrandTotalColor or setColumnGrandTotalColorValue.
	 */
	public Color getColumnGrandTotalColor() {
		return ColorConverter.fromArgb((this.columnGrandTotalColorValue));
	}

	public int getColumnGrandTotalColorValue() {
		return columnGrandTotalColorValue;
	}

	public boolean getEnableKeepColumnsTogether() {
		return this.enableKeepColumnsTogether;
	}

	public boolean getEnableRepeatRowLabels() {
		return this.enableRepeatRowLabels;
	}

	public boolean getEnableShowCellMargins() {
		return this.enableShowCellMargins;
	}

	public boolean getEnableShowGrid() {
		return this.enableShowGrid;
	}

	public boolean getEnableSuppressColumnGrandTotals() {
		return this.enableSuppressColumnGrandTotals;
	}

	public boolean getEnableSuppressEmptyColumns() {
		return this.enableSuppressEmptyColumns;
	}

	public boolean getEnableSuppressEmptyRows() {
		return this.enableSuppressEmptyRows;
	}

	public boolean getEnableSuppressRowGrandTotals() {
		return this.enableSuppressRowGrandTotals;
	}

	public Color getRowGrandTotalColor() {
		return ColorConverter.fromArgb((this.rowGrandTotalColorValue));
	}

	public int getRowGrandTotalColorValue() {
		return this.rowGrandTotalColorValue;
	}

	/**
	 * Works as a value comparison: it returns true only when other is an ICrossTabGridOptions
	 * whose ten values all equal this object's. The chain stops at the first mismatch. Example:
	 * two default instances give true, but setting only ShowGrid to true on one of them gives
	 * false at the first test.
	 */
	public boolean hasContent(Object other) {
		boolean hasContent = true;

		if (other == null)
			return false;

		if (!(other instanceof ICrossTabGridOptions))
			return false;

		ICrossTabGridOptions otherGridOptions = (ICrossTabGridOptions) other;

		if (this.enableShowGrid != otherGridOptions.getEnableShowGrid()) {
			hasContent = false;
		} else if (this.enableShowCellMargins != otherGridOptions
				.getEnableShowCellMargins()) {
			hasContent = false;
		} else if (this.enableSuppressEmptyRows != otherGridOptions
				.getEnableSuppressEmptyRows()) {
			hasContent = false;
		} else if (this.enableSuppressEmptyColumns != otherGridOptions
				.getEnableSuppressEmptyColumns()) {
			hasContent = false;
		} else if (this.enableKeepColumnsTogether != otherGridOptions
				.getEnableKeepColumnsTogether()) {
			hasContent = false;
		} else if (this.enableSuppressRowGrandTotals != otherGridOptions
				.getEnableSuppressRowGrandTotals()) {
			hasContent = false;
		} else if (this.enableSuppressColumnGrandTotals != otherGridOptions
				.getEnableSuppressColumnGrandTotals()) {
			hasContent = false;
		} else if (this.enableRepeatRowLabels != otherGridOptions
				.getEnableRepeatRowLabels()) {
			hasContent = false;
		} else if (this.rowGrandTotalColorValue != otherGridOptions
				.getRowGrandTotalColorValue()) {
			hasContent = false;
		} else if (this.columnGrandTotalColorValue != otherGridOptions
				.getColumnGrandTotalColorValue()) {
			hasContent = false;
		}

		return hasContent;
	}

	/**
	 * Dispatches on the exact element names that saveContents writes. The two color elements are
	 * parsed as ints and the rest as booleans. An unknown name is silently ignored, which leaves
	 * that field at its current value.
	 */
	public void readElement(String elemName, String cdataValue,
			Attributes attrs, Map nestedCustomData) {
		if (elemName.equals("ShowGrid")) {
			this.enableShowGrid = XMLConverter.getBooleanValue(cdataValue);
		} else if (elemName.equals("ShowCellMargins")) {
			this.enableShowCellMargins = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("SuppressEmptyRows")) {
			this.enableSuppressEmptyRows = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("SuppressEmptyColumns")) {
			this.enableSuppressEmptyColumns = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("KeepColumnsTogether")) {
			this.enableKeepColumnsTogether = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("SuppressRowGrandTotals")) {
			this.enableSuppressRowGrandTotals = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("SuppressColumnGrandTotals")) {
			this.enableSuppressColumnGrandTotals = XMLConverter
					.getBooleanValue(cdataValue);
		} else if (elemName.equals("RowGrandTotalColor")) {
			this.rowGrandTotalColorValue = XMLConverter.getInt(cdataValue);
		} else if (elemName.equals("ColumnGrandTotalColor")) {
			this.columnGrandTotalColorValue = XMLConverter.getInt(cdataValue);
		} else if (elemName.equals("RepeatRowLabels")) {
			this.enableRepeatRowLabels = XMLConverter
					.getBooleanValue(cdataValue);
		}
	}

	/**
	 * Writes a standalone element whose header attributes are built from the runtime class name,
	 * so a subclass is recorded under its own class.
	 */
	public void save(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		String className = XMLConverter.getXMLFromClassName(this.getClass()
				.getName());

		writer.writeStartElement("CrystalReports.CrossTabGridOptions",
				XMLSerializationHelper.getHeaderAttributes(className));

		this.saveContents(writer, context);

		writer.writeEndElement("CrystalReports.CrossTabGridOptions");

		return;
	}

	/**
	 * Writes the same body under an element name chosen by the caller, marked with version "2"
	 * through writeStartObjectElement.
	 */
	public void save(XMLWriter writer, String elemName,
			XMLSerializationContext context) throws IOException {
		String version = "2";

		writer.writeStartObjectElement(elemName, version, this, context);

		this.saveContents(writer, context);

		writer.writeEndElement(elemName);

		return;
	}

	/**
	 * The write order here differs from the order of tests in readElement. This does not matter,
	 * because reading matches by name rather than by position.
	 */
	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		writer.writeBooleanElement("ShowGrid", this.enableShowGrid, null);
		writer.writeBooleanElement("ShowCellMargins", this.enableShowCellMargins, null);
		writer.writeBooleanElement("SuppressEmptyRows", this.enableSuppressEmptyRows, null);
		writer.writeBooleanElement("SuppressEmptyColumns", this.enableSuppressEmptyColumns, null);
		writer.writeBooleanElement("KeepColumnsTogether", this.enableKeepColumnsTogether, null);
		writer.writeBooleanElement("SuppressRowGrandTotals", this.enableSuppressRowGrandTotals, null);
		writer.writeBooleanElement("SuppressColumnGrandTotals", this.enableSuppressColumnGrandTotals, null);
		writer.writeBooleanElement("RepeatRowLabels", this.enableRepeatRowLabels, null);
		writer.writeIntElement("RowGrandTotalColor", this.rowGrandTotalColorValue, null);
		writer.writeIntElement("ColumnGrandTotalColor", this.columnGrandTotalColorValue, null);
		return;
	}

	public void setColumnGrandTotalColor(Color columnGrandTotalColor) {
		// Null is rejected with IllegalArgumentException before any conversion takes place. The
		// int setter has no check because any int is a storable value.
		if (columnGrandTotalColor == null) {
			throw new IllegalArgumentException();
		}
		this.columnGrandTotalColorValue = ColorConverter.toArgb(columnGrandTotalColor);
	}

	public void setColumnGrandTotalColorValue(int columnGrandTotalColorValue) {
		this.columnGrandTotalColorValue = columnGrandTotalColorValue;
	}

	public void setEnableKeepColumnsTogether(boolean enableKeepColumnsTogether) {
		this.enableKeepColumnsTogether = enableKeepColumnsTogether;
	}

	public void setEnableRepeatRowLabels(boolean enableRepeatRowLabels) {
		this.enableRepeatRowLabels = enableRepeatRowLabels;
	}

	public void setEnableShowCellMargins(boolean enableShowCellMargins) {
		this.enableShowCellMargins = enableShowCellMargins;
	}

	public void setEnableShowGrid(boolean enableShowGrid) {
		this.enableShowGrid = enableShowGrid;
	}

	public void setEnableSuppressColumnGrandTotals(
			boolean enableSuppressColumnGrandTotals) {
		this.enableSuppressColumnGrandTotals = enableSuppressColumnGrandTotals;
	}

	public void setEnableSuppressEmptyColumns(
			boolean enableSuppressEmptyColumns) {
		this.enableSuppressEmptyColumns = enableSuppressEmptyColumns;
	}

	public void setEnableSuppressEmptyRows(boolean enableSuppressEmptyRows) {
		this.enableSuppressEmptyRows = enableSuppressEmptyRows;
	}

	public void setEnableSuppressRowGrandTotals(
			boolean enableSuppressRowGrandTotals) {
		this.enableSuppressRowGrandTotals = enableSuppressRowGrandTotals;
	}

	/**
	 * Uses the same null rule and conversion as setColumnGrandTotalColor.
	 */
	public void setRowGrandTotalColor(Color rowGrandTotalColor) {
		if (rowGrandTotalColor == null) {
			throw new IllegalArgumentException();
		}
		this.rowGrandTotalColorValue = ColorConverter.toArgb(rowGrandTotalColor);
	}

	public void setRowGrandTotalColorValue(int rowGrandTotalColorValue) {
		this.rowGrandTotalColorValue = rowGrandTotalColorValue;
	}

	public void startElement(String attribName, Map nestedCustomData,
			Attributes attrs) {
	}
}
