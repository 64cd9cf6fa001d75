package com.ys.serviceapi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ys.serviceapi.api.Printer;

/**
 * The start (mvn -q test -Dtest=Start): Robolectric starts the app on the terminal's stand-in, the
 * app logs in, then prints the README's example receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Reports the outcome on standard output; a failure shows the device's error code.
	 */
	public static class Receipt extends Printer {
		@Override
		public void onSuccess() {
			System.out.println("printed");
		}

		@Override
		public void onFailed(int error) {
			System.out.println("print failed: " + error);
		}
	}

	@Test
	public void run() {
		// Deliver the device-service connection, and with it the login, before printing.
		shadowOf(Looper.getMainLooper()).idle();
		Receipt receipt = new Receipt();
		receipt.appendMidText("RECEIPT");
		receipt.appendMultiText("Tea", "3.50");
		receipt.start();
	}
}
