package app.core;

import android.view.View;

/**
 * Names the framework's announcement screen; only its view test is implemented.
 */
public final class AnnouncementActivity {
    /** True for a view that carries a tag, as the views the announcement binds do. */
    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
