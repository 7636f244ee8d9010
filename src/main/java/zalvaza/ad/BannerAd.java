/*
 * Shows a banner ad in a full-width FrameLayout laid over the activity's content and placed near
 * the screen bottom. A constructor builds the ad parameters and attaches the empty container once.
 * showAd then runs on the UI thread: it creates a fresh banner through loadAd, moves the banner's
 * view into the container, sizes the container and makes it visible. hideAd only hides the
 * container, while destroy releases the banner and empties the container.
 */
package zalvaza.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import zalvaza.util.utils;

public class BannerAd extends BaseAd {

	private FrameLayout.LayoutParams adLP;
	private FrameLayout flContainer;

	BannerAdParams adParams = null;
	VivoBannerAd vivoBannerAd = null;
	public  IAdListener adListener = new IAdListener() {
		@Override
		public void onAdShow() {
			Log.d("zalvaza_cocos_print", "Banner onAdShow");
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.d("zalvaza_cocos_print", "onAdFailed: " + vivoAdError.toString());
		}

		@Override
		public void onAdReady() {
			Log.d("zalvaza_cocos_print", "Banner onAdReady");
		}

		@Override
		public void onAdClick() {
		}

		@Override
		public void onAdClosed() {}
	};

	public BannerAd() {
		BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_VIVO_BANNER_POS_ID");
		//可选配置
		builder.setRefreshIntervalSeconds(30);
		adParams = builder.build();
		// Runs after BaseAd's constructor has set activity and screen, which init and reSize read.
		init();
	}

	public BannerAd(String adId) {
		adParams = new BannerAdParams.Builder(adId).build();
		init();
	}

	void init() {
		flContainer = new FrameLayout(activity);
		adLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		activity.addContentView(flContainer, adLP);
		flContainer.setLayoutParams(adLP);
	}

	void reSize() {
		if ( vivoBannerAd == null ) return;
		Log.d("zalvaza_cocos_print", "Banner reSize ");
		adLP.leftMargin = 0;
		adLP.topMargin = 0;

		// 刘海屏设备上横幅离底部的距离更小
		int bannerTopOffset = 255;
		if (BaseAd.hasNotchInScreenAtVivo(activity)) {
			bannerTopOffset = 174;
		}

		Log.d("zalvaza_cocos_print", "Banner reSize " + bannerTopOffset);
		adLP.height = utils.dip2px(activity, 100);
		// The top sits a fixed pixel offset above the screen bottom: on a notched screen 2340
		// pixels tall, topMargin = 2340 - 174 = 2166.
		adLP.topMargin = screen.height - bannerTopOffset;
		flContainer.setLayoutParams(adLP);
	}

	public int getStatusBarHeight(Context context) {
		int result = 0;
		// Looks up the platform's status bar dimension by name; a missing resource yields 0.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		Log.d("zalvaza_cocos_print", "**getStatusBarHeight**" + result );
		return result;
	}

	public void loadAd() {
		if (vivoBannerAd != null) {
			// Releases the previous banner so at most one stays live.
			vivoBannerAd.destroy();
		}
		vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);

		flContainer.removeAllViews();
		flContainer.setVisibility(View.GONE);
		View adView = vivoBannerAd.getAdView();
		// With no view yet, the container stays empty and keeps its old size.
		if (adView != null) {
			Log.d("zalvaza_cocos_print", "到这里来了么?");
			reSize();
			flContainer.addView(adView);
		}
	}


	public void showAd() {
		Log.d("zalvaza_cocos_print", "show Ad ???");

		activity.runOnUiThread(new Runnable() {
			public void run() {
				loadAd();
				flContainer.setVisibility(View.VISIBLE);
			}
		});
	}

	public void hideAd() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// INVISIBLE keeps the banner view and its SDK object; the next showAd replaces
				// them through loadAd.
				flContainer.setVisibility(View.INVISIBLE);
			}
		});
	}

	public void destroy() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (vivoBannerAd != null) {
					vivoBannerAd.destroy();
				}
				flContainer.removeAllViews();
			}
		});
	}
}
