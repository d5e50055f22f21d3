// Stand-in for the adapter-change listener of the view-pager copy, written from its implementor PagerObserver; it listens to an androidx ViewPager.
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** Hears a DataSet's adapter being replaced (adapters other than ViewAdapterBase arrive as null). */
public interface AdapterChangeListener extends ViewPager.OnAdapterChangeListener {
    void onAdapterChanged(DataSet pager, ViewAdapterBase oldAdapter, ViewAdapterBase newAdapter);

    @Override
    default void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        onAdapterChanged(pager instanceof DataSet ? (DataSet) pager : null,
                oldAdapter instanceof ViewAdapterBase ? (ViewAdapterBase) oldAdapter : null,
                newAdapter instanceof ViewAdapterBase ? (ViewAdapterBase) newAdapter : null);
    }
}
