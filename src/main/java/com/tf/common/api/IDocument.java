/*
 * Declares how a caller sees a document as a list of sheet views, each reached by a 0-based index
 * below getViewCount(). DocumentHandle implements it; the tests expect getView to return null past
 * the last sheet, and getProperties to return null until setProperties stores an object, then that
 * same object.
 */
package com.tf.common.api;

import java.io.IOException;
import java.util.Properties;

/**
 * A document seen as a list of sheet views.
 */
public interface IDocument {
	void onAttach(ISheet view);
	ISheet getDefaultView();
	void onAttachAt(ISheet view, int viewIndex);
	void onDetachAt(ISheet view, int viewIndex);
	ISheet getView(int index);
	ISheet getActiveView();
	ISheet getViewOrNull(int index);
	void load(int index) throws IOException;
	void save(int index) throws IOException;
	boolean isModified();
	void onChanged(int viewIndex);
	boolean isReadOnly();
	void onClosed(int viewIndex);
	void saveAs(String name, int viewIndex) throws IOException;
	void saveActive() throws IOException;
	void saveWithName(String name);
	void onFirstOpen();
	void onLastClose();
	void onCommit();
	boolean isDirty();
	void setDirty(boolean isdirty);
	Properties getProperties();
	void setProperties(Properties properties);
	int getViewCount();
	String getViewName(int index);
}
