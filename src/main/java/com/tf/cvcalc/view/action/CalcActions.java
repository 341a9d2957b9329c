/*
 * SHOW_SHEET keeps the book's active sheet and the shown sheet in step.
 */
package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.CalcApplication;

/**
 * The actions of the Calc view.
 */
public enum CalcActions {
	SHOW_SHEET;

	/**
	 * Shows sheet in the application's book view. It becomes its book's active sheet.
	 */
	public void perform(CalcApplication application, Sheet sheet) {
		// Uses the sheet's own book, so the sheet must have come from addSheet; otherwise its
		// index is -1.
		sheet.getBook().setActiveSheetIndex(sheet.getSheetIndex());
		application.getBookView().setSheet(sheet);
	}
}
