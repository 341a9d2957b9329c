/*
 * Turns 0-based bounds into column letters and 1-based row numbers.
 */
package com.tf.cvcalc.doc;

/**
 * Writes a CellRange as A1 text.
 */
public class RangeFormatter {

	/**
	 * "B2:D5", or "B2" for a single cell, with "$" before each part when absolute. row and col are
	 * taken off the range first, as RangeParser adds them.
	 */
	public static String format(Sheet sheet, CellRange range, boolean absolute, int row, int col) {
		String start = cell(range.startRow - row, range.startColumn - col, absolute);
		String end = cell(range.endRow - row, range.endColumn - col, absolute);
		return start.equals(end) ? start : start + ":" + end;
	}

	protected static String cell(int row, int col, boolean absolute) {
		String letters = "";
		// Letters are built right to left in base 26 with no zero digit. Column 26 starts c at 27
		// and adds A for 26 % 26; c then becomes 1 and adds another A, giving AA.
		for (int c = col + 1; c > 0; c = (c - 1) / 26) {
			letters = (char)('A' + (c - 1) % 26) + letters;
		}
		String mark = absolute ? "$" : "";
		return mark + letters + mark + (row + 1);
	}
}
