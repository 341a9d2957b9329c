/*
 * Shares one RequestQueue across all the edit code.
 */
package com.tf.cvcalc.view.edit;

public interface EditConstants {
	RequestQueue REQUEST_QUEUE = new RequestQueue();
}
