package com.tf.common.api;

/**
 * The application that hosts a document and its views.
 */
public interface IApplication {
}
