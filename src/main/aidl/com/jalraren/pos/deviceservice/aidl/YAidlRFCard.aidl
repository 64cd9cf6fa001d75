package com.jalraren.pos.deviceservice.aidl;

import com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener;

interface YAidlRFCard {
	void powerOn(in int[] rfCardType, int timeout, YPowerOnRFCardListener listener);
	void cancel();
	void powerOff(int timeout);
	byte[] call(in byte[] apduCommand, long timeout);
	void authenticateByExtendKey(int rfKeyMode, in byte[] SNR, int blockNo, in byte[] key);
	void writeDataBlock(int block, in byte[] data);
	byte[] readDataBlock(int block);
	void incrementOperation(int block, in byte[] data);
	void decrementOperation(int block, in byte[] data);
}
