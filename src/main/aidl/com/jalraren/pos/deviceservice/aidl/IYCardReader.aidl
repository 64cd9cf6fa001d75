package com.jalraren.pos.deviceservice.aidl;

import com.jalraren.pos.deviceservice.aidl.YReadCardListener;

interface IYCardReader {
	void init(int timeout, YReadCardListener listener);
	void start();
	void cancel();
}
