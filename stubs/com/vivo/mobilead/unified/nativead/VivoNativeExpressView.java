// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// A plain green view of the width the params asked for and a fixed 100 dp height, with a "Close"
// mark. It reports onAdShow once laid out in a window, and onAdClose when the mark is clicked.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
	private final int widthPx;
	private final int heightPx;
	private final UnifiedVivoNativeExpressAdListener listener;
	private boolean shown = false;

	VivoNativeExpressView(Context context, int widthDp, final UnifiedVivoNativeExpressAdListener listener) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		widthPx = (int) (widthDp * density + 0.5f);
		heightPx = (int) (100 * density + 0.5f);
		this.listener = listener;
		setBackgroundColor(0xFF43A047);
		TextView close = new TextView(context);
		close.setText("Close");
		close.setTextColor(Color.WHITE);
		close.setBackgroundColor(0xFF424242);
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onAdClose(VivoNativeExpressView.this);
			}
		});
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
	}

	// The placeholder plays no video.
	public void setMediaListener(MediaListener mediaListener) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(heightPx, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!shown && isAttachedToWindow()) {
			shown = true;
			listener.onAdShow(this);
		}
	}

	public void destroy() {
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
