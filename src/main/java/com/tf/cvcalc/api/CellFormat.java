/*
 * Reads the formatting of one cell range. Every range-dependent getter delegates to a FormatInfo
 * that is built from the sheet's book and given the range once, at construction. Flag-style
 * getters turn the formatter's numeric value into a boolean by testing for exactly 1. Colour and
 * font lookups by index or name bypass the formatter and go straight to the book's palette and
 * font table, so they do not depend on the range.
 */
package com.tf.cvcalc.api;

import com.tf.common.api.IApplication;
import com.tf.common.api.ICellFormat;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.util.FormatInfo;

import java.awt.Color;

public class CellFormat implements ICellFormat {
	protected IApplication application;
	protected Sheet sheet;
	/**
	 * Holds the range set in the constructor; each getter below that reads range formatting asks
	 * this object.
	 */
	protected FormatInfo formatter; 
	
	/**
	 * The range is handed to the formatter once, here. To look at another range, build a new
	 * instance. sheet must not be null, because its book is needed before any getter can run.
	 */
	public CellFormat(IApplication application, Sheet sheet, CellRange range) {
		this.application = application;
		this.sheet = sheet;
		this.formatter = new FormatInfo(sheet.getBook());
		formatter.setRange(range);
	}

	@Override
	public void reset() {
	}
	
	@Override
	public int getFontSize() {
		// The formatter's value is returned unchanged as an int, with no conversion between units
		// here.
		return formatter.getFontSize();
	}
		
	@Override
	public void setFontSize(byte fontPointSize) {
		// TODO
	}

	@Override
	public byte getFontFamily() {
		// The family is the formatter's raw byte code, returned without translation.
		return formatter.getFontFamily();
	}

	@Override
	public void setFontFamily(byte fontFamily) {
		//TODO 
	}
	
	@Override
	public int getFontColorIndex() {
		return formatter.getFontColorIndex();
	}

	@Override
	public void setFontColorIndex(byte fontColorIndex) {
		//TODO 
	}

	@Override
	public boolean isBold(){
		// Only a value of exactly 1 counts as set; 0, or any other value such as 2, yields false.
		// The other flag getters below follow the same rule.
		return formatter.getBold() == 1;
	}
	
	@Override
	public void setBold(boolean bold){
		// TODO
	}

	@Override
	public boolean isItalic(){
		return formatter.getItalic() == 1;
	}
	
	@Override
	public void setItalic(boolean italic){
		// TODO
	}
	
	@Override
	public boolean isUnderlined(){
		return formatter.getUnderline() == 1;
	}
	
	@Override
	public void setUnderlined(boolean underlined){
		// TODO
	}
	
	@Override
	public void setBorderStyle(byte borderStyle) {
		 // TODO
	}

	@Override
	public void setBorderColor(byte borderColor) {
		 // TODO
	}

	@Override
	public int getHorizontalAlign() {
		// The alignment byte code is widened to int, and the value is otherwise unchanged.
		return formatter.getHorizontalAlign();
	}
	
	@Override
	public void setHorizontalAlign(byte horizontalAlign) {
		 // TODO
	}

	@Override
	public int getVerticalAlign() {
		return formatter.getVerticalAlign();
	}

	@Override
	public void setVerticalAlign(byte verticalAlign) {
		// TODO
	}

	@Override
	public byte getWrapMode() {
		return formatter.getWrapMode();
	}

	@Override
	public void setWrapMode(byte wrapMode) {
		// TODO
	}

	@Override
	public byte getBorderTop() {
		// Each border getter returns the formatter's raw border code for that side.
		return formatter.getBorderTop();
	}
	
	@Override
	public void setBorderTop(byte border){
		// TODO
	}
	
	@Override
	public byte getBorderBottom() {
		return formatter.getBorderBottom();
	}

	@Override
	public void setBorderBottom(byte border){
		// TODO
	}
	
	@Override
	public boolean isStrikethrough(){
		// As with bold, only a formatter value of 1 means strikethrough.
		return formatter.getStrikethrough() == 1;
	}
	
	@Override
	public void setStrikethrough(boolean strikethrough){
		// TODO
	}
	
	@Override
	public boolean isShrinkToFit(){
		return formatter.getShrinkToFit() == 1;
	}
	
	@Override
	public void setShrinkToFit(boolean isShrinkToFit){
		// TODO
	}

	@Override
	public byte getBorderLeft(){
		return formatter.getBorderLeft();
	}
	
	@Override
	public void setBorderLeft(byte border){
		// TODO
	}

	@Override
	public byte getBorderRight(){
		return formatter.getBorderRight();		
	}
	
	@Override
	public void setBorderRight(byte border){
		// TODO
	}

	@Override
	public byte getBorderDiagonal(){
		// The diagonal border is read in the same way as the four side borders.
		return formatter.getBorderDiagonal();
	}
	
	@Override
	public void setBorderDiagonal(byte border){
		// TODO
	}

	@Override
	public byte getIndent(){
		return formatter.getIndent();
	}
	
	@Override
	public void setIndent(byte indent){
		// TODO
	}

	@Override
	public byte getRotation(){
		return formatter.getRotation();
	}
	
	@Override
	public void setRotation(byte rotation){
		// TODO
	}

	@Override
	public byte getNumberFormat(){
		// Returns the number format as a byte code, not as format text.
		return formatter.getNumberFormat();
	}
	
	@Override
	public void setNumberFormat(byte numberFormat){
		// TODO
	}

	@Override
	public byte getProtection(){
		return formatter.getProtection();
	}
	
	@Override
	public void setProtection(byte protection){
		// TODO
	}

	@Override
	public byte getPattern(){
		return formatter.getPattern();
	}
	
	@Override
	public void setPattern(byte pattern){
		// TODO
	}

	@Override
	public byte getPatternColor(){
		return formatter.getPatternColor();
	}
	
	@Override
	public void setPatternColor(byte patternColor){
		// TODO
	}

	@Override
	public byte getBackgroundColor(){
		// Returns a palette index; getColorFromIndex turns it into a Color.
		return formatter.getBackgroundColor();
	}
	
	@Override
	public void setBackgroundColor(byte backgroundColor){
		// TODO
	}

	@Override
	public byte getFillStyle(){
		return formatter.getFillStyle();
	}
	
	@Override
	public void setFillStyle(byte fillStyle){
		// TODO
	}

	@Override
	public byte getAlignmentStyle(){
		return formatter.getAlignmentStyle();
	}
	
	@Override
	public void setAlignmentStyle(byte alignmentStyle){
		// TODO
	}

	@Override
	public byte getLineStyle(){
		return formatter.getLineStyle();
	}
	
	@Override
	public void setLineStyle(byte lineStyle){
		// TODO
	}

	@Override
	public byte getLineWeight(){
		return formatter.getLineWeight();
	}

	@Override
	public byte getShadowStyle(){
		return formatter.getShadowStyle();
	}
	
	@Override
	public int getColumnWidth() {
		// The width comes from the formatter for the stored range.
		return formatter.getColumnWidth();
	}
	
	/**
	 * The font name comes from the book's font table at the formatter's font index.
	 */
	@Override
	public String getFontName(){
		return sheet.getBook().getFontTable().getName(formatter.getFontIndex());
	}
	
	@Override
	public byte getFontScript(){
		// Script is a raw byte code from the formatter.
		return formatter.getFontScript();
	}
	
	@Override
	public String getFormula(){
		 // Returns whatever formula text the formatter reports for the stored range.
		 return formatter.getFormula();
	}
	
	@Override
	public void setFormula(String formula){
		// TODO
	}
	
	@Override
	public float getRowHeight(){
		// Row height is the only float-valued getter here.
		return formatter.getRowHeight();
	}

	@Override
	public byte getDataType(){
		return formatter.getDataType();
	}
	
	
	@Override
	public boolean isLocked(){
		// Locked, hidden, wrapped, merged and formula-hidden all map only the value 1 to true.
		return formatter.getLocked() == 1;
	}
	
	@Override
	public boolean isHidden(){
		return formatter.getHidden() == 1;
	}
	
	@Override
	public boolean isWrapped(){
		return formatter.getWrapped() == 1;
	}
	
	@Override
	public boolean isMerged(){
		return formatter.getMerged() == 1;
	}
	
	@Override
	public boolean isFormulaHidden(){
		return formatter.getFormulaHidden() == 1;
	}	
	
	@Override
	public boolean isAutoFit(){
		// The formatter already returns a boolean here, so no comparison with 1 is needed; the
		// same holds for the getters through isStyleSet.
		return formatter.isAutoFit();
	}
	
	@Override
	public boolean isSelected(){
		return formatter.isSelected();
	}
	
	@Override
	public boolean isVisible(){
		return formatter.isVisible();
	}
	
	@Override
	public boolean isEnabled(){
		return formatter.isEnabled();
	}
	
	@Override
	public boolean isPrintable(){
		return formatter.isPrintable();
	}

	@Override
	public boolean isStyleSet(){
		return formatter.isStyleSet();
	}
	
	@Override
	public Color getColorFromIndex(byte colorIndex) {	
		// The lookup uses the book's palette, so the result is the same for any range in that
		// book.
		return sheet.getBook().getPalette().getColor(colorIndex);
	}
	
	@Override
	public byte getColorIndex(Color color) {
		// Reverse of getColorFromIndex: maps a Color to its index in the same palette.
		return sheet.getBook().getPalette().getIndex(color);
	}

	@Override
	public short getFontIndex(String fontName) {
		 // Uses the same font table as getFontNameFromIndex, so the two are inverse lookups on one
		 // table.
		 return sheet.getBook().getFontTable().getIndex(fontName);
	}
	
	@Override
	public String getFontNameFromIndex(short fontIndex){
		return sheet.getBook().getFontTable().getName(fontIndex);
	}
	
	@Override
	public boolean isReadOnly() {
		// Read-only state comes from the formatter, not from the sheet or the book.
		return formatter.isReadOnly();
	}
	
	@Override
	public void setReadOnly(boolean readOnly) {
		 // TODO
	}
	
	@Override
	public void setWrapped(boolean isWrapped){
		// TODO
	}
	
	@Override
	public void setLocked(boolean isLocked){
		// TODO
	}
	
	@Override
	public void setHidden(boolean isHidden){
		// TODO
	}
	
	@Override
	public void setMerged(boolean isMerged){
		// TODO
	}

	@Override
	public void setAutoFit(boolean autoFit) {
		// TODO
	}
	
	@Override
	public void setSelected(boolean isSelected){
		// TODO
	}

	@Override
	public void setVisible(boolean isVisible){
		// TODO
	}
	
	@Override
	public void setEnabled(boolean isEnabled){
		// TODO
	}
	
	@Override
	public void setPrintable(boolean isPrintable){
		// TODO
	}
	
	@Override
	public void setColumnWidthValue(short columnWidth) {
		// TODO	
	}
	
	@Override
	public void setRowHeight(float rowHeight){
		// TODO
	}
	
	@Override
	public void setRowIndex(int row) {
		// TODO
	}
	
	@Override
	public void setDataType(int dataType){
		// TODO
	}
}
