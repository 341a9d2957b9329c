package com.tf.common.debug;

/**
 * Writes one line a message to standard error.
 */
public class DebugLog {

	public static void log(LogCategory category, String message, Throwable t) {
		System.err.println("[" + category + "] " + message + (t == null ? "" : " (" + t + ")"));
	}
}
