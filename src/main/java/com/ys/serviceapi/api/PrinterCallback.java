/*
 * Result interface that Printer implements abstractly, so each subclass decides how to handle the
 * print outcome.
 */
package com.ys.serviceapi.api;

interface PrinterCallback {

	void onSuccess();

	void onFailed(int error);
}
