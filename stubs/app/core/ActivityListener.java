// Stand-in for the activity callback interface, written from its implementor ActivityDrawTracker.
package app.core;

import android.app.Activity;

/** Hears an activity. */
public interface ActivityListener {
    void onActivity(Activity activity);
}
