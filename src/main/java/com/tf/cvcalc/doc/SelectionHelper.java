/*
 * Gives a sheet its id and trims a selection to the rows that a filter leaves visible.
 */
package com.tf.cvcalc.doc;

/**
 * Selection rules shared by the view and the API.
 */
public class SelectionHelper {

	/**
	 * The id is the sheet's current position in its book, so Book.getSheet(id) finds the same
	 * sheet.
	 */
	public static int getSheetId(Sheet sheet) {
		return sheet.getSheetIndex();
	}

	/**
	 * The same ranges without the rows that the sheet's filter hides: a range is cut around them,
	 * and one whose rows are all hidden is left out.
	 */
	public static RangeList adjustSelection(Sheet sheet, RangeList selection) {
		RangeList list = new RangeList();
		list.setSheetId(selection.sheetId);
		list.setActiveCell(selection.activeRow, selection.activeColumn);
		for (int i = 0; i < selection.getRangeCount(); i++) {
			CellRange range = selection.getRange(i);
			int start = range.startRow;
			// The loop runs to endRow + 1 so the last visible run is flushed. For rows 0 to 2 with
			// row 1 hidden, row 1 adds rows 0 to 0 and the extra row 3 adds rows 2 to 2.
			for (int row = start; row <= range.endRow + 1; row++) {
				if (row > range.endRow || sheet.getFilter().isRowHidden(row)) {
					if (start < row) {
						list.addRange(new CellRange(start, range.startColumn, row - 1, range.endColumn));
					}
					start = row + 1;
				}
			}
		}
		return list;
	}
}
