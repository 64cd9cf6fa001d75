package com.jalraren.pos.deviceservice.aidl;

interface IYDeviceService {
	IBinder getCardReader();
	IBinder getPrinter();
	IBinder getRFCard();
	IBinder getSDKManager();
}
