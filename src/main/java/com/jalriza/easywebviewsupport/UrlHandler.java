package com.jalriza.easywebviewsupport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;

/**
 * Hands a URL that the WebView can't load itself (tel:, mailto:, market: ...) to another app.
 */
public class UrlHandler {

	Controller mController;

	public UrlHandler(Controller controller) {
		mController = controller;
	}

	/**
	 * True only when another app took the URL.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A valid URL loads in the WebView itself.
		if (URLUtil.isValidUrl(url)) {
			return false;
		}
		try {
			mController.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			// No app opens it: the WebView keeps it.
			return false;
		}
	}

}
