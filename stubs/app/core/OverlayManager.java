// Stand-in for the log overlay's view holder as BringToFrontListener reads it (a plain stand-in).
package app.core;

import android.view.ViewGroup;

public class OverlayManager {
    /** The view the log list is shown in. */
    public ViewGroup logView;
}
