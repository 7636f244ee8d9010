// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// It never invents a failure, so nothing here creates one.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
	private final int code;
	private final String msg;

	public VivoAdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "VivoAdError " + code + ": " + msg;
	}
}
