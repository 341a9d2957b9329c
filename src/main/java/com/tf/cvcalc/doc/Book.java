/*
 * Keeps the sheets in the order they were added; a sheet's position in this list is its index and
 * the id its selection gets.
 */
package com.tf.cvcalc.doc;

import java.util.ArrayList;

/**
 * A workbook: its sheets in order, the active one, and the font table, palette and default cell
 * format that its sheets share.
 */
public class Book {
	protected ArrayList<Sheet> sheets = new ArrayList<Sheet>();
	/**
	 * Starts at 0, the first sheet; the setter takes any int without checking it against the sheet
	 * count.
	 */
	protected int activeSheetIndex;
	protected FontTable fontTable = new FontTable();
	protected Palette palette = new Palette();
	protected CellStyle defaultFormat = new CellStyle();

	/**
	 * Adds a sheet at the end. Its selection is A1.
	 */
	public Sheet addSheet(String name) {
		Sheet sheet = new Sheet(this, name);
		// The sheet must already be in the list when its selection is built, because getSheetId
		// looks its index up with indexOf and would get -1 otherwise; new CellRange() is all
		// zeros, cell A1.
		sheets.add(sheet);
		sheet.setSelection(new RangeList(SelectionHelper.getSheetId(sheet), new CellRange()));
		return sheet;
	}

	public int getSheetCount() {
		return sheets.size();
	}

	public Sheet getSheet(int index) {
		return sheets.get(index);
	}

	public int getActiveSheetIndex() {
		return activeSheetIndex;
	}

	public void setActiveSheetIndex(int index) {
		this.activeSheetIndex = index;
	}

	public FontTable getFontTable() {
		return fontTable;
	}

	public Palette getPalette() {
		return palette;
	}

	/**
	 * The format of every cell that was given none.
	 */
	public CellStyle getDefaultFormat() {
		return defaultFormat;
	}
}
