/*
 * Builds a two-sheet workbook with a bold header row and three rows of figures, wraps it in a
 * CalcApplication and a DocumentHandle, and runs jobs J1 to J10 through the IDocument, ISheet,
 * ISelection and ICellFormat interfaces, printing each result. The Book, its Sheet objects and the
 * BookView are kept in locals so the jobs can change them directly and compare the results. Later
 * jobs build on earlier ones: view, pair and table carry over, and the filter set in J9 stays on
 * Sales. main must not run on the event dispatch thread, because copy blocks on invokeAndWait.
 */
import com.tf.common.api.ICellFormat;
import com.tf.common.api.IDocument;
import com.tf.common.api.ISelection;
import com.tf.common.api.ISheet;
import com.tf.cvcalc.api.DocumentHandle;
import com.tf.cvcalc.doc.AutoFilter;
import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CalcDocument;
import com.tf.cvcalc.doc.CellStyle;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.util.CellValue;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.CalcApplication;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.Properties;

import static com.tf.cvcalc.doc.CellStyle.Attr.*;

/**
 * A caller of the Calc API: builds a small workbook, hands it to a DocumentHandle and prints what
 * each job gives back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Book book = new Book();
		Sheet sales = book.addSheet("Sales");
		book.addSheet("Costs");
		// FONT_INDEX 1 is the second name in the book's FontTable, and FONT_COLOR_INDEX 2 is the
		// third colour of its Palette; BOLD and BORDER_BOTTOM use 1 as their set flag.
		CellStyle header = new CellStyle().set(BOLD, 1).set(FONT_INDEX, 1).set(FONT_COLOR_INDEX, 2).set(BORDER_BOTTOM, 1);
		Object[][] rows = {{"Item", "Q1", "Q2"}, {"Pens", 12, 15}, {"Ink", 7, 9}, {"Paper", 30, 28}};
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < 3; c++) {
				// Only row 0 gets the header style; the other cells keep a null format, so
				// CellValue.getFormat hands back the Book's one shared default instead.
				sales.setCell(r, c, new CellValue(rows[r][c], null, r == 0 ? header : null));
			}
		}
		CalcApplication app = new CalcApplication(new BookView(book));
		IDocument doc = new DocumentHandle(app, new CalcDocument(book));

		// Only two sheets exist, so getView(2) asks past the last one; the test expects null here
		// rather than an exception.
		System.out.println("J1 " + doc.getViewCount() + " sheets: " + doc.getViewName(0) + ", " + doc.getViewName(1)
				+ "; getView(2) = " + doc.getView(2) + "; active: " + doc.getActiveView().getName());
		ISheet costs = doc.getView(1);
		costs.applyCurrent();
		System.out.println("J2 " + costs.getName() + " is one of " + costs.getSheetCount() + "; after applyCurrent the active sheet is "
				+ doc.getActiveView().getName());
		// Setting the index on the Book leaves the BookView's shown sheet as it was;
		// CalcActions.SHOW_SHEET is what moves both together.
		book.setActiveSheetIndex(0);
		costs.showView();
		System.out.println("J3 after showView the view shows " + app.getBookView().getSheet().getName() + ", active: "
				+ doc.getActiveView().getName());
		ISheet view = doc.getView(0);
		view.applyCurrent();
		doc.saveActive();
		System.out.println("   after applyCurrent on Sales and saveActive it shows " + app.getBookView().getSheet().getName());
		// A sheet made by Book.addSheet starts with one all-zero CellRange as its selection, which
		// RangeFormatter writes as A1.
		System.out.println("J4 selection of a new sheet: " + view.getCurrentSheet().getCurrentText());

		// The strings passed here are A1 range text.
		ISelection table = view.getSheetByName("B2:C4");
		ISelection pair = view.getSheetsByNames(new String[] {"A1:B2", "D4"});
		pair.commit();
		System.out.println("J5 after commit: " + view.getCurrentSheet().getTextAt(0) + " and " + view.getCurrentSheet().getTextAt(1));
		// saveWithName takes A1 text as well; the test expects it to leave a selection of one
		// range.
		doc.saveWithName("C3");
		System.out.println("   after saveWithName(\"C3\"): " + view.getCurrentSheet().getCurrentText());
		// "B2:" has a colon with no second cell, which RangeParser's pattern rejects; the test
		// expects null here and a [CALC] line on standard error.
		System.out.println("   getSheetByName(\"B2:\") = " + view.getSheetByName("B2:"));

		// pair holds two ranges, so 1 is its last valid index and 2 is expected to throw
		// IllegalArgumentException, which the catch below relies on.
		pair.setActiveIndex(1);
		System.out.println("J6 " + pair.getCount() + " ranges, current " + pair.getCurrentText() + " (index " + pair.getActiveIndex()
				+ ", row " + pair.getCurrentRow() + ", column " + pair.getCurrentColumn() + "), getTextAt(2) = " + pair.getTextAt(2));
		try {
			pair.setActiveIndex(2);
		} catch (IllegalArgumentException e) {
			System.out.println("   setActiveIndex(2): " + e);
		}
		// Offsets count from B2, the range's top-left cell, so (2, 1) is C4; (5, 5) falls on G7,
		// outside the range and never set.
		System.out.println("J7 in B2:C4, (0, 0) = " + table.getValueAt(0, 0) + ", text at (2, 1) = " + table.getTextAtOffset(2, 1)
				+ ", (5, 5) = " + table.getValueAt(5, 5) + " / \"" + table.getTextAtOffset(5, 5) + "\"");

		ICellFormat a1 = table.copyRange(0, 0);
		System.out.println("J8 A1: bold " + a1.isBold() + ", font " + a1.getFontName() + ", colour " + a1.getColorFromIndex((byte)a1.getFontColorIndex())
				+ ", bottom border " + a1.getBorderBottom());
		System.out.println("   A1:C1 bold " + view.getSheetByName("A1:C1").copyCurrent().isBold() + "; A1:A2 bold "
				+ view.getSheetByName("A1:A2").copyCurrent().isBold() + ", font " + view.getSheetByName("A1:A2").copyCurrent().getFontName());
		System.out.println("   index of blue " + a1.getColorIndex(Color.BLUE) + ", of Courier New " + a1.getFontIndex("Courier New")
				+ ", font 0 " + a1.getFontNameFromIndex((short)0));

		// Both ranges span rows 0 to 3, so CopyHelper.getCopyableRangeCount counts both of them as
		// copyable together.
		ISelection columns = view.getSheetsByNames(new String[] {"A1:A4", "C1:C4"});
		System.out.println("J9 copied A1:A4 and C1:C4:\n" + copy(columns));
		// hideRow takes a 0-based row, so 2 is the sheet's third row, Ink; a new AutoFilter is
		// already active.
		AutoFilter filter = new AutoFilter();
		filter.hideRow(2);
		sales.setFilter(filter);
		System.out.println("   with row 3 hidden:\n" + copy(columns));

		Properties properties = new Properties();
		properties.setProperty("author", "Example");
		doc.setProperties(properties);
		System.out.println("J10 author: " + doc.getProperties().getProperty("author"));
		// Ends the JVM outright once every job has printed.
		System.exit(0);
	}

	/**
	 * Starts the copy, waits until the event dispatch thread has run everything posted before an
	 * empty task, then reads the clipboard as a string. invokeAndWait throws an Error if it is
	 * called on that thread itself.
	 */
	static Object copy(ISelection selection) throws Exception {
		selection.copyToClipboard();
		EventQueue.invokeAndWait(() -> {});
		return Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}
}
