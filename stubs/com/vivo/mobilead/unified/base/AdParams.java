// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
package com.vivo.mobilead.unified.base;

public class AdParams {
	private final String positionId;
	private final int nativeExpressWidth;

	private AdParams(Builder builder) {
		positionId = builder.positionId;
		nativeExpressWidth = builder.nativeExpressWidth;
	}

	public String getPositionId() {
		return positionId;
	}

	// In dp.
	public int getNativeExpressWidth() {
		return nativeExpressWidth;
	}

	public static class Builder {
		private final String positionId;
		private int nativeExpressWidth = 0;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		// The placeholders play no video, so the policy changes nothing.
		public Builder setVideoPolicy(int policy) {
			return this;
		}

		public Builder setNativeExpressWidth(int widthDp) {
			nativeExpressWidth = widthDp;
			return this;
		}

		public AdParams build() {
			return new AdParams(this);
		}
	}
}
