// Stand-in for the text view with a divider of the JSON-described widgets, written from TypeRegistry, which maps a widget name to this class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain TextView that applies the common layout attributes (ViewStyler) of its AttributeSet; the
 * attributes go to AttributeReader only, not to TextView.
 */
public class DividerTextView extends TextView {
    public DividerTextView(Context context) {
        this(context, null);
    }

    public DividerTextView(Context context, AttributeSet attrs) {
        super(context);
        init(context, attrs);
    }

    public DividerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), new AttributeReader(context, attrs));
    }
}
