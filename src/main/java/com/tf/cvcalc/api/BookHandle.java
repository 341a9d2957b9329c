/*
 * Wraps one sheet of a book as an ISheet. It hands out SheetSelection objects either for the
 * sheet's current selection or for ranges parsed from text. All selections are built through
 * protected factory methods, so a subclass can supply its own selection type. Failures while
 * building a selection from text are logged and turned into a null result.
 */
package com.tf.cvcalc.api;

import com.tf.common.api.IApplication;
import com.tf.common.api.ISelection;
import com.tf.common.api.ISheet;
import com.tf.common.debug.DebugLog;
import com.tf.common.debug.LogCategory;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.CalcApplication;
import com.tf.cvcalc.view.action.CalcActions;

public class BookHandle implements ISheet {
	protected IApplication application;
	protected Sheet sheet;

	public BookHandle(IApplication application, Sheet sheet) {

		this.application = application;
		this.sheet = sheet;
	}

	/**
	 * Makes the wrapped sheet the book's active sheet by passing its own index to the book.
	 */
	public void applyCurrent() {
		sheet.getBook().setActiveSheetIndex(sheet.getSheetIndex());
	}

	public ISelection getCurrentSheet() {

		return createSheet(sheet, sheet.getSelection());
	}

	/**
	 * The name is range text that SheetSelection parses; text that fails to parse makes the
	 * constructor throw, which is logged here, so callers must be ready for null.
	 */
	public ISelection getSheetByName(String name) {
		
		try {
			return createSheetByName(sheet, name);
		} catch (Exception e) {
			DebugLog.log(LogCategory.CALC, e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Every entry must parse; a single bad entry rejects the whole array, and the result is then
	 * null.
	 */
	public ISelection getSheetsByNames(String[] names) {
		
		try {
			return createSheetFromNames(sheet, names);
		} catch (Exception e) {
			DebugLog.log(LogCategory.CALC, e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Factory hooks shared by the three lookups; overriding them changes the selection type every
	 * public method returns.
	 */
	protected ISelection createSheet(Sheet sheet, RangeList selection) {
		return new SheetSelection(application, sheet, selection);
	}
	
	protected ISelection createSheetByName(Sheet sheet, String name) {
		return new SheetSelection(application, sheet, name);
	}
	
	protected ISelection createSheetFromNames(Sheet sheet, String[] names) {
		return new SheetSelection(application, sheet, names);
	}

	public String getName() {
		return sheet.getName();
	}

	public int getSheetCount() {

		return sheet.getBook().getSheetCount();

	}

	public void onClose() {

	}


	public void showView() {
		
		// Requires the application to be a CalcApplication, otherwise the cast throws
		// ClassCastException.
		CalcActions.SHOW_SHEET.perform((CalcApplication)application, sheet);
	}
}
