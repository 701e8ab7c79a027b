package com.jalriza.easywebviewsupport.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DevicesUtil {

	/**
	 * Reads the default display's metrics afresh on every call.
	 */
	public static DisplayMetrics getDisplayMetrics(Context ctx) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displaymetrics);
		return displaymetrics;
	}

	public static float getDensity(Context ctx) {
		DisplayMetrics met = getDisplayMetrics(ctx);
		return met.density;
	}

	public static float dpToPixel(Context ctx, float dpValue) {
		DisplayMetrics met = getDisplayMetrics(ctx);
		// densityDpi / 160 is the dp scale. For example, 24dp at 480 dpi gives 24 * 3 = 72 px.
		float adjustedpx = dpValue * (met.densityDpi / 160f);
		return adjustedpx;
	}

	public static int[] getScreenSize(Context ctx) {
		DisplayMetrics metrics = getDisplayMetrics(ctx);
		int widthPixels = metrics.widthPixels;
		int heightPixels = metrics.heightPixels;
		// Index 0 is the width and index 1 the height, both in pixels.
		int[] sz = new int[] { widthPixels, heightPixels };
		return sz;
	}

}
