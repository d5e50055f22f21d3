// Stand-in for the activity action interface, written from its caller ViewHelpers.
package app.core;

import android.app.Activity;

/** Runs an action, named by a string, on an activity. */
public interface ActivityRunner {
    void run(Activity activity, String action);
}
