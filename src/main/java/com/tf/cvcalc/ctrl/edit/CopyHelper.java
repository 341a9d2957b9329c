/*
 * Checks whether several ranges can be copied as one block, by comparing their distinct row spans
 * with their distinct column spans.
 */
package com.tf.cvcalc.ctrl.edit;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.Sheet;

import java.util.HashSet;

public class CopyHelper {

	/**
	 * How many of the ranges can be copied together: all of them when each of their row spans
	 * meets each of their column spans, as when they all span the same rows or all the same columns
	 * (or such ranges were cut by a filter); otherwise none.
	 */
	public static int getCopyableRangeCount(Sheet sheet, CellRange[] ranges) {
		HashSet<String> rows = new HashSet<String>();
		HashSet<String> columns = new HashSet<String>();
		HashSet<String> both = new HashSet<String>();
		for (int i = 0; i < ranges.length; i++) {
			String r = ranges[i].getStartRow() + ":" + ranges[i].getEndRow();
			String c = ranges[i].getStartColumn() + ":" + ranges[i].getEndColumn();
			rows.add(r);
			columns.add(c);
			both.add(r + " " + c);
		}
		// Spans are keyed as "start:end" text. Rows 0:2 with columns 0:0 and 2:3 give 2 pairs = 1
		// × 2, so the result is 2. Rows 0:2 and 4:4 with columns 0:0 and 2:2 give 2 pairs against
		// 4, so the result is 0. An empty array passes and returns 0.
		return both.size() == rows.size() * columns.size() ? ranges.length : 0;
	}
}
