/*
 * Loads an interstitial ad in image or video form and shows it as soon as the SDK reports it
 * ready, so a load call is also the show call. loadInerstitialAd records the type and, on the UI
 * thread, builds a new SDK ad with the matching parameters. The ready callback calls
 * showInerstitialAd, which reads the same adType to choose between the image and video show calls.
 * The media listener only logs playback events.
 */
package zalvaza.ad;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialAd  extends BaseAd {
	private static final String TAG = "zalvaza_cocos_print";
	//-------------------------------------
	// vivo 插屏广告
	//-------------------------------------
	private AdParams videoAdParams, imageAdParams;
	private UnifiedVivoInterstitialAd vivoInterstitialAd;
	/**
	 * 0 selects the image form and any other value selects video; it is set on the UI thread
	 * before each load and read when showing.
	 */
	private int adType = 0;

	public InterstitialAd() {
		initAdParams();
	}

	private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
		@Override
		public void onAdReady() {
			Log.d(TAG, "onAdReady");
			// Showing on ready means no loaded ad is kept back to show later.
			showInerstitialAd();
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
		}

		@Override
		public void onAdClick() {
			Log.d(TAG, "onAdClick");
		}

		@Override
		public void onAdShow() {
			Log.d(TAG, "onAdShow");
		}

		@Override
		public void onAdClose() {
			Log.d(TAG, "onAdClose");
		}
	};

	public void initAdParams() {
		String videoInterstitialPositionId = "";
		videoAdParams = new AdParams.Builder(videoInterstitialPositionId).build();
		String imageInterstitialPositionId = "";
		imageAdParams = new AdParams.Builder(imageInterstitialPositionId).build();
	}

	private MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			Log.d(TAG, "onVideoStart");
		}

		@Override
		public void onVideoPause() {
			Log.d(TAG, "onVideoPause");
		}

		@Override
		public void onVideoPlay() {
			Log.d(TAG, "onVideoPlay");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			Log.d(TAG, "onVideoError: " + vivoAdError.toString());
		}

		@Override
		public void onVideoCompletion() {
			Log.d(TAG, "onVideoCompletion");
		}

		@Override
		public void onVideoCached() {
			Log.d(TAG, "onVideoCached");
		}

	};

	private void loadImgAd() {
		Log.d(TAG, "loadImgAd");
		// Each load replaces the previous ad object; the old one is not destroyed here.
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
		vivoInterstitialAd.loadAd();
	}

	private void loadVieoAd() {
		Log.d(TAG, "loadVieoAd");
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
		vivoInterstitialAd.setMediaListener(mediaListener);
		// Video ads use their own load call, matching the showVideoAd call used for them later.
		vivoInterstitialAd.loadVideoAd();
	}

	public void loadInerstitialAd(final int type) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				adType = type;
				if (type == 0) {
					loadImgAd();
				} else {
					loadVieoAd();
				}
			}
		});
	}

	private void showInerstitialAd() {
		if (vivoInterstitialAd != null) {
			// The null check runs on the callback thread; the show itself is posted to the UI
			// thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (adType == 0) {
						vivoInterstitialAd.showAd();
					} else {
						vivoInterstitialAd.showVideoAd(activity);
					}
				}
			});
		}
	}
}
