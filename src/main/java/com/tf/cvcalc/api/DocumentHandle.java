/*
 * Adapts a CalcDocument to IDocument by exposing each sheet of its book as a view, selected by
 * index. Views are built anew on every request through createView, so two requests for the same
 * index return distinct BookHandle objects. Properties are kept only in this object.
 */
package com.tf.cvcalc.api;

import com.tf.common.api.IApplication;
import com.tf.common.api.IDocument;
import com.tf.common.api.ISheet;
import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CalcDocument;
import com.tf.cvcalc.doc.Sheet;

import java.io.IOException;
import java.util.Properties;

public class DocumentHandle implements IDocument {

	protected CalcDocument document;

	protected IApplication application;

	/**
	 * Stays null until setProperties is called.
	 */
	private Properties properties;

	public DocumentHandle(IApplication application, CalcDocument doc) {
		this.application = application;
		this.document = doc;
	}

	public void onAttach(ISheet view) {

	}

	public ISheet getDefaultView() {
		return null;
	}

	public void onAttachAt(ISheet view, int viewIndex) {

	}

	public void onDetachAt(ISheet view, int viewIndex) {

	}

	/**
	 * An index at or beyond the sheet count gives null; with 3 sheets, index 3 returns null and
	 * index 2 returns the last sheet.
	 */
	public ISheet getView(int index) {
		Book book = document.getBook();
		if (index >= book.getSheetCount()) {
			return null;
		}

		Sheet sheet = book.getSheet(index);
		return createView(sheet);
	}

	public ISheet getActiveView() {
		// Resolves the book's active sheet index through getView, so it returns a new handle each
		// time.
		return getView(document.getBook().getActiveSheetIndex());
	}
	
	/**
	 * Factory hook used by getView; a subclass can override it to supply its own ISheet type.
	 */
	protected ISheet createView(Sheet sheet) {
		return new BookHandle(application, sheet);
	}

	public ISheet getViewOrNull(int index) {
		return null;
	}

	public void load(int index) throws IOException {

	}

	public void save(int index) throws IOException {

	}

	public boolean isModified() {
		return false;
	}

	public void onChanged(int viewIndex) {

	}

	public boolean isReadOnly() {
		return false;
	}

	public void onClosed(int viewIndex) {

	}

	public void saveAs(String name, int viewIndex) throws IOException {

	}

	public void saveActive() throws IOException {
		getActiveView().showView();
	}
	
	public void saveWithName(String name) {
			// Parses the name as range text on the active sheet and commits it as that sheet's
			// selection.
			getActiveView().getSheetByName(name).commit();
	}

	public void onFirstOpen() {

	}

	public void onLastClose() {

	}

	public void onCommit() {

	}

	public boolean isDirty() {
		return false;
	}

	public void setDirty(boolean isdirty) {
		// TODO need to implement
	}

	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}
	
	public int getViewCount() {
		// The view count equals the book's sheet count, so valid getView indexes run from 0 to
		// this value minus 1.
		return document.getBook().getSheetCount();
	}
	
	public String getViewName(int index) {
		return document.getBook().getSheet(index).getName();
	}
}
