/*
 * Holds one cell's value, formula and format; getText, getDataType and getFormat work out what the
 * copy and format code reads from it.
 */
package com.tf.cvcalc.doc.util;

import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellStyle;

/**
 * The content of one cell: its value, the formula that gave it (or null) and its format (null
 * for the book's default).
 */
public class CellValue {
	protected Object value;
	protected String formula;
	protected CellStyle format;

	public CellValue(Object value, String formula, CellStyle format) {
		this.value = value;
		this.formula = formula;
		this.format = format;
	}

	public Object getValue(Book book) {
		return value;
	}

	/**
	 * "" for an empty cell.
	 */
	public String getText(Book book) {
		return value == null ? "" : String.valueOf(value);
	}

	public String getFormula() {
		return formula;
	}

	/**
	 * 0 empty, 1 a number, 2 text, 3 any other value.
	 */
	public byte getDataType() {
		// Integer 12 gives 1 and "Pens" gives 2; a Boolean or any other object gives 3.
		return (byte)(value == null ? 0 : value instanceof Number ? 1 : value instanceof String ? 2 : 3);
	}

	public CellStyle getFormat(Book book) {
		// A cell with no format of its own shares the single default CellStyle of the book passed
		// in.
		return format != null ? format : book.getDefaultFormat();
	}
}
