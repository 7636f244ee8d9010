/*
 * Shows a native express ad inside a FrameLayout overlay at a position given by JSON. showAd
 * stores the JSON and sets isShow; loadAd then tears down any previous view on the UI thread and
 * requests a new ad. The ready callback adds the returned view to the container. The show callback
 * moves the container with getTop and getLeft, using the view's reported size. hideAd clears
 * isShow and the JSON and tears the view down.
 */
package zalvaza.ad;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeBase extends BaseAd {

	VivoNativeExpressView nativeExpressView = null;
	private UnifiedVivoNativeExpressAd nativeExpressAd = null;
	FrameLayout container = null;
	FrameLayout.LayoutParams adLP = null;
	private String posId = "";
	private boolean isPlaying = false;
	private boolean containerError = false;
	private boolean isShow = false;

	public NativeBase(){
		initContainer();
	}

	void initContainer(){
		container = new FrameLayout(activity);
		adLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The container is attached once; every later ad view is added to and removed from it.
		activity.addContentView(container, adLP);
		container.setLayoutParams(adLP);
	}

	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

		@Override
		public void onAdReady(final VivoNativeExpressView adView) {
			Log.i("zalvaza_cocos_print", "onAdReady................");
			showTips("广告加载成功");
			// A null view is dropped; one arriving after hideAd is destroyed on the UI thread, where
			// hideAd's teardown runs too, so a hidden ad never reappears.
			if ( adView == null ){
				return;
			}
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if ( !isShow ){
						adView.destroy();
						return;
					}
					nativeExpressView = adView;
					nativeExpressView.setMediaListener(mediaListener);
					container.addView(nativeExpressView, new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
				}
			});
		}

		@Override
		public void onAdFailed(VivoAdError adError) {
			Log.i("zalvaza_cocos_print", "NativeBase onAdFailed " + adError.toString());
		}


		@Override
		public void onAdClick(final VivoNativeExpressView adView) {
			Log.i("zalvaza_cocos_print", "onAdClick................");
		}

		@Override
		public void onAdShow(final VivoNativeExpressView adView) {
			Log.i("zalvaza_cocos_print", "onAdShow................" + " ad width " + adView.getWidth() + " height " + adView.getHeight() + " x " + adView.getX() + " y " + adView.getY());
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if ( adView != null ) {
						// Positions the container with the size the view reports when shown; with
						// a screen 1080 wide, a view 900 wide and centerX 0, leftMargin = 540 -
						// 450 = 90.
						reSize(adView.getWidth(), adView.getHeight());
					}
				}
			});
		}

		@Override
		public void onAdClose(final VivoNativeExpressView adView) {
			Log.i("zalvaza_cocos_print", "onAdClose................");
			container.removeAllViews();
		}
	};


	private MediaListener mediaListener = new MediaListener() {

		@Override
		public void onVideoStart() {
			Log.i("zalvaza_cocos_print", "onVideoStart................");
		}

		@Override
		public void onVideoPause() {
			Log.i("zalvaza_cocos_print", "onVideoPause................");
		}

		@Override
		public void onVideoPlay() {
			Log.i("zalvaza_cocos_print", "onVideoPlay................");
		}

		@Override
		public void onVideoError(VivoAdError errorCode) {
			Log.i("zalvaza_cocos_print", "NativeBase onVideoError:" + errorCode.getCode() + "  " + errorCode.toString() );
		}

		@Override
		public void onVideoCompletion() {
			Log.i("zalvaza_cocos_print", "onVideoCompletion................");
		}

		@Override
		public void onVideoCached() {
			Log.i("zalvaza_cocos_print", "onVideoCached................");
		}
	};

	public void loadAd() {
		// showAd already posts this method to the UI thread, so this second post runs the load one
		// message later.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				destroy();
				posId = "YOUR_VIVO_NATIVE_POS_ID";
				AdParams.Builder builder = new AdParams.Builder(posId);
				// 设置视频播放策略
				builder.setVideoPolicy(1);
				// The ad is requested at a fixed width of 300, and video policy 1 is passed to the
				// builder unchanged.
				builder.setNativeExpressWidth(300);

				AdParams adParams = builder.build();
				nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressListener);
				nativeExpressAd.loadAd();
			}
		});
	}

	private void destroy() {
		// The view is destroyed only once an ad request exists; either way the container is
		// emptied below.
		if (nativeExpressAd != null && nativeExpressView != null) {
			nativeExpressView.destroy();
			nativeExpressView = null;
		}
		if ( container != null ){
			container.removeAllViews();
			// Margins are reset to the top-left corner before the next ad is positioned.
			adLP.topMargin = 0;
			adLP.leftMargin = 0;
			container.setLayoutParams(adLP);
		}
	}

	public void hideAd() {
		isShow = false;
		// Clearing the JSON makes getTop and getLeft return 0 for any show callback that still
		// arrives.
		jsonObject = null;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				destroy();
			}
		});
	}

	//显示的时候才请求广告
	public void showAd(final String json) {
		// On a parse failure nothing is loaded and isShow keeps its previous value.
		try {
			jsonObject = new JSONObject(json);
			isShow = true;
		}
		catch ( JSONException ex ){
			Log.e("zalvaza_cocos_print", ex.getLocalizedMessage());
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				loadAd();
			}
		});

	}

	void reSize(float w, float h){
		// getTop uses the height and getLeft the width, each reading "pos" from the stored JSON.
		adLP.topMargin = getTop(h);
		adLP.leftMargin = getLeft(w);
		container.setLayoutParams(adLP);
		Log.d("zalvaza_cocos_print", "reSize top " + adLP.topMargin + " left " + adLP.leftMargin);
	}
}
