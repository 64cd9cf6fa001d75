/*
 * Stand-in for the terminal's device service, a device: it hands out the terminal's SDK manager,
 * printer, card reader and RF card reader, each a stand-in of its own.
 */
package com.ys.smartpos;

import android.os.IBinder;

import com.jalraren.pos.deviceservice.aidl.IYDeviceService;

public class DeviceService extends IYDeviceService.Stub {
	public final SDKManager sdkManager = new SDKManager();
	public final PrinterDevice printer = new PrinterDevice();
	public final CardReaderDevice cardReader = new CardReaderDevice();
	public final RFCardDevice rfCard = new RFCardDevice();

	@Override
	public IBinder getCardReader() {
		return cardReader;
	}

	@Override
	public IBinder getPrinter() {
		return printer;
	}

	@Override
	public IBinder getRFCard() {
		return rfCard;
	}

	@Override
	public IBinder getSDKManager() {
		return sdkManager;
	}
}
