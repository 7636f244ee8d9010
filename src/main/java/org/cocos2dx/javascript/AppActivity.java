/*
 * Keeps one object per ad kind in static fields that onCreate fills and the static bridge methods
 * read. A bridge call made before onCreate meets null fields and throws. A later onCreate replaces
 * all four objects, so the bridge then drives the newest activity's ads.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import zalvaza.ad.BannerAd;
import zalvaza.ad.FloatIconAd;
import zalvaza.ad.InterstitialAd;
import zalvaza.ad.NativeBase;

/**
 * The activity Android starts. The Cocos engine and its renderer are not part of this project, so
 * it is a plain Activity. The game's JavaScript reaches the ads only through the public static
 * methods below (jsb.reflection.callStaticMethod); each hands on to one ad object.
 */
public class AppActivity extends Activity {
	public static AppActivity appActivity = null;

	/**
	 * Package-private, so tests in this package can read each ad object and the activity it holds.
	 */
	static BannerAd bannerAd = null;
	static NativeBase nativeAd = null;
	static FloatIconAd floatIconAd = null;
	static InterstitialAd interstitialAd = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first: every ad object takes its activity from here.
		appActivity = this;
		bannerAd = new BannerAd();
		nativeAd = new NativeBase();
		floatIconAd = new FloatIconAd();
		interstitialAd = new InterstitialAd();
	}

	@Override
	protected void onDestroy() {
		// Only the banner is released here; the tests expect its view out of the layout once the
		// activity is destroyed.
		bannerAd.destroy();
		super.onDestroy();
	}

	public static void showBanner() {
		bannerAd.showAd();
	}

	public static void hideBanner() {
		bannerAd.hideAd();
	}

	public static void showNativeAd(String json) {
		nativeAd.showAd(json);
	}

	public static void hideNativeAd() {
		nativeAd.hideAd();
	}

	public static void showFloatIconAd(String json) {
		floatIconAd.showAd(json);
	}

	public static void hideFloatIconAd() {
		floatIconAd.hideAd();
	}

	// type 0: image interstitial; any other: video.
	public static void showInterstitialAd(int type) {
		interstitialAd.loadInerstitialAd(type);
	}
}
