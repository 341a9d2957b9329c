/*
 * DebugLog prints a constant's name, so CALC tags lines with "[CALC]".
 */
package com.tf.common.debug;

public enum LogCategory {
	CALC
}
