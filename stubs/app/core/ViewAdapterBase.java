// Stand-in for the page adapter of the view-pager copy, written from its callers PagerObserver and PagerView; the work is androidx PagerAdapter's.
package app.core;

import androidx.viewpager.widget.PagerAdapter;

/** A PagerAdapter under the name the view-pager copy uses. */
public abstract class ViewAdapterBase extends PagerAdapter {
}
