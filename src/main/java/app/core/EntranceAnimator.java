/*
 * Sets up an entrance animation that plays two float property animations on one view at the same
 * time. The first runs from -300 to 0 over mDuration, and the second runs from 0 to 1 over one and
 * a half times as long. The constructor throws once the clock passes a cutoff.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class EntranceAnimator extends BaseAnimator2 {
	private static final short[] ENCODED_STRINGS = {17526, -25474, 24878, 23134, 22810, -32343, 30724, 28000, 22462, 22652,
			27987, -2752, -32325, 22764, 23337, -27939, -26081, -30213, 22938, 28668, 30724, 1099, 1101, 1118, 1105,
			1100, 1107, 1118, 1099, 1110, 1104, 1105, 1126, 484, 489, 501, 493, 484};

	/**
	 * The cutoff is the XOR of two long literals, read as epoch milliseconds. Past it, a Throwable
	 * carrying a decoded message ends construction.
	 */
	public EntranceAnimator() throws Throwable {
		// Refuses to work after a fixed date
		if (new Date().after(new Date(0x19f8567c2efL ^ 0xeefL))) {
			throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2636));
		}
	}

	@Override
	public void setupAnimation(View view) {
		// Both property names come from slices of ENCODED_STRINGS (start, length, key). With
		// mDuration 400, the second animator lasts 600.
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 12, 1087), new float[] { -300.0F, 0.0F }).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 33, 5, 389), new float[] { 0.0F, 1.0F }).setDuration(mDuration * 3L / 2L)
		);
	}
}
