/*
 * Represents one or more cell ranges on a sheet, with an active range chosen by index. A selection
 * is built from an existing RangeList or parsed from range text, and in the parsed case the first
 * range's top-left cell becomes the active cell. Readers format ranges as text or fetch cells at
 * offsets from the active range. commit writes the ranges back to the sheet, and copyToClipboard
 * posts a copy request.
 */
package com.tf.cvcalc.api;

import com.tf.common.api.IApplication;
import com.tf.common.api.ICellFormat;
import com.tf.common.api.ISelection;
import com.tf.cvcalc.ctrl.edit.CopyHelper;
import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeFormatter;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.RangeParser;
import com.tf.cvcalc.doc.SelectionHelper;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.util.CellValue;
import com.tf.cvcalc.doc.util.RangeUtil;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.CalcApplication;
import com.tf.cvcalc.view.MessageBox;
import com.tf.cvcalc.view.edit.CopyRequest;
import com.tf.cvcalc.view.edit.EditConstants;
import com.tf.cvcalc.view.edit.EditParams;

import java.awt.Color;

import javax.swing.JOptionPane;

public class SheetSelection implements ISelection, EditConstants {

	protected IApplication application;
	protected Sheet sheet;
	protected RangeList selection;
	/**
	 * Index into the selection's ranges used by every "current" reader and by copyCurrent; it
	 * starts at 0 and is checked only in setActiveIndex.
	 */
	protected int activeIndex;

	public SheetSelection(IApplication application, Sheet sheet, RangeList selection) {
		this.application = application;
		this.sheet = sheet;
		this.selection = selection;
		this.activeIndex = 0;
	}

	public SheetSelection(IApplication application, Sheet sheet, String rangeText) {

		this.sheet = sheet;
		try {
			// Any failure, whether in parsing or in reading range 0, becomes an
			// IllegalArgumentException that carries no cause.
			selection = new RangeList(SelectionHelper.getSheetId(sheet), parseRange(rangeText));
			CellRange range = selection.getRange(0);
			selection.setActiveCell(range.getStartRow(), range.getStartColumn());
		} catch (Exception e) {
			throw new IllegalArgumentException();
		}
		this.application = application;
		this.activeIndex = 0;
	}

	public SheetSelection(IApplication application, Sheet sheet, String[] rangeText) {

		this.sheet = sheet;
		try {
			this.selection = new RangeList();
			this.selection.setSheetId(SelectionHelper.getSheetId(sheet));
			
			// Texts are parsed in array order, so the ranges keep the caller's order and range 0
			// comes from the first text.
			for (int i=0; i < rangeText.length; i++){
				selection.addRange(parseRange(rangeText[i]));
			}
			CellRange range = selection.getRange(0);
			selection.setActiveCell(range.getStartRow(), range.getStartColumn());
		} catch (Exception e) {
			throw new IllegalArgumentException();
		}
		this.application = application;
		this.activeIndex = 0;
	}

	private CellRange parseRange(String rangeText) {
		CellRange range = new CellRange();
		// Parsing fills in the freshly created range, which is then returned to the caller.
		RangeParser.parse(sheet, range, 0, 0, rangeText, false);
		return range;
	}

	public void commit() {
		// Replaces the sheet's selection with this object's range list.
		sheet.setSelection(selection);
	}

	public String getCurrentText() {
		return RangeFormatter.format(sheet, selection.getRange(activeIndex), false, 0, 0);
	}

	public String getTextAt(int index) {
		// Indexes at or beyond the range count give null; with 2 ranges, index 2 returns null.
		if (index >= selection.getRangeCount()) {
			return null;
		}
		CellRange range = selection.getRange(index);
		return RangeFormatter.format(sheet, range, false, 0, 0);
	}

	public int getCount() {
		return selection.getRangeCount();
	}
	
	public int getCurrentRow(){
		return selection.getRange(activeIndex).getStartRow();
	}
	
	public int getCurrentColumn(){
		return selection.getRange(activeIndex).getStartColumn();
	}

	/**
	 * row and col are offsets from the top-left of the active range: if that range starts at row
	 * 4, column 2, then getValueAt(1, 3) reads the cell at row 5, column 5.
	 */
	public Object getValueAt(int row, int col) {

		CellRange range = selection.getRange(activeIndex);
		CellValue cval = sheet.getCell(range.getStartRow() + row, range.getStartColumn() + col);
		return cval.getValue(sheet.getBook());
	}

	public String getTextAtOffset(int row, int col) {

		CellRange range = selection.getRange(activeIndex);
		CellValue cval = sheet.getCell(range.getStartRow() + row, range.getStartColumn() + col);
		return cval.getText(sheet.getBook());
	}
	
	public int getActiveIndex() {
		return activeIndex;
	}

	public void setActiveIndex(int index) {
		// An index equal to or beyond the range count is rejected, so activeIndex stays where it
		// was.
		if (index >= selection.getRangeCount()) {
			throw new IllegalArgumentException();
		}
		this.activeIndex = index;
	}

	public ICellFormat copyCurrent() {
		
		return new CellFormat(application, sheet, selection.getRange(activeIndex));
	}

	/**
	 * Unlike getValueAt, row and col are absolute sheet positions, which here form a single-cell
	 * range.
	 */
	public ICellFormat copyRange(int row, int col) {

		return new CellFormat(application, sheet, new CellRange(row, col, row, col));
	}

	public void onText(String text) {
	}

	public void onTextFlags(String text, boolean bNewLine, boolean bTab) {
	}

	public void insertCells(int mode) {
	}

	public void deleteCells(int mode) {
	}

	public void setBorderStyle(int style) {
	}

	
	public void cut() {
	}

	public void paste() {
	}

	public void clearContents() {
	}

	public void clearFormats() {
	}

	
	public void insertRows() {
	}

	public void insertColumns() {
	}

	public void deleteRows() {
	}

	public void deleteColumns() {
	}

	public void mergeCells() {
	}

	public void unmergeCells() {
	}

	public void sortAscending() {
	}

	public void sortDescending() {
	}

	public void autoSum() {
	}

	public void applyAutoFilter() {
	}

	public void fillDown() {
	}

	public void fillRight() {
	}

	public void hideRows() {
	}

	public void unhideRows() {
	}

	public void hideColumns() {
	}

	public void unhideColumns() {
	}

	public void autoFitRows() {
	}

	public void autoFitColumns() {
	}

	public void groupRows() {
	}

	public void ungroupRows() {
	}

	public void groupColumns() {
	}

	public void ungroupColumns() {
	}

	
	public void freezePanes() {
	}

	public void unfreezePanes() {
	}

	public void selectAll() {
	}

	public void setFontColor(Color color) {
	}
	
	public void setFillColor(Color color) {
	}

	public void clearAll() {
	}

	public void copyToClipboard() {
		// Requires the application to be a CalcApplication; without a book view or a book, the
		// method returns and copies nothing.
		BookView bookView = ((CalcApplication)application).getBookView();
           
        if (bookView == null) {
            return;
        }
     
        Book book = bookView.getBook();
        if (book == null) {
            return;
        }
        
        // With an active filter the selection is replaced by the adjusted one, and the replacement
        // stays in this object for later calls.
        if(sheet.getFilter() != null && sheet.getFilter().isActive()) {
    		this.selection = SelectionHelper.adjustSelection(sheet, this.selection);
        }
    	
    	CellRange[] ranges = this.selection.getRanges();
    	
       	// A count of zero means nothing can be copied, which leads to the warning below rather
       	// than a request.
       	int rangeCount = CopyHelper.getCopyableRangeCount(sheet, ranges);
		
    	EditParams params = new EditParams(0, rangeCount);
        params.put("bookView", bookView);
        params.put("book", book);
        params.put("sheet", sheet);
        params.put("ranges", RangeUtil.copy(ranges));

        if (rangeCount > 0) {
    		CopyRequest request = createCopyRequest(params);
            // Posts to the request queue inherited from EditConstants.
            REQUEST_QUEUE.post(request);
        } else {
            MessageBox.show("ID_MSG_COPY_MULTIPLE_SELECTIONS", JOptionPane.WARNING_MESSAGE);
        }
	}
	
	/**
	 * Factory hook so that a subclass can post its own CopyRequest type.
	 */
	protected CopyRequest createCopyRequest(EditParams params) {
		return new CopyRequest(params);
	}
}
