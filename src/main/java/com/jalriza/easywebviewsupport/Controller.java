/*
 * Bridges a WebView and its host Activity. URL loads go to a UrlHandler made at construction. Each
 * file-chooser request gets a new UploadHandler, and its result arrives later through
 * onActivityResult with request code 4. onDestroy cancels an unanswered upload and drops both
 * handlers.
 */
package com.jalriza.easywebviewsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class Controller implements WebViewController, ActivityController {

	/**
	 * 文件获取
	 */
	static final int FILE_SELECTED = 4;

	Activity mActivity;

	UploadHandler mUploadHandler;
	UrlHandler mUrlHandler;

	public Controller(Activity browser) {
		mActivity = browser;
		mUrlHandler = new UrlHandler(this);
	}

	public Context getContext() {
		return mActivity;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (mUrlHandler != null) {
			return mUrlHandler.shouldOverrideUrlLoading(view, url);
		}
		return false;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                String acceptType, String capture) {
		// Replaces any earlier handler, so only the latest chooser request can receive a result.
		mUploadHandler = new UploadHandler(this);
		mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
	}

	public void onDestroy() {
		// A chooser still waiting at teardown gets a canceled result with no data.
		if (mUploadHandler != null && !mUploadHandler.handled()) {
			mUploadHandler.onResult(Activity.RESULT_CANCELED, null);
			mUploadHandler = null;
		}
		if (mUrlHandler != null) {
			mUrlHandler = null;
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		switch (requestCode) {
		case FILE_SELECTED:
			// Chose a file from the file picker.
			if (null == mUploadHandler)
				break;
			mUploadHandler.onResult(resultCode, intent);
			break;
		}
	}

}
