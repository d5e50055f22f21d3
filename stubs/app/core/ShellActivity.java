// Stand-in for the tagged-view filter ViewFilterKind calls under this name, written from its caller ViewFilterKind.
package app.core;

import android.view.View;

/** Whether the view has a tag. */
public class ShellActivity {
    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
