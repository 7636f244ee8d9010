/*
 * Static helpers that turn dp into pixels and read the activity's display metrics.
 */
package zalvaza.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class utils {
	/**
	 * dp to px at the context's density, rounded, e.g. 100 dp gives 300 px at density 3.0.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// The +0.5 before the cast rounds positive results to the nearest pixel; for negative dp
		// the cast truncates toward zero, so -1.6 px becomes -1.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The size of the activity's display in pixels.
	 */
	public static DisplayMetrics getWindowScreen(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm;
	}
}
