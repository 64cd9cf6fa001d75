/*
 * Checks login and logout over the app's lifecycle. Once the main looper is idled, the SDK manager
 * holds the appId and package name that the app's start gave it. After onTerminate, exactly one
 * service connection is unbound.
 */
package com.ys.serviceapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ys.smartpos.TerminalApplication;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void appStartLogsInToTheTerminal() {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("appid", TerminalApplication.device.sdkManager.appId);
		assertEquals("com.ys.serviceapi", TerminalApplication.device.sdkManager.packageName);
	}

	@Test
	public void terminateLogsOutByUnbinding() {
		shadowOf(Looper.getMainLooper()).idle();
		RuntimeEnvironment.getApplication().onTerminate();
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}
}
