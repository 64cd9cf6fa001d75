/*
 * Wraps the remote card reader. init fetches the reader from DeviceHelper and registers a stub
 * that forwards every read event to the caller's listener. start begins reading on a background
 * thread, and cancel stops it. init must run before start or cancel, because both use the reader
 * and listener set there.
 */
package com.ys.serviceapi.api;

import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.YReadCardListener;

public class CardReaderListener {
	/**
	 * Static, so an init on any instance replaces the reader that every instance starts and
	 * cancels.
	 */
	private static IYCardReader cardReader;
	private int timeout = 60;
	private DeviceHelper deviceHelper = DeviceHelper.me();
	private YReadCardListener readCardListener;

	protected IYCardReader getCardReader() {
		return deviceHelper.getCardReader();
	}

	public void init(int _timeout, YReadCardListener listener) {
		timeout = _timeout;
		readCardListener = listener;
		try {
			cardReader = getCardReader();
			// If the service has not connected yet, getCardReader returns null and this call
			// throws. The exception is only printed, and no listener is registered.
			cardReader.init(timeout, new YReadCardListener.Stub() {

				@Override
				public void onSucc(String cardNo) throws RemoteException {
					readCardListener.onSucc(cardNo);
				}

				@Override
				public void onReading() throws RemoteException {
					readCardListener.onReading();
				}

				@Override
				public void onTimeout() throws RemoteException {
					readCardListener.onTimeout();
				}

				@Override
				public void onFailed() throws RemoteException {
					readCardListener.onFailed();
				}

				@Override
				public void onErrored(int errorCode) throws RemoteException {
					readCardListener.onErrored(errorCode);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on a new thread so a blocking remote start does not stall the caller; init must come
	 * first. A failed start is reported to the listener as onFailed.
	 */
	public void start() {
		new Thread() {
			@Override
			public void run() {
				try {
					cardReader.start();
				} catch (Exception e) {
					e.printStackTrace();
					try {
						readCardListener.onFailed();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		}.start();

	}

	public void cancel() {
		try {
			cardReader.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
