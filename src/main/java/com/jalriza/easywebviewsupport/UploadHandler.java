package com.jalriza.easywebviewsupport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

/**
 * Opens a file chooser for one upload of a page and hands the chosen file back to it.
 */
public class UploadHandler {

	/**
	 * Each handler answers a single upload; mHandled is never reset.
	 */
	Controller mController;
	ValueCallback<Uri> mUploadMessage;
	boolean mHandled;

	public UploadHandler(Controller controller) {
		mController = controller;
	}

	public boolean handled() {
		return mHandled;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                String acceptType, String capture) {
		// Kept for onResult, which answers it.
		mUploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// A page's input with no accept attribute passes an empty type.
		intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
		// FILE_SELECTED is the request code the page's result must come back with.
		mController.getActivity().startActivityForResult(Intent.createChooser(intent, null),
				Controller.FILE_SELECTED);
	}

	public void onResult(int resultCode, Intent intent) {
		// The callback is answered once: a cancelled or empty result gives null.
		if (mHandled) {
			return;
		}
		// Set before answering, so any later result is dropped.
		mHandled = true;
		mUploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && intent != null
				? intent.getData() : null);
	}

}
