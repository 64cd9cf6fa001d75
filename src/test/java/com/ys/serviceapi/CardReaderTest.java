/*
 * Checks that CardReaderListener passes the card reader's callbacks on to the app's
 * YReadCardListener, in order. TerminalApplication.device.cardReader answers start at once. It
 * calls onReading, then onSucc with the card number put on it, or onTimeout when none is. Each
 * callback is added to events, and read waits until onSucc or onTimeout releases the latch.
 */
package com.ys.serviceapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalraren.pos.deviceservice.aidl.YReadCardListener;
import com.ys.serviceapi.api.CardReaderListener;
import com.ys.smartpos.TerminalApplication;

@RunWith(RobolectricTestRunner.class)
public class CardReaderTest {
	private final List<String> events = new CopyOnWriteArrayList<String>();
	/**
	 * The count is one, and only onSucc or onTimeout releases it. If only onFailed or onErrored
	 * came, read's await would return false after five seconds and the test would fail.
	 */
	private final CountDownLatch ended = new CountDownLatch(1);

	private final YReadCardListener.Stub app = new YReadCardListener.Stub() {
		@Override
		public void onSucc(String cardNo) {
			events.add("succ " + cardNo);
			ended.countDown();
		}

		@Override
		public void onReading() {
			events.add("reading");
		}

		@Override
		public void onTimeout() {
			events.add("timeout");
			ended.countDown();
		}

		@Override
		public void onFailed() {
			events.add("failed");
		}

		@Override
		public void onErrored(int errorCode) {
			events.add("errored " + errorCode);
		}
	};

	@Before
	public void connect() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void read() throws InterruptedException {
		CardReaderListener reader = new CardReaderListener();
		reader.init(30, app);
		reader.start();
		assertTrue(ended.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void aCardOnTheReaderReachesTheApp() throws InterruptedException {
		TerminalApplication.device.cardReader.card = "6222020200112233";
		read();
		assertEquals(List.of("reading", "succ 6222020200112233"), events);
	}

	@Test
	public void noCardTimesOut() throws InterruptedException {
		// No card was set on this start's device, so card is null and start ends in onTimeout.
		read();
		assertEquals(List.of("reading", "timeout"), events);
	}
}
