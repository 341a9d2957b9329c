package com.tf.cvcalc.api;

import com.tf.common.api.IApplication;
import com.tf.common.api.ISelection;
import com.tf.common.api.ISheet;
import com.tf.common.debug.DebugLog;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.CalcApplication;
import com.tf.cvcalc.view.action.CalcActions;

/**
 * Wraps one Sheet. Every selection it hands out is built against this sheet.
 */
public class BookHandle implements ISheet {
	protected IApplication application;
	protected Sheet document;

	public BookHandle(IApplication application, Sheet document) {

		this.application = application;
		this.document = document;
	}

	public void applyCurrent() {
		document.getBook().setActiveSheetIndex(document.getSheetIndex());
	}

	public ISelection getCurrentSheet() {

		// The sheet's own RangeList is wrapped as-is, so changes through the returned selection
		// act on it directly.
		RangeList book = document.getSelection();
		return createSheet(document, book);
	}

	public ISelection getSheetByName(String name) {
		
		// name is parsed as range text on this sheet. Any failure is logged and null is returned,
		// so callers must check for null.
		try {
			return createSheetByName(document, name);
		} catch (Exception e) {
			DebugLog.log(com.tf.common.debug.LogCategory.CALC, e.getMessage(), e);
		}
		return null;
	}
	
	public ISelection getSheetsByNames(String[] names) {
		
		try {
			return createSheetFromNames(document, names);
		} catch (Exception e) {
			DebugLog.log(com.tf.common.debug.LogCategory.CALC, e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * These factory methods let subclasses supply their own ISelection types.
	 */
	protected ISelection createSheet(Sheet document, RangeList book) {
		return new SheetSelection(application, document, book);
	}
	
	protected ISelection createSheetByName(Sheet document, String name) {
		return new SheetSelection(application, document, name);
	}
	
	protected ISelection createSheetFromNames(Sheet document, String[] names) {
		return new SheetSelection(application, document, names);
	}

	public String getName() {
		return document.getName();
	}

	public int getSheetCount() {

		return document.getBook().getSheetCount();

	}

	public void onClose() {

	}


	public void showView() {
		
		CalcApplication application = (CalcApplication)this.application;
		CalcActions.SHOW_SHEET.perform(application, document);
	}
}
