/*
 * Looks the message up in the com.tf.cvcalc.view.messages bundle for the default locale and shows
 * it.
 */
package com.tf.cvcalc.view;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class MessageBox {

	/**
	 * Shows the text of the message id in a dialog and waits until it is closed. type is a
	 * JOptionPane message type.
	 */
	public static void show(String id, int type) {
		// getString throws MissingResourceException when the id is missing.
		String text = ResourceBundle.getBundle("com.tf.cvcalc.view.messages").getString(id);
		// The dialog is modal and has no parent, so the caller blocks until it is closed.
		JOptionPane.showMessageDialog(null, text, null, type);
	}
}
