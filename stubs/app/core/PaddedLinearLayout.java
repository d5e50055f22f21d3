// Stand-in for the padded linear layout of the JSON-described widgets, written from TypeRegistry, which maps a widget name to this class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout that applies the common layout attributes (ViewStyler) of its AttributeSet; the
 * attributes go to AttributeReader only, not to LinearLayout.
 */
public class PaddedLinearLayout extends LinearLayout {
    public PaddedLinearLayout(Context context) {
        this(context, null);
    }

    public PaddedLinearLayout(Context context, AttributeSet attrs) {
        super(context);
        init(context, attrs);
    }

    public PaddedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), new AttributeReader(context, attrs));
    }
}
