// Stand-in for the view pager of the view-pager copy, written from its callers (ScrollResetTask, InvalidationObserver, BoundsHolder, PagerObserver); the paging is androidx ViewPager's.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * An androidx ViewPager that keeps the selected page in currentItem and the last scroll state
 * reported to it, for the copy's helpers.
 */
public class DataSet extends ViewPager {
    public int currentItem;
    public int scrollState;

    public DataSet(Context context) {
        this(context, null);
    }

    public DataSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }
        });
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        currentItem = getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        currentItem = getCurrentItem();
    }

    /** Lays the pages out again around item, which becomes the current page. */
    public void populate(int item) {
        setCurrentItem(item, false);
        requestLayout();
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    /** The adapter's pages changed: the current page is kept in range and the pages laid out again. */
    public void dataSetChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && currentItem >= adapter.getCount()) {
            setCurrentItem(Math.max(0, adapter.getCount() - 1), false);
        }
        requestLayout();
    }
}
