// Stand-in for the fragment host callback base of the androidx fragment copy, written from its subclass ActivityDelegate
// and its caller ReleaseHelper: the host's answers to its fragments, with the defaults where the host gives none.
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivityBase<E> {
    /** The context the host inflates its views in. */
    public final Activity context;
    /** The host's fragment manager; ReleaseHelper releases it. */
    public final ConfigListener delegate = new ConfigListener();

    protected ActivityBase(Activity context) {
        this.context = context;
    }

    /** The object that hosts the fragments. */
    public abstract E getHost();

    public View findView(int id) {
        return null;
    }

    public boolean hasDecorView() {
        return true;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public void invalidateMenu() {
    }
}
