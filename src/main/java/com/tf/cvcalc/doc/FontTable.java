/*
 * Maps between font names and their list positions: Arial 0, Times New Roman 1, Courier New 2.
 */
package com.tf.cvcalc.doc;

import java.util.Arrays;
import java.util.List;

/**
 * The fonts of a book; cell formats name a font by its index here.
 */
public class FontTable {
	protected List<String> names = Arrays.asList("Arial", "Times New Roman", "Courier New");

	/**
	 * null for an index that is not in the table.
	 */
	public String getName(short index) {
		return index >= 0 && index < names.size() ? names.get(index) : null;
	}

	/**
	 * -1 for a font that is not in the table.
	 */
	public short getIndex(String name) {
		// indexOf gives -1 for an unknown name, which stays -1 through the short cast.
		return (short)names.indexOf(name);
	}
}
