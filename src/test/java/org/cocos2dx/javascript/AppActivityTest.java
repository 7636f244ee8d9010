/*
 * Runs the app under Robolectric. Each test launches whatever activity the manifest marks as
 * launcher and calls the static ad bridge as the game would. It then drains the main looper so the
 * stub SDK's posted callbacks run, and checks the resulting views, dialogs, toasts and log lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import zalvaza.CommonConfig;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Kept so a test can drive the lifecycle past setup, as the banner test does.
	 */
	private ActivityController<? extends Activity> controller;

	/** Starts the activity the manifest names as the launcher, as Android would. */
	private Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Restricting the query to this package lets only the app's own launcher activity match;
		// an empty result makes get(0) throw.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		// Loading by name tests the manifest entry itself rather than assuming AppActivity; a
		// class that is not an Activity fails in asSubclass.
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		controller = Robolectric.buildActivity(cls, main).setup();
		return controller.get();
	}

	private static void idle() {
		// The stub SDK posts its ready callbacks to the main looper, so nothing they add appears
		// until this runs them; the before-and-after checks depend on that.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static FrameLayout container(Activity activity, int index) {
		// Children of the content root in the order they were added; tests treat 0 as the banner's
		// container and 1 as the native ad's.
		return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
	}

	private static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zalvaza_cocos_print")) {
			if (item.msg.equals(text)) return true;
		}
		return false;
	}

	@Test
	public void startsAsTheAppWithItsAds() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof AppActivity);
		assertSame(activity, AppActivity.appActivity);
		assertNull(activity.getActionBar());
		assertSame(activity, AppActivity.bannerAd.activity);
		assertSame(activity, AppActivity.nativeAd.activity);
		assertSame(activity, AppActivity.floatIconAd.activity);
		assertSame(activity, AppActivity.interstitialAd.activity);
		// Two views are expected in the content root straight after launch, before any ad is
		// shown.
		assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void bannerShowsHidesAndEndsWithTheActivity() throws Exception {
		Activity activity = launch();
		AppActivity.showBanner();
		FrameLayout container = container(activity, 0);
		assertEquals(View.VISIBLE, container.getVisibility());
		View banner = container.getChildAt(0);
		assertEquals(1, container.getChildCount());
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
		// At xxhdpi the density is 3, so 300 px is 100 dp and the 255 px offset is 85 dp.
		assertEquals(300, lp.height);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels - 255, lp.topMargin);
		AppActivity.hideBanner();
		assertEquals(View.INVISIBLE, container.getVisibility());
		controller.pause().stop().destroy();
		// Destroying the activity must leave the banner's container empty and the banner detached,
		// through AppActivity.onDestroy.
		assertEquals(0, container.getChildCount());
		assertNull(banner.getParent());
	}

	@Test
	public void nativeAdIsPlacedByPosAndGoesOnHideOrClose() throws Exception {
		Activity activity = launch();
		FrameLayout container = container(activity, 1);
		AppActivity.showNativeAd("{\"pos\":{\"centerX\":0,\"bottom\":0}}");
		idle();
		View ad = container.getChildAt(0);
		assertTrue(ad instanceof VivoNativeExpressView);
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
		// With centerX 0 the ad is centered: on a 320 px wide display, a 300 px ad gives 160 - 150
		// = 10; bottom 0 puts its lower edge on the display's.
		assertEquals(dm.widthPixels / 2 - ad.getWidth() / 2, lp.leftMargin);
		assertEquals(dm.heightPixels - ad.getHeight(), lp.topMargin);
		((ViewGroup) ad).getChildAt(0).performClick();
		assertEquals(0, container.getChildCount());

		AppActivity.showNativeAd("{}");
		// Hiding before idle leaves the ready callback still queued; it must not add the view
		// afterwards.
		AppActivity.hideNativeAd();
		idle();
		assertEquals(0, container.getChildCount());

		ShadowLog.clear();
		AppActivity.showNativeAd("{pos");
		idle();
		assertFalse(logged("onAdReady................"));
	}

	// The stand-in labels each shown icon with its ad id.
	private static int icons(Activity activity, String adId) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, adId, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// findViewsWithText also matches descriptions that merely contain the text, ignoring case,
		// so only exact matches are counted.
		found.removeIf(v -> !adId.equals(v.getContentDescription()));
		return found.size();
	}

	@Test
	public void floatIconShowsForItsIdAndHides() throws Exception {
		Activity activity = launch();
		AppActivity.showFloatIconAd("{\"adId\":\"icon-1\"}");
		assertEquals(0, icons(activity, "icon-1"));
		idle();
		assertEquals(1, icons(activity, "icon-1"));
		AppActivity.hideFloatIconAd();
		assertEquals(0, icons(activity, "icon-1"));

		AppActivity.showFloatIconAd("{\"adId\":\"icon-2\"}");
		AppActivity.hideFloatIconAd();
		idle();
		assertEquals(0, icons(activity, "icon-2"));

		ShadowLog.clear();
		AppActivity.showFloatIconAd("{adId");
		idle();
		assertFalse(logged("FloatIcon onAdReady true"));
	}

	@Test
	public void interstitialShowsWithTheCallOfItsType() throws Exception {
		launch();
		// Type 0 takes the image path, so a dialog shows but no video start is logged; type 1 must
		// open a second dialog and log onVideoStart.
		AppActivity.showInterstitialAd(0);
		idle();
		Dialog image = ShadowDialog.getLatestDialog();
		assertTrue(image.isShowing());
		assertFalse(logged("onVideoStart"));
		AppActivity.showInterstitialAd(1);
		idle();
		assertTrue(ShadowDialog.getLatestDialog() != image && ShadowDialog.getLatestDialog().isShowing());
		assertTrue(logged("onVideoStart"));
	}

	@Test
	public void tipsShowAsToastOnlyInDebug() throws Exception {
		launch();
		AppActivity.showNativeAd("{}");
		idle();
		assertTrue(logged("广告加载成功"));
		assertNull(ShadowToast.getTextOfLatestToast());
		CommonConfig.DEBUG = true;
		try {
			AppActivity.showNativeAd("{}");
			idle();
			assertEquals("广告加载成功", ShadowToast.getTextOfLatestToast());
		} finally {
			// DEBUG is a global static, so it is reset even when an assert fails, keeping later
			// tests on the default.
			CommonConfig.DEBUG = false;
		}
	}
}
