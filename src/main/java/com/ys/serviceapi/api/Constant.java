/*
 * Intent action and package name that DeviceHelper uses to bind the device service.
 */
package com.ys.serviceapi.api;

public class Constant {
	public static final String ACTION_DEVICE_SERVICE = "com.yssdk.deviceservice";
	public static final String PACKAGE_DEVICE_SERVICE = "com.ys.smartpos";
}
