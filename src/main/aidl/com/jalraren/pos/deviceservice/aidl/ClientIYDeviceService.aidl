package com.jalraren.pos.deviceservice.aidl;

interface ClientIYDeviceService {
	IBinder getClientSDKManager();
}
