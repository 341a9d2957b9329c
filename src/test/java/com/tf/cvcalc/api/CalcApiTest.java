/*
 * Checks the Calc API end to end through DocumentHandle on a fresh two-sheet book, with sheet One
 * filled before each test. It covers listing and showing sheets, selection text, A1 parsing,
 * formats, clipboard copies with and without a filter, the warning for ranges that can't be copied
 * together, CopyHelper's count, and properties. The clipboard tests need a display and block on
 * the event dispatch thread, so they have time limits.
 */
package com.tf.cvcalc.api;

import static com.tf.cvcalc.doc.CellStyle.Attr.*;
import static org.junit.Assert.*;

import com.tf.common.api.ICellFormat;
import com.tf.common.api.ISelection;
import com.tf.common.api.ISheet;
import com.tf.cvcalc.ctrl.edit.CopyHelper;
import com.tf.cvcalc.doc.*;
import com.tf.cvcalc.doc.util.CellValue;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.CalcApplication;

import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class CalcApiTest {
	/**
	 * JUnit builds a new instance for each test, so these fields give every test its own book,
	 * application and handle.
	 */
	Book book = new Book();
	Sheet one = book.addSheet("One");
	Sheet two = book.addSheet("Two");
	CalcApplication app = new CalcApplication(new BookView(book));
	DocumentHandle doc = new DocumentHandle(app, new CalcDocument(book));
	ISheet view = doc.getView(0);

	@Before
	public void fill() {
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 3; c++) {
				// Cell (r, c) holds r * 10 + c, so B2 is 11 and C4 is 32. Row 0 is bold with
				// FONT_INDEX 2, Courier New; the other rows use the default style.
				one.setCell(r, c, new CellValue(r * 10 + c, null, r == 0 ? new CellStyle().set(BOLD, 1).set(FONT_INDEX, 2) : null));
			}
		}
	}

	@Test
	public void listsSheetsAndShowsThem() throws Exception {
		assertEquals(2, doc.getViewCount());
		assertEquals("Two", doc.getViewName(1));
		assertNull(doc.getView(2));
		ISheet second = doc.getView(1);
		assertEquals(2, second.getSheetCount());
		second.applyCurrent();
		assertEquals("Two", doc.getActiveView().getName());
		view.showView();
		assertSame(one, app.getBookView().getSheet());
		// This changes only the Book, so the next assert checks that saveActive brings the view to
		// the book's active sheet.
		book.setActiveSheetIndex(1);
		doc.saveActive();
		assertSame(two, app.getBookView().getSheet());
	}

	@Test
	public void selectsAndReadsRanges() {
		assertEquals("A1", view.getCurrentSheet().getCurrentText());
		ISelection s = view.getSheetsByNames(new String[] {"B2:C4", "D4"});
		s.commit();
		assertEquals("D4", view.getCurrentSheet().getTextAt(1));
		assertNull(s.getTextAt(2));
		s.setActiveIndex(1);
		// D4 is row 3, counted from 0.
		assertEquals(3, s.getCurrentRow());
		try {
			s.setActiveIndex(2);
			fail();
		} catch (IllegalArgumentException e) {
		}
		s.setActiveIndex(0);
		// Offsets count from B2 again: (2, 1) is C4, and (0, 2) is D2, which is outside the range
		// and never set.
		assertEquals(11, s.getValueAt(0, 0));
		assertEquals("32", s.getTextAtOffset(2, 1));
		assertNull(s.getValueAt(0, 2));
		assertEquals("", s.getTextAtOffset(0, 2));
		// The $ marks are read and dropped, and a single range is left.
		doc.saveWithName("$C$3");
		assertEquals("C3", view.getCurrentSheet().getCurrentText());
		assertEquals(1, view.getCurrentSheet().getCount());
	}

	@Test
	public void readsA1Text() {
		// The corners come back ordered: rows 1 to 9, columns 1 (B) to 26 (AA).
		assertEquals("B2:AA10", view.getSheetByName("AA10:B2").getCurrentText());
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error goes to a buffer to catch DebugLog's line, and the finally block restores
		// it even if an assert fails.
		System.setErr(new PrintStream(log));
		try {
			assertNull(view.getSheetByName("B2:"));
			assertNull(view.getSheetsByNames(new String[] {"A1", "?"}));
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().startsWith("[CALC]"));
	}

	@Test
	public void readsFormats() {
		ICellFormat a1 = view.getCurrentSheet().copyRange(0, 0);
		assertTrue(a1.isBold());
		assertEquals("Courier New", a1.getFontName());
		assertEquals(2, a1.getFontIndex("Courier New"));
		assertEquals(-1, a1.getFontIndex("None"));
		assertEquals(Color.RED, a1.getColorFromIndex(a1.getColorIndex(Color.RED)));
		assertEquals(10, a1.getFontSize());
		// A1 is bold in Courier New and A2 is plain with font 0, so bold and font name disagree;
		// both cells hold Integers, type 1, and both styles are visible.
		ICellFormat mixed = view.getSheetByName("A1:A2").copyCurrent();
		assertFalse(mixed.isBold());
		assertNull(mixed.getFontName());
		assertEquals(1, mixed.getDataType());
		assertTrue(mixed.isVisible());
	}

	@Test(timeout = 20000)
	public void copiesToClipboard() throws Exception {
		// Both ranges span rows 0 to 2, so the copy is rows 0 to 2 by columns A and C.
		assertEquals("0\t2\n10\t12\n20\t22\n", copy("A1:A3", "C1:C3"));
		AutoFilter filter = new AutoFilter();
		filter.hideRow(1);
		one.setFilter(filter);
		// Hiding row 1 splits each range into row 0 and row 2.
		assertEquals("0\t2\n20\t22\n", copy("A1:A3", "C1:C3"));
		filter.setActive(false);
		// With the filter inactive, row 1 is expected back.
		assertEquals("0\n10\n", copy("A1:A2"));
	}

	String copy(String... ranges) throws Exception {
		view.getSheetsByNames(ranges).copyToClipboard();
		// Returns once the event dispatch thread has run everything posted before this task.
		EventQueue.invokeAndWait(() -> {});
		return (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	@Test(timeout = 20000)
	public void warnsWhenRangesCannotBeCopiedTogether() throws Exception {
		// CopyHelper gives 0 for these two ranges, and the modal warning blocks the thread that
		// opens it, so the copy runs on its own thread while this one looks for the dialog.
		Thread t = new Thread(() -> view.getSheetsByNames(new String[] {"A1:B2", "C3:D4"}).copyToClipboard());
		t.start();
		JOptionPane pane = null;
		// Polls every 100 ms for up to 10 seconds, taking the first component of the dialog's
		// content pane to be the JOptionPane.
		for (int i = 0; i < 100 && pane == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					pane = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
				}
			}
		}
		assertEquals(JOptionPane.WARNING_MESSAGE, pane.getMessageType());
		assertTrue(((String)pane.getMessage()).startsWith("These ranges can't be copied together"));
		// Setting a value closes the dialog and lets the copy thread finish.
		pane.setValue(JOptionPane.OK_OPTION);
		t.join(5000);
		assertFalse(t.isAlive());
	}

	@Test
	public void countsCopyableRanges() {
		CellRange a = new CellRange(0, 0, 2, 0);
		assertEquals(1, CopyHelper.getCopyableRangeCount(one, new CellRange[] {a}));
		// Sharing rows with other columns, or columns with other rows, fills the grid; a range
		// that shares neither leaves two of four pairs, so the count is 0.
		assertEquals(2, CopyHelper.getCopyableRangeCount(one, new CellRange[] {a, new CellRange(0, 2, 2, 3)}));
		assertEquals(2, CopyHelper.getCopyableRangeCount(one, new CellRange[] {a, new CellRange(4, 0, 4, 0)}));
		assertEquals(0, CopyHelper.getCopyableRangeCount(one, new CellRange[] {a, new CellRange(4, 2, 4, 2)}));
	}

	@Test
	public void keepsProperties() {
		// There are no properties until setProperties, and then the same object comes back.
		assertNull(doc.getProperties());
		Properties p = new Properties();
		doc.setProperties(p);
		assertSame(p, doc.getProperties());
	}
}
