/*
 * Returns the package name of the Android context it is given.
 */
package com.ys.serviceapi.util;

import android.content.Context;

public class AppUtil {

	public static String getAppPackageName(Context context) {
		return context.getPackageName();
	}
}
