// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// Every load answers onAdReady on the main thread. Each show call shows only what its own load
// brought: showAd an image load, showVideoAd a video load. The ad is a dialog holding a plain
// purple view; closing the dialog reports onAdClose.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
	private final Activity activity;
	private final UnifiedVivoInterstitialAdListener listener;
	private MediaListener mediaListener = null;
	private boolean imageReady = false;
	private boolean videoReady = false;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	public void loadAd() {
		load(false);
	}

	public void loadVideoAd() {
		load(true);
	}

	private void load(final boolean video) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				imageReady = !video;
				videoReady = video;
				listener.onAdReady();
			}
		});
	}

	public void showAd() {
		if (imageReady) show(activity);
	}

	public void showVideoAd(Activity activity) {
		if (!videoReady) return;
		show(activity);
		if (mediaListener != null) mediaListener.onVideoStart();
	}

	private void show(Activity activity) {
		Dialog dialog = new Dialog(activity);
		View view = new View(activity);
		view.setBackgroundColor(0xFF8E24AA);
		int size = (int) (250 * activity.getResources().getDisplayMetrics().density);
		dialog.setContentView(view, new ViewGroup.LayoutParams(size, size));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				listener.onAdClose();
			}
		});
		dialog.show();
		listener.onAdShow();
	}
}
