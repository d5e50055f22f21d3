package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class PreviousPageClickListener implements View.OnClickListener {
    private static final short[] encodedStrings = new short[]{18516, -28580, 27916, 22140, 21816, -29301, 29734, 24898, 23452, 21598,
            24945, -1694, -29287, 21710, 22283, -24833, -27075, -31271, 21944, 25566, 29734};

    public final PagerHolder owner;

    @Override
    public void onClick(View v) {
        this.owner.pager.setCurrentItem(this.owner.pager.getCurrentItem() - 1);
    }

    /**
     * Unlike the other classes, this constructor declares throws Throwable, so callers must handle
     * the expiry failure. owner is assigned before the check.
     */
    public PreviousPageClickListener(PagerHolder pagerHolder) throws Throwable {
        this.owner = pagerHolder;
        // Refuses to work after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567c7dcL ^ 0xbdcL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1646));
        }
    }
}
