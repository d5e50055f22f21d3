// Stand-in for the pane-title property of the androidx view-compat copy, written from its caller ViewCompatHelper.
package app.core;

import android.view.View;

/** The accessibility pane title of a view. */
public class PaneTitleTextView extends ViewTagProperty<CharSequence> {
    public PaneTitleTextView(int tagKey, Class<CharSequence> type, int contentChangeType, int frameworkMinimumSdk) {
        super(tagKey, type, contentChangeType, frameworkMinimumSdk);
    }

    @Override
    public CharSequence getValueFromView(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
