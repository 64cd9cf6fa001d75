/*
 * Entry point for the app. login stores the app id and package name, passes the context to
 * DeviceHelper and starts binding the device service. logout unbinds it.
 */
package com.ys.serviceapi.api;

import android.content.Context;

import com.ys.serviceapi.util.AppUtil;

public class YSSDKManager {
    public static String packageName;
    public static String APPID;

    public static void login(Context context, String app_id) {
        APPID = app_id;
        init(context);
        DeviceHelper.me().init(context);
        DeviceHelper.me().bindService();
    }

    public static void logout(Context context) {
        DeviceHelper.me().unbindService();
    }

    private static void init(Context context) {
        packageName = AppUtil.getAppPackageName(context);
    }

}
