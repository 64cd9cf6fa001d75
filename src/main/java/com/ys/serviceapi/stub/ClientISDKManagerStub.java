/*
 * Binder stub that answers getClientMsg with the app id and package name, each length-prefixed, in
 * one string.
 */
package com.ys.serviceapi.stub;

import android.os.RemoteException;

import com.ys.serviceapi.api.YSSDKManager;
import com.ys.serviceapi.util.OrderUtils;
import com.jalraren.pos.deviceservice.aidl.ClientISDKManager;

public class ClientISDKManagerStub extends ClientISDKManager.Stub{

	@Override
	public String getClientMsg() throws RemoteException {
		// Each field is prefixed with its length as a zero-padded 3-digit number
		String msg = "";
		// Example: APPID "abc" and package "x.y" give "003abc003x.y".
		msg +=OrderUtils.fillString(YSSDKManager.APPID.length() + "", '0',3, false)+ YSSDKManager.APPID;
		// packageName is filled in by ClientDeviceService.onCreate.
		msg += OrderUtils.fillString(YSSDKManager.packageName.length()+ "", '0', 3, false)+ YSSDKManager.packageName;
		return msg;
	
	}

}
