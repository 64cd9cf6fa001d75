/*
 * Lazily created binder singleton for ClientIYDeviceService. Each call to getClientSDKManager
 * returns a new ClientISDKManagerStub.
 */
package com.ys.serviceapi.stub;

import android.os.IBinder;
import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.ClientIYDeviceService;

public class ClientDeviceServiceStub extends ClientIYDeviceService.Stub {
	private static ClientDeviceServiceStub deviceStub = null;
	
	/**
	 * Synchronized, so concurrent callers share one instance.
	 */
	public synchronized static ClientDeviceServiceStub getInstance(){
		if(deviceStub==null)
			deviceStub = new ClientDeviceServiceStub();
		return deviceStub;
	}
	@Override
	public IBinder getClientSDKManager() throws RemoteException {
		return new ClientISDKManagerStub();
	}

}
