/*
 * Wraps a Book so it can be handed to DocumentHandle alongside the application.
 */
package com.tf.cvcalc.doc;

/**
 * A Calc document: its workbook.
 */
public class CalcDocument {
	protected Book book;

	public CalcDocument(Book book) {
		this.book = book;
	}

	public Book getBook() {
		return book;
	}
}
