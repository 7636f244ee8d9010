/*
 * Holds the state and helpers the ad classes share: the activity taken from AppActivity, the
 * screen size read once at construction, and the JSON options of the current request. It also
 * carries readiness flags and a reward callback for subclasses. getTop and getLeft turn the "pos"
 * object of jsonObject into pixel margins. Static helpers probe a notch feature by reflection and
 * convert a fixed dp size to pixels.
 */
package zalvaza.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.ValueCallback;
import android.widget.Toast;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

import zalvaza.CommonConfig;
import zalvaza.util.utils;

public class BaseAd {
	class Screen {
		public int width = 0;
		public int height = 0;

		Screen(int w, int h) {
			width = w;
			height = h;
		}
	}

	protected Screen screen = null;

	public boolean isReady = false;
	public boolean autoShowAd = false;
	public ValueCallback<String> rewardCallback = null;
	protected JSONObject jsonObject = null;
	public Activity activity = null;

	BaseAd() {
		activity = AppActivity.appActivity;
		DisplayMetrics dm = utils.getWindowScreen(activity);
		// Measured once; a later rotation or resize does not update screen.
		screen = new Screen(dm.widthPixels, dm.heightPixels);
		Log.d("zalvaza_cocos_print", "Screen : " + screen.width + " " + screen.height);
	}

	protected void showTips(String tips) {
		Log.d("zalvaza_cocos_print", tips);
		// The message is always logged, but the toast appears only when DEBUG is set.
		if (!CommonConfig.DEBUG) return;
		Toast.makeText(activity, tips, Toast.LENGTH_SHORT).show();
	}

	//-------------------------------------
	// vivo banner
	//-------------------------------------
	public static final int ROUNDED_IN_SCREEN_VOIO = 8;
	public static final int NOTCH_IN_SCREEN_VOIO = 32;
	public static boolean hasNotchInScreenAtVivo(Context context) {
		boolean ret = false;
		try {
			ClassLoader cl = context.getClassLoader();
			Class ftFeature = cl.loadClass ("android.util.FtFeature");
			Method get = ftFeature.getMethod ("isFeatureSupport", int.class);
			// Calls isFeatureSupport with the notch flag through reflection, since the class is
			// looked up by name at run time.
			ret = (Boolean)(get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO ));
			Log.d("zalvaza_cocos_print", "this VIVO device has notch in screen？" + ret);
		} catch (ClassNotFoundException e) {
			Log.e("zalvaza_cocos_print", "hasNotchInScreen ClassNotFoundException",e);
		} catch (NoSuchMethodException e) {
			Log.e("zalvaza_cocos_print", "hasNotchInScreen NoSuchMethodException",e);
		} catch (Exception e) {
			Log.e("zalvaza_cocos_print", "hasNotchInScreen Exception",e);
		}
		// On any failure, including a device without that class, the result stays false.
		return ret;
	}

	public static int getNotchSizeAtVivo(Context context) {
		// A fixed 32 dp, for example 96 pixels at a density of 3.0.
		return dp2px(context,32);
	}

	private static int dp2px(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP ,dp, context.getResources().getDisplayMetrics()); }

	//--------------------
	//js 带过来的绝对布局，用这个
	protected int getTop(float h) {
		double top = 0;
		try {
			// Without options or a "pos" key the margin is 0, the top edge.
			if (jsonObject == null) {
				Log.d("zalvaza_cocos_print", " getTop jsonObject is null return top = 0");
				return (int) top;
			}
			String propName = "pos";
			if (!jsonObject.has(propName)) {
				Log.d("zalvaza_cocos_print", "pos is null");
				return (int) top;
			}

			JSONObject pos = jsonObject.getJSONObject(propName);
			Log.d("zalvaza_cocos_print", "pos : " + pos.toString());

			// Keys are applied in order, so bottom overrides top, which overrides centerY; with
			// screen height 1920, h 200 and centerY 50, top = 960 - 100 + 50 = 910.
			if (pos.has("centerY")) {
				top = screen.height / 2 - h / 2.0f + pos.getDouble("centerY");
			}

			if (pos.has("top")) {
				top = pos.getInt("top");
			}

			if (pos.has("bottom")) {
				// The bottom value is added, so bottom -20 with height 1920 and h 200 gives 1920 -
				// 200 - 20 = 1700.
				top = (screen.height) - h + pos.getInt("bottom");
			}
		} catch (JSONException ex) {
			// A malformed value keeps whatever top was set before it.
			ex.printStackTrace();
		}
		return (int) top;
	}

	protected int getLeft(float w) {
		double left = 0;
		try {
			if (jsonObject == null) {
				Log.d("zalvaza_cocos_print", " getTop jsonObject is null return top = 0");
				return (int) left;
			}
			String propName = "pos";
			if (!jsonObject.has(propName)) {
				Log.d("zalvaza_cocos_print", "pos is null");
				return (int) left;
			}

			JSONObject pos = jsonObject.getJSONObject(propName);
			Log.d("zalvaza_cocos_print", "pos : " + pos.toString());

			// Same precedence as getTop: right overrides left, which overrides centerX;
			// screen.width / 2 is integer division, so a width of 1081 gives 540.
			if (pos.has("centerX")) {
				left = screen.width / 2 - w / 2.0f + pos.getDouble("centerX");
			}

			if (pos.has("left")) {
				left = pos.getInt("left");
			}

			if (pos.has("right")) {
				left = (screen.width) - w + pos.getInt("right");
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return (int) left;
	}
}
