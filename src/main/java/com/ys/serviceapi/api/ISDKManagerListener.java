/*
 * Registers this app with the service's SDK manager, passing the app id stored by
 * YSSDKManager.login and the app's package name. DeviceHelper calls login once the service
 * connects.
 */
package com.ys.serviceapi.api;

import android.content.Context;

import com.ys.serviceapi.util.AppUtil;
import com.jalraren.pos.deviceservice.aidl.ISDKManager;

public class ISDKManagerListener {
    private static ISDKManager isdkManager;
    private static void init() {
        isdkManager = DeviceHelper.me().getSDKManager();
    }
    public static void login(Context context){
        try {
            init();
            isdkManager.init(YSSDKManager.APPID, AppUtil.getAppPackageName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
