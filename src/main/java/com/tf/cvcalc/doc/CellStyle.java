/*
 * Stores every attribute as a float in one array slot, indexed by its Attr ordinal, so adding or
 * reordering Attr constants changes the slot each one uses.
 */
package com.tf.cvcalc.doc;

/**
 * The format of a cell: a number for each attribute, 0 or more. Flags are 1 when set, 0 when not.
 */
public class CellStyle {

	public enum Attr {
		FONT_SIZE, FONT_FAMILY, FONT_COLOR_INDEX, FONT_INDEX, FONT_SCRIPT, BOLD, ITALIC, UNDERLINE,
		STRIKETHROUGH, HORIZONTAL_ALIGN, VERTICAL_ALIGN, ALIGNMENT_STYLE, WRAP_MODE, SHRINK_TO_FIT,
		INDENT, ROTATION, BORDER_TOP, BORDER_BOTTOM, BORDER_LEFT, BORDER_RIGHT, BORDER_DIAGONAL,
		LINE_STYLE, LINE_WEIGHT, SHADOW_STYLE, NUMBER_FORMAT, PROTECTION, PATTERN, PATTERN_COLOR,
		BACKGROUND_COLOR, FILL_STYLE, COLUMN_WIDTH, ROW_HEIGHT, LOCKED, HIDDEN, WRAPPED, MERGED,
		FORMULA_HIDDEN, AUTO_FIT, SELECTED, VISIBLE, ENABLED, PRINTABLE, STYLE_SET, READ_ONLY
	}

	protected float[] values = new float[Attr.values().length];

	/**
	 * A fresh style, the book's default among them, has size 10 and the VISIBLE, ENABLED and
	 * PRINTABLE flags on; every other attribute is 0.
	 */
	public CellStyle() {
		set(Attr.FONT_SIZE, 10).set(Attr.VISIBLE, 1).set(Attr.ENABLED, 1).set(Attr.PRINTABLE, 1);
	}

	public float get(Attr attr) {
		return values[attr.ordinal()];
	}

	/**
	 * Returns this so settings can be chained, as the example's header style does.
	 */
	public CellStyle set(Attr attr, float value) {
		values[attr.ordinal()] = value;
		return this;
	}
}
