/*
 * Duplicates ranges so that changing a copy leaves the original, such as one held by a RangeList,
 * as it was.
 */
package com.tf.cvcalc.doc.util;

import com.tf.cvcalc.doc.CellRange;

public class RangeUtil {

	/**
	 * A new array of new ranges with the same cells.
	 */
	public static CellRange[] copy(CellRange[] ranges) {
		CellRange[] copy = new CellRange[ranges.length];
		for (int i = 0; i < ranges.length; i++) {
			CellRange r = ranges[i];
			// Built from the four getters, so each copy is a separate object with the same bounds.
			copy[i] = new CellRange(r.getStartRow(), r.getStartColumn(), r.getEndRow(), r.getEndColumn());
		}
		return copy;
	}
}
