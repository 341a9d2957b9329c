/*
 * Called with CALC and a cause, it prints a line such as "[CALC] message (cause)".
 */
package com.tf.common.debug;

/**
 * Writes each message as one line on standard error.
 */
public class DebugLog {

	public static void log(LogCategory category, String message, Throwable t) {
		System.err.println("[" + category + "] " + message + (t == null ? "" : " (" + t + ")"));
	}
}
