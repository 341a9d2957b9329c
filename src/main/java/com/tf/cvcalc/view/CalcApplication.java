/*
 * Gives API and action code the one BookView it was built with.
 */
package com.tf.cvcalc.view;

import com.tf.common.api.IApplication;

/**
 * The Calc application, with the view of the book it has open.
 */
public class CalcApplication implements IApplication {
	protected BookView bookView;

	public CalcApplication(BookView bookView) {
		this.bookView = bookView;
	}

	public BookView getBookView() {
		return bookView;
	}
}
