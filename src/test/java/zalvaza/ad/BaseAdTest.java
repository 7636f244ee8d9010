/*
 * Exercises BaseAd directly: how getTop and getLeft turn pos keys into a pixel offset, and its
 * screen helpers.
 */
package zalvaza.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BaseAdTest {
	@Test
	public void posRulesApplyInOrderSoTheLaterKeyWins() throws Exception {
		// Sets AppActivity.appActivity before BaseAd is built, since ad objects take their
		// activity from it.
		Robolectric.buildActivity(AppActivity.class).setup();
		BaseAd ad = new BaseAd();
		// With no JSON set, and again with no pos key, the offset is 0.
		assertEquals(0, ad.getTop(100));
		ad.jsonObject = new JSONObject("{}");
		assertEquals(0, ad.getLeft(100));
		// The display is 320 x 470 px.
		ad.jsonObject = new JSONObject("{\"pos\":{\"centerY\":5,\"centerX\":-5}}");
		// Center offsets are added: 470/2 - 100/2 + 5 = 190 and 320/2 - 100/2 + (-5) = 105.
		assertEquals(235 - 50 + 5, ad.getTop(100));
		assertEquals(160 - 50 - 5, ad.getLeft(100));
		ad.jsonObject = new JSONObject("{\"pos\":{\"centerY\":5,\"top\":7,\"centerX\":5,\"left\":9}}");
		assertEquals(7, ad.getTop(100));
		assertEquals(9, ad.getLeft(100));
		ad.jsonObject = new JSONObject("{\"pos\":{\"top\":7,\"bottom\":-3,\"left\":9,\"right\":-4}}");
		// bottom and right are added to the far edge, 470 - 100 + (-3) = 367 and 320 - 100 + (-4)
		// = 216, overriding top and left.
		assertEquals(470 - 100 - 3, ad.getTop(100));
		assertEquals(320 - 100 - 4, ad.getLeft(100));
		// A key that does not parse keeps what the keys before it gave.
		ad.jsonObject = new JSONObject("{\"pos\":{\"top\":7,\"bottom\":\"x\",\"left\":9,\"right\":\"x\"}}");
		assertEquals(7, ad.getTop(100));
		assertEquals(9, ad.getLeft(100));
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void screenHelpers() {
		Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertFalse(BaseAd.hasNotchInScreenAtVivo(activity));
		// Under Robolectric no notch is reported, yet the size helper still gives 96.
		assertEquals(96, BaseAd.getNotchSizeAtVivo(activity));
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		assertEquals(activity.getResources().getDimensionPixelSize(id), new BannerAd().getStatusBarHeight(activity));
	}
}
