/*
 * Keeps a PagerView in step with its ViewPager by relaying scroll progress, scroll-state changes,
 * adapter swaps and data-set changes. onStart stores a state that onFinish later reads. onFinish,
 * when that stored state is 0, and onChanged, always, both re-sync the pager to the current item
 * and offset.
 */
package app.core;

import android.database.DataSetObserver;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class PagerObserver extends DataSetObserver implements ProgressListener, AdapterChangeListener {
    private static final short[] ENCODED_TEXT = {19251, -27845, 28267, 21787, 22111, -28948, 30529, 25125, 22779, 22329,
            25110, -1531, -28930, 22441, 21612, -25192, -27302, -31042, 22239, 24761, 30529};
    /**
     * Last state given to onStart; onFinish re-syncs only while it is 0.
     */
    public int scrollState;
    public final PagerView pager;

    public PagerObserver(PagerView pager) throws Throwable {
        this.pager = pager;
        // Refuses to construct after a fixed date.
        if (new Date().after(new Date(0x19f8567d223L ^ 0x1e23L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 1289));
        }
    }

    @Override
    public void onProgress(int index, float progress, int offset) {
        // Rounds to the nearer page. Index 2 at progress 0.6 reports page 3, while progress 0.5
        // stays on page 2 because the test is strictly greater than.
        int currentPage = progress > 0.5F ? index + 1 : index;
        this.pager.updatePosition(currentPage, progress, false);
    }

    @Override
    public void onStart(int state) {
        this.scrollState = state;
    }

    @Override
    public void onFinish(int state) {
        if (this.scrollState == 0) {
            this.pager.notifyPageChanged(this.pager.viewPager.getCurrentItem(), this.pager.viewPager.getAdapter());
            // A negative scrollOffset is clamped to 0, so -0.2 becomes 0.0; a non-negative offset
            // passes unchanged.
            final float offset = this.pager.scrollOffset >= 0.0f ? this.pager.scrollOffset : 0.0f;
            this.pager.updatePosition(this.pager.viewPager.getCurrentItem(), offset, true);
        }
    }

    @Override
    public void onAdapterChanged(DataSet dataSet, ViewAdapterBase viewAdapterBase, ViewAdapterBase viewAdapterBase2) {
        pager.handleAdapterChange(viewAdapterBase, viewAdapterBase2);
    }

    @Override
    public void onChanged() {
        // Same re-sync as onFinish, but with no scroll-state condition.
        this.pager.notifyPageChanged(this.pager.viewPager.getCurrentItem(), this.pager.viewPager.getAdapter());
        final float offset = this.pager.scrollOffset >= 0.0f ? this.pager.scrollOffset : 0.0f;
        this.pager.updatePosition(this.pager.viewPager.getCurrentItem(), offset, true);
    }
}
