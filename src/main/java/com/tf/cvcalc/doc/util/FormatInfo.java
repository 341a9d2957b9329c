/*
 * Reads every attribute through common, which walks each cell of the range on the book's active
 * sheet and returns the value they share, or null. get turns a shared style attribute into its
 * float and a disagreement into -1; the typed getters narrow that float, and the boolean getters
 * compare it with 1, so a disagreement reads as false. setRange must be called before any getter,
 * because common reads the range's bounds.
 */
package com.tf.cvcalc.doc.util;

import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellStyle.Attr;
import com.tf.cvcalc.doc.Sheet;

import java.util.Objects;
import java.util.function.Function;

import static com.tf.cvcalc.doc.CellStyle.Attr.*;

/**
 * The formatting of a range of the book's active sheet. Each getter reports what all cells of the
 * range share; where they differ it reports -1 (null for the formula, false for a boolean).
 */
public class FormatInfo {
	protected Book book;
	/**
	 * The range is read against whichever sheet is active when a getter runs, not against a sheet
	 * stored with it.
	 */
	protected CellRange range;

	public FormatInfo(Book book) {
		this.book = book;
	}

	public void setRange(CellRange range) {
		this.range = range;
	}

	/**
	 * What read gives for every cell of the range, or null where the cells differ.
	 */
	protected <T> T common(Function<CellValue, T> read) {
		Sheet sheet = book.getSheet(book.getActiveSheetIndex());
		// The top-left cell sets the value to compare against; a range whose start lies after its
		// end skips the loop and reports that one cell.
		T value = read.apply(sheet.getCell(range.getStartRow(), range.getStartColumn()));
		for (int r = range.getStartRow(); r <= range.getEndRow(); r++) {
			for (int c = range.getStartColumn(); c <= range.getEndColumn(); c++) {
				// Objects.equals lets two null formulas match, and a cell that was never set is
				// compared as the empty CellValue that Sheet.getCell returns.
				if (!Objects.equals(read.apply(sheet.getCell(r, c)), value)) {
					return null;
				}
			}
		}
		return value;
	}

	protected float get(Attr attr) {
		// Cells without their own format all read the book's default style. With A1 bold at 1 and
		// A2 at the default 0, BOLD gives -1.
		Float value = common(cell -> cell.getFormat(book).get(attr));
		return value == null ? -1 : value;
	}

	public String getFormula() {
		return common(cell -> cell.getFormula());
	}

	public byte getDataType() {
		Byte type = common(cell -> cell.getDataType());
		// A range of numbers gives 1; numbers mixed with text give -1.
		return type == null ? -1 : type;
	}

	public float getRowHeight() {
		return get(ROW_HEIGHT);
	}

	public byte getFontSize() {
		// Narrowing goes through int, so 10 stays 10 and -1 stays -1, while a stored 200 would
		// read as -56.
		return (byte)get(FONT_SIZE);
	}

	public byte getFontFamily() {
		return (byte)get(FONT_FAMILY);
	}

	public byte getFontColorIndex() {
		return (byte)get(FONT_COLOR_INDEX);
	}

	public short getFontIndex() {
		// Narrowed to short, this keeps the FontTable position, such as 2 for Courier New.
		return (short)get(FONT_INDEX);
	}

	public byte getFontScript() {
		return (byte)get(FONT_SCRIPT);
	}

	public byte getBold() {
		return (byte)get(BOLD);
	}

	public byte getItalic() {
		return (byte)get(ITALIC);
	}

	public byte getUnderline() {
		return (byte)get(UNDERLINE);
	}

	public byte getStrikethrough() {
		return (byte)get(STRIKETHROUGH);
	}

	public byte getHorizontalAlign() {
		return (byte)get(HORIZONTAL_ALIGN);
	}

	public byte getVerticalAlign() {
		return (byte)get(VERTICAL_ALIGN);
	}

	public byte getAlignmentStyle() {
		return (byte)get(ALIGNMENT_STYLE);
	}

	public byte getWrapMode() {
		return (byte)get(WRAP_MODE);
	}

	public byte getShrinkToFit() {
		return (byte)get(SHRINK_TO_FIT);
	}

	public byte getIndent() {
		return (byte)get(INDENT);
	}

	public byte getRotation() {
		return (byte)get(ROTATION);
	}

	public byte getBorderTop() {
		return (byte)get(BORDER_TOP);
	}

	public byte getBorderBottom() {
		return (byte)get(BORDER_BOTTOM);
	}

	public byte getBorderLeft() {
		return (byte)get(BORDER_LEFT);
	}

	public byte getBorderRight() {
		return (byte)get(BORDER_RIGHT);
	}

	public byte getBorderDiagonal() {
		return (byte)get(BORDER_DIAGONAL);
	}

	public byte getLineStyle() {
		return (byte)get(LINE_STYLE);
	}

	public byte getLineWeight() {
		return (byte)get(LINE_WEIGHT);
	}

	public byte getShadowStyle() {
		return (byte)get(SHADOW_STYLE);
	}

	public byte getNumberFormat() {
		return (byte)get(NUMBER_FORMAT);
	}

	public byte getProtection() {
		return (byte)get(PROTECTION);
	}

	public byte getPattern() {
		return (byte)get(PATTERN);
	}

	public byte getPatternColor() {
		return (byte)get(PATTERN_COLOR);
	}

	public byte getBackgroundColor() {
		return (byte)get(BACKGROUND_COLOR);
	}

	public byte getFillStyle() {
		return (byte)get(FILL_STYLE);
	}

	public short getColumnWidth() {
		return (short)get(COLUMN_WIDTH);
	}

	public byte getLocked() {
		return (byte)get(LOCKED);
	}

	public byte getHidden() {
		return (byte)get(HIDDEN);
	}

	public byte getWrapped() {
		return (byte)get(WRAPPED);
	}

	public byte getMerged() {
		return (byte)get(MERGED);
	}

	public byte getFormulaHidden() {
		return (byte)get(FORMULA_HIDDEN);
	}

	/**
	 * Compared with 1, so both an unset 0 and a mixed -1 read as false.
	 */
	public boolean isAutoFit() {
		return get(AUTO_FIT) == 1;
	}

	public boolean isSelected() {
		return get(SELECTED) == 1;
	}

	/**
	 * Every new CellStyle sets VISIBLE to 1, so a range read only through default or newly built
	 * styles reports true.
	 */
	public boolean isVisible() {
		return get(VISIBLE) == 1;
	}

	public boolean isEnabled() {
		return get(ENABLED) == 1;
	}

	public boolean isPrintable() {
		return get(PRINTABLE) == 1;
	}

	public boolean isStyleSet() {
		return get(STYLE_SET) == 1;
	}

	public boolean isReadOnly() {
		return get(READ_ONLY) == 1;
	}
}
