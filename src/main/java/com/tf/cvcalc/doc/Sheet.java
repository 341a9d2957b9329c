/*
 * Stores cells sparsely in a map keyed by row and column packed into one long, so cells that were
 * never set take no entry.
 */
package com.tf.cvcalc.doc;

import com.tf.cvcalc.doc.util.CellValue;

import java.util.HashMap;

/**
 * One sheet of a book: its cells, its selection and its filter.
 */
public class Sheet {
	protected Book book;
	protected String name;
	protected HashMap<Long, CellValue> cells = new HashMap<Long, CellValue>();
	protected RangeList selection;
	protected AutoFilter filter;

	/**
	 * Protected, so sheets are made through Book.addSheet, which also puts them in the list that
	 * getSheetIndex searches.
	 */
	protected Sheet(Book book, String name) {
		this.book = book;
		this.name = name;
	}

	public Book getBook() {
		return book;
	}

	/**
	 * -1 when the sheet is not in its book's list.
	 */
	public int getSheetIndex() {
		return book.sheets.indexOf(this);
	}

	public String getName() {
		return name;
	}

	public RangeList getSelection() {
		return selection;
	}

	public void setSelection(RangeList selection) {
		this.selection = selection;
	}

	/**
	 * A cell never set reads as an empty one.
	 */
	public CellValue getCell(int row, int col) {
		// The row goes in the high 32 bits and the column is added, so (1, 2) gives 4294967298.
		CellValue cell = cells.get(((long)row << 32) + col);
		// The empty cell is made fresh and not stored, so reading a cell never adds an entry.
		return cell != null ? cell : new CellValue(null, null, null);
	}

	public void setCell(int row, int col, CellValue cell) {
		cells.put(((long)row << 32) + col, cell);
	}

	/**
	 * null when the sheet has no filter.
	 */
	public AutoFilter getFilter() {
		return filter;
	}

	public void setFilter(AutoFilter filter) {
		this.filter = filter;
	}
}
