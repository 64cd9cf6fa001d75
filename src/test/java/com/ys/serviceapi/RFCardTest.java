/*
 * Checks RFCardListener's static calls against TerminalApplication.device.rfCard. powerOn puts a
 * card of the given type in the field, with KEY as every sector's key, and asks for an A or M1
 * card. The device answers at once, and onSucc stores the card's SNR in powered. Device errors are
 * RemoteExceptions, which the assertions show RFCardListener returning as false or null.
 */
package com.ys.serviceapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.ByteBuffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener;
import com.jalraren.pos.deviceservice.aidl.YRFCardConst.RFCardType;
import com.jalraren.pos.deviceservice.aidl.YRFCardConst.RFKeyMode;
import com.ys.serviceapi.api.RFCardListener;
import com.ys.smartpos.RFCardDevice;
import com.ys.smartpos.TerminalApplication;

@RunWith(RobolectricTestRunner.class)
public class RFCardTest {
	private static final byte[] SNR = { 1, 2, 3, 4 };
	private static final byte[] KEY = { 0x11, 0x22, 0x33, 0x44, 0x55, 0x66 };
	private byte[] powered;

	private final YPowerOnRFCardListener.Stub app = new YPowerOnRFCardListener.Stub() {
		@Override
		public void onSucc(int cardType, byte[] SNR) {
			powered = SNR;
		}

		@Override
		public void onTimeout() {
		}

		@Override
		public void onErrored(int errorCode) {
		}
	};

	@Before
	public void connect() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void powerOn(int type) {
		TerminalApplication.device.rfCard.card = new RFCardDevice.Card(type, SNR, KEY);
		RFCardListener.start(new int[] { RFCardType.ACARD, RFCardType.M1CARD }, 10, app);
	}

	@Test
	public void m1BlocksAreWrittenReadAndCounted() {
		powerOn(RFCardType.M1CARD);
		// Block 4 lies in sector 4 / 4 = 1, so this unlocks blocks 4 to 7, block 5 among them.
		RFCardListener.authenticateByExtendKey(RFKeyMode.KEYA_0X60, powered, 4, KEY);
		byte[] data = new byte[16];
		data[0] = 100;
		data[15] = 9;
		assertTrue(RFCardListener.writeDataBlock(5, data));
		assertArrayEquals(data, RFCardListener.readDataBlock(5));

		// Values are the block's first four bytes, little-endian. 100 plus 30 + 256 gives 386, and
		// less 5 gives 381 = 256 + 125, hence bytes 125 and 1; byte 15 keeps its 9.
		assertTrue(RFCardListener.incrementOperation(5, new byte[] { 30, 1, 0, 0 }));
		assertTrue(RFCardListener.decrementOperation(5, new byte[] { 5, 0, 0, 0 }));
		data[0] = 125;
		data[1] = 1;
		assertArrayEquals(data, RFCardListener.readDataBlock(5));
	}

	@Test
	public void anACardAnswersAnApdu() {
		byte[] select = { 0x00, (byte) 0xA4, 0x04, 0x00 };
		powerOn(RFCardType.ACARD);
		// Keyed by ByteBuffer because ByteBuffer compares contents, so the command that call wraps
		// afresh finds this entry.
		TerminalApplication.device.rfCard.card.responses.put(ByteBuffer.wrap(select), new byte[] { (byte) 0x90, 0x00 });
		assertArrayEquals(new byte[] { (byte) 0x90, 0x00 }, RFCardListener.call(select, 10));
		// An APDU the card does not know is answered 6D 00.
		assertArrayEquals(new byte[] { 0x6D, 0x00 }, RFCardListener.call(new byte[] { 0x00, 0x10 }, 10));
	}

	@Test
	public void aWrongKeyLeavesTheBlockUnreadableAndUnchanged() {
		powerOn(RFCardType.M1CARD);
		RFCardListener.authenticateByExtendKey(RFKeyMode.KEYA_0X60, powered, 4, KEY);
		// A failed attempt removes sector 1 from the authenticated set, so the earlier success no
		// longer counts.
		RFCardListener.authenticateByExtendKey(RFKeyMode.KEYA_0X60, powered, 4, new byte[6]);
		assertNull(RFCardListener.readDataBlock(5));
		assertFalse(RFCardListener.writeDataBlock(5, new byte[16]));
		assertFalse(RFCardListener.incrementOperation(5, new byte[] { 1, 0, 0, 0 }));
		assertFalse(RFCardListener.decrementOperation(5, new byte[] { 1, 0, 0, 0 }));
	}
}
