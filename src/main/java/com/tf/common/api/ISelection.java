/*
 * Declares the operations on a selection of one or more ranges, one of which is active. The tests
 * fix part of its behaviour for DocumentHandle: getTextAt gives null past the last range,
 * setActiveIndex throws IllegalArgumentException past it, and getValueAt and getTextAtOffset count
 * their row and column from the active range's top-left cell.
 */
package com.tf.common.api;

import java.awt.Color;

/**
 * One or more cell ranges on a sheet.
 */
public interface ISelection {
	void commit();
	String getCurrentText();
	String getTextAt(int index);
	int getCount();
	int getCurrentRow();
	int getCurrentColumn();
	Object getValueAt(int row, int col);
	String getTextAtOffset(int row, int col);
	int getActiveIndex();
	void setActiveIndex(int index);
	ICellFormat copyCurrent();
	ICellFormat copyRange(int row, int col);
	void onText(String text);
	void onTextFlags(String text, boolean bNewLine, boolean bTab);
	void insertCells(int mode);
	void deleteCells(int mode);
	void setBorderStyle(int style);
	void cut();
	void paste();
	void clearContents();
	void clearFormats();
	void insertRows();
	void insertColumns();
	void deleteRows();
	void deleteColumns();
	void mergeCells();
	void unmergeCells();
	void sortAscending();
	void sortDescending();
	void autoSum();
	void applyAutoFilter();
	void fillDown();
	void fillRight();
	void hideRows();
	void unhideRows();
	void hideColumns();
	void unhideColumns();
	void autoFitRows();
	void autoFitColumns();
	void groupRows();
	void ungroupRows();
	void groupColumns();
	void ungroupColumns();
	void freezePanes();
	void unfreezePanes();
	void selectAll();
	void setFontColor(Color color);
	void setFillColor(Color color);
	void clearAll();
	/**
	 * The test expects a warning dialog instead of a copy when the ranges don't line up in rows
	 * and columns.
	 */
	void copyToClipboard();
}
