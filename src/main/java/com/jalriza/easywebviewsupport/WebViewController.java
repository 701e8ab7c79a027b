package com.jalriza.easywebviewsupport;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public interface WebViewController {

	public Context getContext();

	/**
	 * Return the current activity
	 * <p>
	 * In the most cases, the context is from the Activity.
	 */
	public Activity getActivity();

	/**
	 * Give the host application a chance to handle the url
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url);

	/**
	 * Open file chooser to upload file
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                String acceptType, String capture);

}
