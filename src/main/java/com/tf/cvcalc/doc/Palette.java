/*
 * Maps between colours and their list positions, from black at 0 to yellow at 5.
 */
package com.tf.cvcalc.doc;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

/**
 * The colours of a book; cell formats name a colour by its index here.
 */
public class Palette {
	protected List<Color> colors = Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

	/**
	 * null for an index that is not in the palette.
	 */
	public Color getColor(byte index) {
		// A negative byte fails the first test, so it gets null, the same as an index past 5.
		return index >= 0 && index < colors.size() ? colors.get(index) : null;
	}

	/**
	 * -1 for a colour that is not in the palette.
	 */
	public byte getIndex(Color color) {
		// Color equality compares RGB and alpha, so any colour equal to Color.BLUE finds 4; a miss
		// gives -1.
		return (byte)colors.indexOf(color);
	}
}
