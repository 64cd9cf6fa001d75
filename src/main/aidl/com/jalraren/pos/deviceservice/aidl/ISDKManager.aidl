package com.jalraren.pos.deviceservice.aidl;

interface ISDKManager {
	void init(String appId, String packageName);
}
