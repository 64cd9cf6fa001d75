/*
 * Checks DeviceActivity through OutputScreen, a subclass that only inflates device_output and
 * binds no listeners, built and brought up by Robolectric.
 */
package com.ys.serviceapi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ys.serviceapi.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

	/**
	 * Public and static so Robolectric can create it through its no-argument constructor.
	 */
	public static class OutputScreen extends DeviceActivity {
		@Override
		protected void onCreateView(Bundle savedInstanceState) {
			setContentView(R.layout.device_output);
		}

		@Override
		protected void onBindListener() {
		}
	}

	@Test
	public void clearOutputEmptiesTheOutput() {
		OutputScreen screen = Robolectric.buildActivity(OutputScreen.class).setup().get();
		TextView output = screen.findViewById(R.id.tvOutput);
		output.setText("paid");
		screen.clearOutput();
		// Idles the main looper for 50 ms before checking, so clearOutput's change lands even if
		// it is posted or delayed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals("", output.getText().toString());
	}

	@Test
	public void theWindowKeepsItsTypeOnceAttached() {
		OutputScreen screen = Robolectric.buildActivity(OutputScreen.class).setup().get();
		// After setup, the window's type must not be TYPE_KEYGUARD_DIALOG.
		assertNotEquals(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG, screen.getWindow().getAttributes().type);
	}
}
