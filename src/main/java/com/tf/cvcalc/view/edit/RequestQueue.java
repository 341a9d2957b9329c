/*
 * Relies on EventQueue.invokeLater, which runs tasks in the order they were posted.
 */
package com.tf.cvcalc.view.edit;

import java.awt.EventQueue;

/**
 * Runs the edit requests posted to it in order, one after another, on the event dispatch thread.
 */
public class RequestQueue {

	public void post(Runnable request) {
		EventQueue.invokeLater(request);
	}
}
