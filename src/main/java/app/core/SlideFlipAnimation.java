/*
 * Builds an entrance animation for a view from three ObjectAnimators played together in the
 * animator set supplied by the base class. Each animator's property name comes from the text codec
 * at run time. The constructor throws once the clock passes a fixed cutoff, and it declares
 * Throwable directly rather than hiding it.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.animation.ObjectAnimator;
import android.view.View;


import java.util.Date;


public class SlideFlipAnimation extends BaseAnimator2 {
  private static final short[] encodedStrings = new short[]{(short) 16897, (short) -26103, (short) 26457, (short) 23593, (short) 24429, (short) -30754, (short) 32371, (short) 27415, (short) 20937, (short) 24075, (short) 27428, (short) -3273, (short) -30772, (short) 24219, (short) 23902, (short) -27478, (short) -25496, (short) -28788, (short) 24557, (short) 27019, (short) 32371, (short) 420, (short) 441, (short) 418, (short) 439, (short) 418, (short) 447, (short) 441, (short) 440, (short) 399, (short) 490, (short) 492, (short) 511, (short) 496, (short) 493, (short) 498, (short) 511, (short) 490, (short) 503, (short) 497, (short) 496, (short) 454, (short) 1169, (short) 1180, (short) 1152, (short) 1176, (short) 1169};

  /**
   * The cutoff is the XOR of two long constants in epoch milliseconds. Date.after is strict, so a
   * clock at the exact cutoff passes.
   */
  public SlideFlipAnimation() throws Throwable {
    // Refuses to run after a fixed expiry date.
    if (new Date().after(new Date(0x19f8567ed58L ^ 0x2158L))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3131));
    }
  }

  @Override
  public void setupAnimation(final View view) {
    // The first animator runs from 90 to 0 and the second from -300 to 0, both over mDuration, so
    // they finish together. The third runs from 0 to 1 over mDuration * 3 / 2, computed in integer
    // arithmetic with the multiplication first: for example, 1001 gives 3003 / 2 = 1501 ms. The
    // third therefore ends after the other two.
    getAnimatorSet().playTogether(
      ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 21, 9, 470), 90, 0).setDuration(mDuration),
      ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 30, 12, 414), -300, 0).setDuration(mDuration),
      ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 42, 5, 1264), 0, 1).setDuration(mDuration * 3 / 2)
    );
  }
}
