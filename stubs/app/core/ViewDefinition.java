// Stand-in for the layout step of the framework's text views, written from its caller StyledTextView.
package app.core;

import android.view.View;
import android.widget.LinearLayout;

/** The same layout step as ViewStyler; kept under the name StyledTextView calls. */
public class ViewDefinition {
    public static void handleParams(View view, LinearLayout.LayoutParams params, AttributeReader reader) {
        ViewStyler.handleParams(view, params, reader);
    }
}
