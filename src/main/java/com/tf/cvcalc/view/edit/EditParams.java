/*
 * A HashMap keyed by name; CopyRequest reads "book", "sheet" and "ranges" from it and casts them.
 */
package com.tf.cvcalc.view.edit;

import java.util.HashMap;

/**
 * What an edit request works on, by name, beside its type and the number of ranges it takes.
 */
public class EditParams extends HashMap<String, Object> {
	protected int type;
	protected int count;

	public EditParams(int type, int count) {
		this.type = type;
		this.count = count;
	}
}
