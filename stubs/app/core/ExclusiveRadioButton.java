// Stand-in for the radio button of the JSON-described widgets, written from its callers TypeRegistry and ViewValueSetter.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioButton that, when checked, unchecks the other ExclusiveRadioButtons of the same parent,
 * so a group works in any layout, not only in a RadioGroup.
 */
public class ExclusiveRadioButton extends RadioButton {
    public ExclusiveRadioButton(Context context) {
        this(context, null);
    }

    public ExclusiveRadioButton(Context context, AttributeSet attrs) {
        super(context);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), new AttributeReader(context, attrs));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child != this && child instanceof ExclusiveRadioButton) {
                    ((ExclusiveRadioButton) child).setChecked(false);
                }
            }
        }
    }
}
