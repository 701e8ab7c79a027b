/*
 * Formats the current time with the default locale; the no-argument form gives fourteen digits,
 * from year down to seconds.
 */
package com.jalriza.easywebviewsupport.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

	public static String getTimeStamp() {
		return getTimeStamp("yyyyMMddHHmmss");
	}
	public static String getTimeStamp(String formatPattern) {
		return new SimpleDateFormat(formatPattern, Locale.getDefault()).format(new Date());
	}
	
}
