/*
 * Pairs a Book with the Sheet it currently shows; only setSheet changes that sheet, as
 * CalcActions.SHOW_SHEET does.
 */
package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.Sheet;

/**
 * The view of one book. It shows one sheet at a time, none until one is shown.
 */
public class BookView {
	protected Book book;
	/**
	 * null until something calls setSheet.
	 */
	protected Sheet sheet;

	public BookView(Book book) {
		this.book = book;
	}

	public Book getBook() {
		return book;
	}

	public Sheet getSheet() {
		return sheet;
	}

	public void setSheet(Sheet sheet) {
		this.sheet = sheet;
	}
}
