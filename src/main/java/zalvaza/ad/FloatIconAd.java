/*
 * Shows a floating icon ad whose position id comes from the JSON passed to showAd. showAd, on the
 * UI thread, tears down any previous icon, parses the JSON into jsonObject and loads a new icon.
 * The ready callback shows the icon only while isShow is still true. hideAd clears isShow and
 * tears the icon down, so a load that completes after hiding ends in teardown instead of on
 * screen.
 */
package zalvaza.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatIconAd  extends BaseAd {
	AdParams adParams = null;
	private UnifiedVivoFloatIconAd vivoFloatIconAd;
	private boolean isShow = true;
	private ValueCallback<String> _callBack = null;

	private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {

		@Override
		public void onAdShow() {
			Log.d("zalvaza_cocos_print", "FloatIcon onAdShow");
		}

		@Override
		public void onAdClose() {
		}

		@Override
		public void onAdReady() {
			Log.d("zalvaza_cocos_print", "FloatIcon onAdReady " + isShow);
			// isShow is read when the SDK reports ready, which can be long after loadAd was
			// called.
			if ( isShow ) {
				if (vivoFloatIconAd != null) {
					vivoFloatIconAd.showAd(activity);
				}
			}
			else {
				hideAd();
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.d("zalvaza_cocos_print", "FloatIcon onAdFailed : " + vivoAdError.toString());
		}

		@Override
		public void onAdClick() {
		}
	};


	public void loadAd() {
		try {
			// Does nothing unless showAd has just stored parsed options.
			if ( jsonObject == null ){
				return;
			}
			String adId = "";
			if ( jsonObject.has("adId") ){
				adId = jsonObject.getString("adId");
			}

			Log.d("zalvaza_cocos_print", "FloatIcon adId : " + adId);
			adParams = new AdParams.Builder(adId).build();

			vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
			vivoFloatIconAd.loadAd();
		}
		catch ( JSONException ex ){
			ex.printStackTrace();
			Log.d("zalvaza_cocos_print", "FloatIcon : " + ex.getLocalizedMessage());
		}
	}

	public void showAd( final String json ) {
		Log.d("zalvaza_cocos_print", "FloatIcon json : " + json);
		activity.runOnUiThread(new Runnable() {
			public void run() {

				destroy();
				isShow = true;
				try {
					jsonObject = new JSONObject(json);
				}
				catch ( JSONException ex ){
					ex.printStackTrace();
					Log.d("zalvaza_cocos_print", ex.getLocalizedMessage());
					return;
				}

				loadAd();
			}
		});
	}

	void destroy(){
		if ( vivoFloatIconAd != null ) {
			vivoFloatIconAd.destroy();
			vivoFloatIconAd = null;
		}
		// Clearing the options makes a later loadAd a no-op until showAd parses new ones.
		jsonObject = null;
	}

	public void hideAd() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				isShow = false;
				destroy();
			}
		});
	}
}
