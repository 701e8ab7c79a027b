/*
 * Reads the default display's metrics through the window service and derives density, dp-to-pixel
 * conversion and screen size from them; every call queries fresh metrics.
 */
package com.jalriza.easywebviewsupport.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DevicesUtil {

	public static DisplayMetrics getDisplayMetrics(Context ctx) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displaymetrics);
		return displaymetrics;
	}

	public static float getDensity(Context ctx) {
		return getDisplayMetrics(ctx).density;
	}

	public static float dpToPixel(Context ctx, float dpValue) {
		DisplayMetrics met = getDisplayMetrics(ctx);
		// Scales by densityDpi over the 160 dpi baseline: 10 dp at 480 dpi gives 10 * 3.0 = 30 px.
		return dpValue * (met.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static int[] getScreenSize(Context ctx) {
		DisplayMetrics metrics = getDisplayMetrics(ctx);
		// Width comes first, then height.
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

}
