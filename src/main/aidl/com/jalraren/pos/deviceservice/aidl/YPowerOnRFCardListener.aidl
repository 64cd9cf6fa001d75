package com.jalraren.pos.deviceservice.aidl;

interface YPowerOnRFCardListener {
	void onSucc(int cardType, in byte[] SNR);
	void onTimeout();
	void onErrored(int errorCode);
}
