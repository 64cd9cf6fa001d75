package com.ys.serviceapi.api;

/**
 * Result callbacks for Printer: success, or failure with an error code.
 */
interface PriterCallback {

	void onSuccess();

	void onFailed(int error);
}
