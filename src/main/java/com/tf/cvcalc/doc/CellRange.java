/*
 * Holds four 0-based bounds; nothing here keeps start at or before end, and RangeParser is what
 * orders them.
 */
package com.tf.cvcalc.doc;

/**
 * A block of cells from its top-left to its bottom-right cell, both included, 0-based.
 */
public class CellRange {
	protected int startRow;
	protected int startColumn;
	protected int endRow;
	protected int endColumn;

	/**
	 * All bounds are 0: the single cell A1, which is also the selection of a new sheet.
	 */
	public CellRange() {
	}

	public CellRange(int startRow, int startColumn, int endRow, int endColumn) {
		this.startRow = startRow;
		this.startColumn = startColumn;
		this.endRow = endRow;
		this.endColumn = endColumn;
	}

	public int getStartRow() {
		return startRow;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public int getEndRow() {
		return endRow;
	}

	public int getEndColumn() {
		return endColumn;
	}
}
