/*
 * Keeps a selection's ranges in order, the id of its sheet, and the active cell, which starts at
 * row 0, column 0.
 */
package com.tf.cvcalc.doc;

import java.util.ArrayList;

/**
 * The ranges selected on one sheet, and the active cell.
 */
public class RangeList {
	protected int sheetId;
	protected ArrayList<CellRange> ranges = new ArrayList<CellRange>();
	protected int activeRow;
	protected int activeColumn;

	/**
	 * An empty list with sheet id 0; adjustSelection starts from one of these and adds ranges to
	 * it.
	 */
	public RangeList() {
	}

	public RangeList(int sheetId, CellRange range) {
		this.sheetId = sheetId;
		ranges.add(range);
	}

	public void setSheetId(int sheetId) {
		this.sheetId = sheetId;
	}

	public void addRange(CellRange range) {
		ranges.add(range);
	}

	public CellRange getRange(int index) {
		return ranges.get(index);
	}

	public int getRangeCount() {
		return ranges.size();
	}

	/**
	 * The array is new, but its elements are the same CellRange objects; RangeUtil.copy makes
	 * separate ones.
	 */
	public CellRange[] getRanges() {
		return ranges.toArray(new CellRange[0]);
	}

	public void setActiveCell(int row, int column) {
		this.activeRow = row;
		this.activeColumn = column;
	}
}
