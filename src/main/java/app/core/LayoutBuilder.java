package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a dialog's content in a full-screen frame, the overlay form of the framework's dialogs.
 * The frame is tagged WRAPPER_TAG so the content's buttons can find and remove it.
 */
public class LayoutBuilder implements ViewGroupConsumer {
    public static final String WRAPPER_TAG = "app.core.LayoutBuilder";

    /** The frame last made, which attachTo places. */
    public ViewGroup last;

    /**
     * The content centred in a frame that fills its parent, on backgroundColor; a modal frame
     * takes every touch, so nothing under it can be reached.
     */
    public ViewGroup wrap(View content, int backgroundColor, boolean modal) {
        FrameLayout frame = new FrameLayout(content.getContext());
        frame.setTag(WRAPPER_TAG);
        frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frame.setBackgroundColor(backgroundColor);
        frame.setClickable(modal);
        frame.addView(content, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        last = frame;
        return frame;
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        if (last != null && last.getParent() == null) {
            viewGroup.addView(last);
        }
    }

    /** Removes the framework's overlay frame from the view group, if it holds one. */
    public static void removeFrom(ViewGroup viewGroup) {
        View frame = viewGroup.findViewWithTag(WRAPPER_TAG);
        if (frame != null && frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }
}
