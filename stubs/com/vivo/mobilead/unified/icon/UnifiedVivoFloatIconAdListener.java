// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
	void onAdShow();

	void onAdClose();

	void onAdReady();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClick();
}
