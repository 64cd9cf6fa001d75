/*
 * Binds ClientDeviceService through Robolectric and reaches its client SDK manager through the
 * returned binder. The message puts each value after its length, written as three zero-padded
 * digits. appid, 5 characters, becomes 005appid, and com.ys.serviceapi, 17 characters, becomes
 * 017com.ys.serviceapi.
 */
package com.ys.serviceapi.stub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalraren.pos.deviceservice.aidl.ClientISDKManager;
import com.jalraren.pos.deviceservice.aidl.ClientIYDeviceService;

@RunWith(RobolectricTestRunner.class)
public class ClientDeviceServiceTest {

	@Test
	public void theMessageCarriesAppIdAndPackageBehindTheirLengths() throws RemoteException {
		// Idles the main looper first so the app's start, which logs in, has run.
		shadowOf(Looper.getMainLooper()).idle();
		IBinder binder = Robolectric.buildService(ClientDeviceService.class).create().get().onBind(new Intent());
		ClientIYDeviceService service = ClientIYDeviceService.Stub.asInterface(binder);
		ClientISDKManager manager = ClientISDKManager.Stub.asInterface(service.getClientSDKManager());
		assertEquals("005appid017com.ys.serviceapi", manager.getClientMsg());
	}
}
