// Stand-in for the touch listener of the log overlay's clear button, written from its caller LogOverlayCallbacks.
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Hands the touch on to LogOverlayCallbacks.onClearViewTouch. */
public final class DragTouchListener implements View.OnTouchListener {
    private final LogOverlayCallbacks owner;
    private final TextView view;

    public DragTouchListener(LogOverlayCallbacks owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        return LogOverlayCallbacks.onClearViewTouch(owner, view, touched, event);
    }
}
