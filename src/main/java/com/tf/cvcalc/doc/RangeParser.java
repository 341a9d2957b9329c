/*
 * Matches the text against one pattern, turns the letters and digits into 0-based numbers, orders
 * each pair and adds the offsets.
 */
package com.tf.cvcalc.doc;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads A1 text into a CellRange.
 */
public class RangeParser {
	/**
	 * Only uppercase letters match, a row can't start with 0, and a colon must be followed by a
	 * full second cell, so "b2", "B0" and "B2:" all throw.
	 */
	protected static final Pattern A1 = Pattern.compile("\\$?([A-Z]+)\\$?([1-9][0-9]*)(?::\\$?([A-Z]+)\\$?([1-9][0-9]*))?");

	/**
	 * Reads "B2", "B2:D5" or "$B$2" into range, moved down by row and right by col. "$" is read
	 * whatever absolute says. Any other text throws IllegalArgumentException.
	 */
	public static void parse(Sheet sheet, CellRange range, int row, int col, String text, boolean absolute) {
		Matcher m = A1.matcher(text);
		if (!m.matches()) {
			throw new IllegalArgumentException("Not a cell range: " + text);
		}
		// A row number too large for an int makes parseInt throw NumberFormatException, which is
		// itself an IllegalArgumentException.
		int row1 = Integer.parseInt(m.group(2)) - 1;
		int row2 = m.group(4) == null ? row1 : Integer.parseInt(m.group(4)) - 1;
		int col1 = column(m.group(1));
		int col2 = m.group(3) == null ? col1 : column(m.group(3));
		// Min and max let either corner come first: "AA10:B2" gives rows 1 to 9 and columns 1 to
		// 26.
		range.startRow = Math.min(row1, row2) + row;
		range.endRow = Math.max(row1, row2) + row;
		range.startColumn = Math.min(col1, col2) + col;
		range.endColumn = Math.max(col1, col2) + col;
	}

	protected static int column(String letters) {
		int col = 0;
		for (int i = 0; i < letters.length(); i++) {
			// Reads letters as base 26 with A as 1: "AA" gives 1, then 27, and 26 is returned.
			col = col * 26 + letters.charAt(i) - 'A' + 1;
		}
		return col - 1;
	}
}
