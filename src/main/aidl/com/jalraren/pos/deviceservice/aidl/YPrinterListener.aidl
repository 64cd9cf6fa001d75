package com.jalraren.pos.deviceservice.aidl;

interface YPrinterListener {
	void onFinish();
	void onError(int error, String message);
}
