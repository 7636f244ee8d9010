// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
package com.vivo.mobilead.banner;

public class BannerAdParams {
	private BannerAdParams() {
	}

	public static class Builder {
		public Builder(String posId) {
		}

		// The placeholder banner never refreshes.
		public Builder setRefreshIntervalSeconds(int seconds) {
			return this;
		}

		public BannerAdParams build() {
			return new BannerAdParams();
		}
	}
}
