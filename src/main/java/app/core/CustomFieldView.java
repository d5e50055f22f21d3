/*
 * Custom view that adds nothing to RotatingImageView except its three constructors. Each
 * constructor calls the matching superclass constructor, then compares the current time with a
 * fixed instant built by XOR-ing two long literals. Once that instant has passed, it throws a
 * Throwable whose message is decoded from its own slice of the shared short table.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class CustomFieldView extends RotatingImageView
{
    public CustomFieldView(Context context) throws Throwable {
        // Java requires super to run first, so the superclass has already set up the view before
        // the check can throw.
        super(context);
        // Refuses to run after a fixed cutoff date
        if (new Date().after(new Date(0x19f8567dddbL ^ 0x11dbL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encryptedData, 0, 21, 829));
        }
    }

    public CustomFieldView(Context context, AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        if (new Date().after(new Date(0x19f8567c90dL ^ 0x50dL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encryptedData, 21, 21, 3124));
        }
    }

    public CustomFieldView(Context context, AttributeSet attributeSet, int defStyle) throws Throwable {
        super(context, attributeSet, defStyle);
        if (new Date().after(new Date(0x19f8567d1beL ^ 0x1dbeL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encryptedData, 42, 21, 1296));
        }
    }

    /**
     * The table holds 63 values, read as three 21-value slices at offsets 0, 21 and 42, one per
     * constructor, each with its own numeric key.
     */
    private static final short[] encryptedData = {19719, -27377, 26719, 21295, 20587, -30504, 29045, 25617, 24271, 20749,
            25634, -975, -30518, 20893, 21080, -25684, -27794, -32630, 20715, 26253, 29045, 16910, -26106, 26454, 23590,
            24418, -30767, 32380, 27416, 20934, 24068, 27435, -3272, -30781, 24212, 23889, -27483, -25497, -28797,
            24546, 27012, 32380, 19242, -27870, 28274, 21762, 22086, -28939, 30552, 25148, 22754, 22304, 25103, -1508,
            -28953, 22448, 21621, -25215, -27325, -31065, 22214, 24736, 30552};
}
