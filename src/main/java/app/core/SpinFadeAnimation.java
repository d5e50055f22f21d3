package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class SpinFadeAnimation extends BaseAnimator2 {
    private static final short[] encodedStrings = {
        18478,
        -28634,
        28022,
        22022,
        21826,
        -29199,
        29788,
        24888,
        23526,
        21540,
        24843,
        -1768,
        -29213,
        21684,
        22385,
        -24955,
        -27065,
        -31325,
        21954,
        25508,
        29788,
        2088,
        2101,
        2094,
        2107,
        2094,
        2099,
        2101,
        2100,
        1596,
        1585,
        1581,
        1589,
        1596,
        2336,
        2352,
        2354,
        2367,
        2358,
        2315,
        1889,
        1905,
        1907,
        1918,
        1911,
        1867
    };

    /**
     * This constructor declares Throwable, so callers must handle it. It throws once the current
     * time passes a fixed instant.
     */
    public SpinFadeAnimation() throws Throwable {
        // Stops working after a fixed date
        Date now = new Date();
        Date expiryDate = new Date(0x19f8567dbe1L ^ 0x17e1L);
        if (now.after(expiryDate)) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1556));
        }
    }

    @Override
    public void setupAnimation(View view) {
        // All four animators start together. The first goes from 1080 to 0 through 720 and 360.
        // The second goes from 0 to 1 and runs half again as long as mDuration, so 300 becomes
        // 450. The last two step .1, .5, 1 over mDuration.
        getAnimatorSet().playTogether(
            ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 21, 8, 2138), 1080f, 720f, 360f, 0f).setDuration(mDuration),
            ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 29, 5, 1629), 0, 1).setDuration((mDuration * 3) / 2),
            ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 34, 6, 2387), .1f, .5f, 1f).setDuration(mDuration),
            ObjectAnimator.ofFloat(view, MingtuTextCodec.decodeShorts(encodedStrings, 40, 6, 1810), .1f, .5f, 1f).setDuration(mDuration)
        );
    }
}
