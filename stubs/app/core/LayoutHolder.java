// Stand-in for the owner of a size-watched view, written from its caller LayoutSizeListener.
package app.core;

import android.view.View;

/** A view whose measured size is watched; onLayoutChanged runs when it changes. */
public abstract class LayoutHolder {
    public final View view;

    public LayoutHolder(View view) {
        this.view = view;
    }

    public abstract void onLayoutChanged();
}
