/*
 * Stand-in for the terminal's SDK manager, part of a device: it records the login it was given
 * and prints it.
 */
package com.ys.smartpos;

import com.jalraren.pos.deviceservice.aidl.ISDKManager;

public class SDKManager extends ISDKManager.Stub {
	public String appId;
	public String packageName;

	@Override
	public void init(String appId, String packageName) {
		this.appId = appId;
		this.packageName = packageName;
		System.out.println("terminal SDK manager: login of appId " + appId + ", package " + packageName);
	}
}
