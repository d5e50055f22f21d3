// Stand-in for the page-change listener of the view-pager copy, written from its implementor PagerObserver; it listens to an androidx ViewPager.
package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Page events under the copy's names: onProgress while scrolling, onStart for a scroll-state
 * change, onFinish when a page is selected.
 */
public interface ProgressListener extends ViewPager.OnPageChangeListener {
    void onProgress(int position, float positionOffset, int positionOffsetPixels);

    void onStart(int state);

    void onFinish(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onProgress(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        onStart(state);
    }

    @Override
    default void onPageSelected(int position) {
        onFinish(position);
    }
}
