/*
 * Bound service that, when created, stores the host app's package name in
 * YSSDKManager.packageName. Each bind then returns the shared ClientDeviceServiceStub singleton as
 * its binder.
 */
package com.ys.serviceapi.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ys.serviceapi.api.YSSDKManager;
import com.ys.serviceapi.util.AppUtil;

public class ClientDeviceService extends Service {

	private  ClientDeviceServiceStub clientDeviceServiceStub;
	 
	@Override
	public IBinder onBind(Intent intent) {
		clientDeviceServiceStub = ClientDeviceServiceStub.getInstance();
		return clientDeviceServiceStub;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getClientMsg length-prefixes this value, so it must be set before that call; Android
		// runs onCreate before onBind.
		YSSDKManager.packageName = AppUtil.getAppPackageName(getApplicationContext());
	}

	@Override
	public void onDestroy() {
		// This only drops the local reference; getInstance still holds the singleton.
		clientDeviceServiceStub = null;
		super.onDestroy();
	}

}
