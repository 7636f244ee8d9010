// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
	void onAdReady(VivoNativeExpressView adView);

	void onAdFailed(VivoAdError adError);

	void onAdClick(VivoNativeExpressView adView);

	void onAdShow(VivoNativeExpressView adView);

	void onAdClose(VivoNativeExpressView adView);
}
