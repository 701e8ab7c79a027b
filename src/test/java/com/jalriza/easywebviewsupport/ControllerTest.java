/*
 * Tests drive a Controller built on a Robolectric activity, checking what the shadow activity
 * records as started and what upload answers land in a list. The URL test flips Robolectric's
 * activity checking so a hand-off with no matching app fails. Upload tests open the chooser, feed
 * results through onActivityResult and expect each upload to be answered once: by its first
 * matching result, or with null on destroy. Two further tests cover display, log and timestamp
 * helpers.
 */
package com.jalriza.easywebviewsupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.jalriza.easywebviewsupport.utils.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a fresh activity, controller and
	 * answer list.
	 */
	Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	Controller mController = new Controller(mActivity);
	List<Uri> mAnswers = new ArrayList<>();

	Intent openChooser(String acceptType) {
		mController.openFileChooser(mAnswers::add, acceptType, "");
		IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
		assertEquals(Controller.FILE_SELECTED, started.requestCode);
		// createChooser wraps the real picker intent in EXTRA_INTENT, so that is what gets
		// unwrapped.
		return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void urlsTheWebViewCantLoadGoToAnotherApp() {
		assertFalse(mController.shouldOverrideUrlLoading(null, "https://example.com/"));
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		assertTrue(mController.shouldOverrideUrlLoading(null, "tel:123"));
		Intent started = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("tel:123"), started.getData());
		// With checking on, an intent no app resolves throws ActivityNotFoundException, so the
		// hand-off is refused.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		assertFalse(mController.shouldOverrideUrlLoading(null, "tel:123"));
		mController.onDestroy();
		shadowOf(mActivity.getApplication()).checkActivities(false);
		assertFalse(mController.shouldOverrideUrlLoading(null, "tel:123"));
	}

	@Test
	public void chosenFileIsHandedBackOnce() {
		Intent picker = openChooser("image/*");
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
		assertEquals("image/*", picker.getType());
		Uri file = Uri.parse("content://files/1");
		mController.onActivityResult(Controller.FILE_SELECTED, Activity.RESULT_OK, new Intent().setData(file));
		// A second result for the same upload must be ignored.
		mController.onActivityResult(Controller.FILE_SELECTED, Activity.RESULT_OK, new Intent());
		mController.onDestroy();
		assertEquals(Arrays.asList(file), mAnswers);
	}

	@Test
	public void cancelledOrAbandonedUploadGivesNullAndStrayResultsNothing() {
		Intent file = new Intent().setData(Uri.parse("content://files/1"));
		// No chooser is open yet, so this result must add nothing.
		mController.onActivityResult(Controller.FILE_SELECTED, Activity.RESULT_OK, file);
		assertEquals("*/*", openChooser("").getType());
		mController.onActivityResult(Controller.FILE_SELECTED, Activity.RESULT_CANCELED, null);
		openChooser("");
		// A result with another request code is ignored, leaving the upload pending until
		// onDestroy answers it with null.
		mController.onActivityResult(Controller.FILE_SELECTED + 1, Activity.RESULT_OK, file);
		mController.onDestroy();
		mController.onDestroy();
		assertEquals(Arrays.asList(null, null), mAnswers);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-xxhdpi")
	public void devicesUtilReadsTheDisplay() {
		assertEquals(3f, DevicesUtil.getDensity(mActivity), 0f);
		// 24 dp at density 3 gives 72 px.
		assertEquals(72f, DevicesUtil.dpToPixel(mActivity, 24), 0f);
		// 320 by 480 dp at density 3 gives 960 by 1440 px.
		assertArrayEquals(new int[] { 960, 1440 }, DevicesUtil.getScreenSize(mActivity));
	}

	@Test
	public void logAndTimeStamp() {
		LogUtils.loge("boom");
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("TAGA").get(0);
		assertEquals(Log.ERROR, item.type);
		assertEquals("boom", item.msg);
		assertTrue(Utils.getTimeStamp().matches("\\d{14}"));
		assertTrue(Utils.getTimeStamp("yyyy-MM").matches("\\d{4}-\\d{2}"));
	}

}
