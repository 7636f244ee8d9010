// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// The banner is a plain blue view that exists from construction; onAdReady comes on the main thread.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
	private final View adView;

	public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
		adView = new View(activity);
		adView.setBackgroundColor(0xFF1E88E5);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdReady();
			}
		});
	}

	public View getAdView() {
		return adView;
	}

	public void destroy() {
		if (adView.getParent() != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
	}
}
