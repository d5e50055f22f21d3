/*
 * Drags the overlay window with the finger: onOverlayTouch records the raw touch point and window
 * position on ACTION_DOWN, and on each ACTION_MOVE places the window at that start position plus
 * the finger's travel.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The floating text overlay; only its touch handling is implemented here: dragging the overlay's
 * scroll view moves its window.
 */
public class OverlayService extends Service {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    private float downX;
    private float downY;
    private int startX;
    private int startY;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void onOverlayTouch(OverlayService service, TextView textView, ScrollView scrollView, View view, MotionEvent event) {
        WindowManager.LayoutParams params = service.layoutParams;
        // No drag is tracked until both layoutParams and windowManager are set.
        if (params == null || service.windowManager == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so they stay stable while the window moves
                // under the finger.
                service.downX = event.getRawX();
                service.downY = event.getRawY();
                service.startX = params.x;
                service.startY = params.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Travel is measured from the down point, not the last move, so rounding never
                // adds up: down at (100,200) with the window at (10,20), a move to (130,180) gives
                // (40,0).
                params.x = service.startX + (int) (event.getRawX() - service.downX);
                params.y = service.startY + (int) (event.getRawY() - service.downY);
                service.windowManager.updateViewLayout(scrollView, params);
                break;
            default:
                break;
        }
    }
}
