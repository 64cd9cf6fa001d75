package com.jalraren.pos.deviceservice.aidl;

interface YReadCardListener {
	void onSucc(String cardNo);
	void onReading();
	void onTimeout();
	void onFailed();
	void onErrored(int errorCode);
}
