/*
 * Once layout gives the text view a usable width, forces it onto one line and shrinks the text in
 * proportion until its measured width fits.
 */
package app.core;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

/**
 * Once the banner's text view has its size, shrinks the text until it fits on one line.
 */
public final class TextSizeAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnnouncementManager manager;
    public final LayoutView textView;
    public final Activity activity;

    public TextSizeAdjuster(AnnouncementManager manager, LayoutView textView, Activity activity) {
        this.manager = manager;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // No room yet means the view is unsized; staying registered lets a later layout pass try
        // again.
        if (available <= 0) {
            return;
        }
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        textView.setSingleLine(true);
        float needed = textView.getPaint().measureText(textView.getText().toString());
        if (needed > available) {
            // Scales the size by available/needed: 300 px of room for 400 px of text at 40 px
            // gives 30 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * available / needed);
        }
    }
}
