/*
 * Stand-in for the terminal's contactless (RF) card reader, a device, with the card that a test
 * or the start puts in its field: an M1 card's blocks in memory with one key per sector, or the
 * APDU responses of an A or B card. A device's error is a RemoteException.
 */
package com.ys.smartpos;

import android.os.RemoteException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.jalraren.pos.deviceservice.aidl.YAidlRFCard;
import com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener;

public class RFCardDevice extends YAidlRFCard.Stub {

	public static class Card {
		public final int type;
		public final byte[] SNR;
		/** M1: 16 sectors of 4 blocks of 16 bytes, and each sector's key. */
		public final byte[][] blocks = new byte[64][16];
		public final byte[][] keys = new byte[16][];
		/** A or B: the response to each APDU that the card knows. */
		public final Map<ByteBuffer, byte[]> responses = new HashMap<ByteBuffer, byte[]>();

		public Card(int type, byte[] SNR, byte[] key) {
			this.type = type;
			this.SNR = SNR;
			Arrays.fill(keys, key);
		}
	}

	/** The card in the field; null when there is none. */
	public Card card;
	private boolean powered;
	private final Set<Integer> authenticated = new HashSet<Integer>();

	@Override
	public void powerOn(int[] rfCardType, int timeout, YPowerOnRFCardListener listener) throws RemoteException {
		for (int type : rfCardType) {
			if (card != null && card.type == type) {
				powered = true;
				listener.onSucc(type, card.SNR);
				return;
			}
		}
		listener.onTimeout();
	}

	@Override
	public void cancel() {
		// powerOn answers at once, so there is no wait for a card to stop.
	}

	@Override
	public void powerOff(int timeout) {
		powered = false;
		authenticated.clear();
	}

	@Override
	public byte[] call(byte[] apduCommand, long timeout) throws RemoteException {
		poweredCard();
		byte[] response = card.responses.get(ByteBuffer.wrap(apduCommand));
		return response != null ? response : new byte[] { 0x6D, 0x00 };
	}

	@Override
	public void authenticateByExtendKey(int rfKeyMode, byte[] SNR, int blockNo, byte[] key) throws RemoteException {
		int sector = blockNo / 4;
		if (!Arrays.equals(poweredCard().keys[sector], key)) {
			authenticated.remove(sector);
			throw new RemoteException("wrong key for sector " + sector);
		}
		authenticated.add(sector);
	}

	@Override
	public void writeDataBlock(int block, byte[] data) throws RemoteException {
		System.arraycopy(data, 0, authenticatedBlock(block), 0, 16);
	}

	@Override
	public byte[] readDataBlock(int block) throws RemoteException {
		return authenticatedBlock(block).clone();
	}

	@Override
	public void incrementOperation(int block, byte[] data) throws RemoteException {
		byte[] value = authenticatedBlock(block);
		setValue(value, valueOf(value) + valueOf(data));
	}

	@Override
	public void decrementOperation(int block, byte[] data) throws RemoteException {
		byte[] value = authenticatedBlock(block);
		setValue(value, valueOf(value) - valueOf(data));
	}

	private Card poweredCard() throws RemoteException {
		if (!powered) {
			throw new RemoteException("no card powered on");
		}
		return card;
	}

	private byte[] authenticatedBlock(int block) throws RemoteException {
		if (!authenticated.contains(block / 4)) {
			throw new RemoteException("sector " + block / 4 + " not authenticated");
		}
		return poweredCard().blocks[block];
	}

	/** A value is the first four bytes, little-endian. */
	private static int valueOf(byte[] bytes) {
		return ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}

	private static void setValue(byte[] block, int value) {
		ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN).putInt(0, value);
	}
}
