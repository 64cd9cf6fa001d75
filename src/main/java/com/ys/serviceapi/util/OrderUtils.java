package com.ys.serviceapi.util;

public class OrderUtils {

	/**
	 * Pads str with fill up to len characters: on the right when isRight, else on the left.
	 */
	public static String fillString(String str, char fill, int len, boolean isRight) {
		// A null str throws; a longer str is never cut. ("5", '0', 3, false) gives "005".
		StringBuilder sb = new StringBuilder(str);
		while (sb.length() < len) {
			if (isRight) {
				sb.append(fill);
			} else {
				sb.insert(0, fill);
			}
		}
		return sb.toString();
	}
}
