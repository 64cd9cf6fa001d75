/*
 * Starts the device-service connection when the process starts and releases it on termination,
 * through YSSDKManager login and logout.
 */
package com.ys.serviceapi.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import com.ys.serviceapi.api.YSSDKManager;

public class YESApplication extends Application {
	private static final String TAG = "ABCApplication";

	@SuppressLint("MissingSuperCall")
	public void onCreate() {
		Log.d(TAG, "-------------------onCreate-------------------");
		// The literal "appid" becomes YSSDKManager.APPID, which ISDKManagerListener later sends to
		// the service.
		YSSDKManager.login(getApplicationContext(),"appid");
	}

	@SuppressLint("MissingSuperCall")
	public void onTerminate() {
		Log.d(TAG, "-------------------onTerminate-------------------");
		YSSDKManager.logout(getApplicationContext());
	}

}
