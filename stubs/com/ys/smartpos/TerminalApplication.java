/*
 * Stand-in for the point-of-sale terminal, a device: the host application that Robolectric starts
 * (robolectric.properties names it). It puts a new DeviceService where the SDK's bind intent
 * reaches it, then runs YESApplication's own start, which logs in.
 */
package com.ys.smartpos;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Shadows;

import com.ys.serviceapi.activity.YESApplication;
import com.ys.serviceapi.api.Constant;

public class TerminalApplication extends YESApplication {
	/** The terminal's device service of the latest start. */
	public static DeviceService device;

	@Override
	public void onCreate() {
		device = new DeviceService();
		Intent intent = new Intent(Constant.ACTION_DEVICE_SERVICE);
		intent.setPackage(Constant.PACKAGE_DEVICE_SERVICE);
		Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(Constant.PACKAGE_DEVICE_SERVICE, DeviceService.class.getName()), device);
		super.onCreate();
	}
}
