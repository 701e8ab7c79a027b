/*
 * Writes error-level log messages under one fixed tag.
 */
package com.jalriza.easywebviewsupport.utils;

import android.util.Log;

public class LogUtils {

	public static void loge(String mess) {
		Log.e("TAGA", mess);
	}

}
