/*
 * Reads its book, sheet and ranges from EditParams, collects every row and every column that any
 * range touches, and writes the text of each row and column pair in order.
 */
package com.tf.cvcalc.view.edit;

import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.Sheet;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.TreeSet;

/**
 * Copies the text of the cells of params' "ranges" on its "sheet" to the system clipboard: a line
 * a row, a tab between cells. Rows and columns that no range covers are left out.
 */
public class CopyRequest implements Runnable {
	protected EditParams params;

	public CopyRequest(EditParams params) {
		this.params = params;
	}

	public void run() {
		Book book = (Book)params.get("book");
		Sheet sheet = (Sheet)params.get("sheet");
		CellRange[] ranges = (CellRange[])params.get("ranges");
		// TreeSets sort and drop duplicates, so overlapping ranges copy each cell only once.
		TreeSet<Integer> rows = new TreeSet<Integer>();
		TreeSet<Integer> columns = new TreeSet<Integer>();
		for (int i = 0; i < ranges.length; i++) {
			for (int r = ranges[i].getStartRow(); r <= ranges[i].getEndRow(); r++) {
				rows.add(r);
			}
			for (int c = ranges[i].getStartColumn(); c <= ranges[i].getEndColumn(); c++) {
				columns.add(c);
			}
		}
		StringBuilder text = new StringBuilder();
		for (int r : rows) {
			for (int c : columns) {
				// Ranges A1, A3, C1 and C3 give rows {0, 2} and columns {0, 2}; with values r * 10
				// + c that makes "0\t2\n20\t22\n". An empty array of ranges gives an empty string.
				text.append(sheet.getCell(r, c).getText(book)).append(c == columns.last() ? "\n" : "\t");
			}
		}
		// No owner is passed, so nothing is told when another program replaces the contents.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.toString()), null);
	}
}
