/*
 * Declares one sheet view: lookups of its selections, its name, the number of sheets in its book,
 * and calls that make it current or shown.
 */
package com.tf.common.api;

/**
 * One sheet of a document, and the selections made on it.
 */
public interface ISheet {
	void applyCurrent();
	ISelection getCurrentSheet();
	ISelection getSheetByName(String name);
	ISelection getSheetsByNames(String[] names);
	String getName();
	int getSheetCount();
	void onClose();
	void showView();
}
