/*
 * Holds a set of hidden 0-based rows and an active flag that starts true; hiding a row twice keeps
 * it once, and isRowHidden does not consult the flag.
 */
package com.tf.cvcalc.doc;

import java.util.HashSet;

/**
 * The filter of a sheet: the rows that it hides while it is active.
 */
public class AutoFilter {
	protected boolean active = true;
	protected HashSet<Integer> hiddenRows = new HashSet<Integer>();

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void hideRow(int row) {
		hiddenRows.add(row);
	}

	public boolean isRowHidden(int row) {
		return hiddenRows.contains(row);
	}
}
