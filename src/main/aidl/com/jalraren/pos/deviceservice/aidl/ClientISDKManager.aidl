package com.jalraren.pos.deviceservice.aidl;

interface ClientISDKManager {
	String getClientMsg();
}
