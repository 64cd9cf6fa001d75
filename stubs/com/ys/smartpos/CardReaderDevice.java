/*
 * Stand-in for the terminal's card reader, a device: start reads the card that a test or the
 * start put on it, at once; the timeout is not waited out.
 */
package com.ys.smartpos;

import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.YReadCardListener;

public class CardReaderDevice extends IYCardReader.Stub {
	/** The number of the card on the reader, as if swiped; null when none is. */
	public volatile String card;
	private YReadCardListener listener;

	@Override
	public void init(int timeout, YReadCardListener listener) {
		this.listener = listener;
	}

	@Override
	public void start() throws RemoteException {
		listener.onReading();
		if (card != null) {
			listener.onSucc(card);
		} else {
			listener.onTimeout();
		}
	}

	@Override
	public void cancel() throws RemoteException {
		listener.onFailed();
	}
}
