// Stand-in for the toggle group of the JSON-described widgets, written from TypeRegistry, which maps a widget name to this class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * A plain RadioGroup that applies the common layout attributes (ViewStyler) of its AttributeSet; the
 * attributes go to AttributeReader only, not to RadioGroup.
 */
public class ToggleGroupView extends RadioGroup {
    public ToggleGroupView(Context context) {
        this(context, null);
    }

    public ToggleGroupView(Context context, AttributeSet attrs) {
        super(context);
        init(context, attrs);
    }

    public ToggleGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), new AttributeReader(context, attrs));
    }
}
