/*
 * Activity callbacks a host forwards: teardown and results from started activities.
 */
package com.jalriza.easywebviewsupport;

import android.content.Intent;

public interface ActivityController {

	public void onDestroy();

	public void onActivityResult(int requestCode, int resultCode, Intent data);
}
