// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// Every load answers onAdReady on the main thread; the icon is a plain orange square at the right
// edge, labelled with its position id.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
	private final AdParams params;
	private final UnifiedVivoFloatIconAdListener listener;
	private View iconView = null;

	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdReady();
			}
		});
	}

	public void showAd(Activity activity) {
		if (iconView != null) return;
		iconView = new View(activity);
		iconView.setBackgroundColor(0xFFFB8C00);
		iconView.setContentDescription(params.getPositionId());
		int size = (int) (60 * activity.getResources().getDisplayMetrics().density);
		activity.addContentView(iconView, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
		listener.onAdShow();
	}

	public void destroy() {
		if (iconView != null && iconView.getParent() != null) {
			((ViewGroup) iconView.getParent()).removeView(iconView);
		}
		iconView = null;
	}
}
