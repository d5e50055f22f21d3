// Stand-in for the page title strip of the view-pager copy, written from its caller PagerObserver.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A decor view of a DataSet that shows the title of the current page. PagerObserver feeds it the
 * pager's page and adapter events.
 */
@ViewPager.DecorView
public class PagerView extends LinearLayout {
    public DataSet viewPager;
    public float scrollOffset = -1f;
    private final TextView title;
    private final PagerObserver observer;
    private int lastPosition = -1;

    public PagerView(Context context) throws Throwable {
        this(context, null);
    }

    public PagerView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        addView(title);
        observer = new PagerObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (!(parent instanceof DataSet)) return;
        viewPager = (DataSet) parent;
        viewPager.addOnPageChangeListener(observer);
        viewPager.addOnAdapterChangeListener(observer);
        PagerAdapter adapter = viewPager.getAdapter();
        handleAdapterChange(null, adapter instanceof ViewAdapterBase ? (ViewAdapterBase) adapter : null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewPager == null) return;
        handleAdapterChange(viewPager.getAdapter() instanceof ViewAdapterBase ? (ViewAdapterBase) viewPager.getAdapter() : null, null);
        viewPager.removeOnPageChangeListener(observer);
        viewPager.removeOnAdapterChangeListener(observer);
        viewPager = null;
    }

    /** Moves the observer from the old adapter to the new one and shows the current title. */
    public void handleAdapterChange(ViewAdapterBase oldAdapter, ViewAdapterBase newAdapter) {
        if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(observer);
        if (newAdapter != null) newAdapter.registerDataSetObserver(observer);
        if (viewPager != null) {
            lastPosition = -1;
            notifyPageChanged(viewPager.getCurrentItem(), newAdapter);
            updatePosition(viewPager.getCurrentItem(), scrollOffset >= 0 ? scrollOffset : 0, true);
        }
    }

    /** Shows the title of page current, or none when the adapter has no such page. */
    public void notifyPageChanged(int current, PagerAdapter adapter) {
        CharSequence text = null;
        if (adapter != null && current >= 0 && current < adapter.getCount()) text = adapter.getPageTitle(current);
        title.setText(text);
    }

    /** Records the scroll offset; a new position (or force) shows that page's title. */
    public void updatePosition(int position, float offset, boolean force) {
        if ((force || position != lastPosition) && viewPager != null) {
            notifyPageChanged(position, viewPager.getAdapter());
        }
        lastPosition = position;
        scrollOffset = offset;
    }
}
