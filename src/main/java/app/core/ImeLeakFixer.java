/*
 * Reacts only to ON_DESTROY. On the first such event in the process, it looks up three declared
 * fields of InputMethodManager by reflection, with names decoded from encodedShorts, and records
 * the outcome in the static state. The lookup is shared by all instances. Once the lookup has
 * succeeded, it holds the manager's lock object, reads the served view and, only if that view is
 * detached from its window, sets the next field to null and then calls isActive. The activity
 * field must be set before an ON_DESTROY event arrives.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Field;



final class ImeLeakFixer implements ResultListener {
    public static Field lockObjectField;
    public static Field nextServedViewField;
    public static Field servedViewField;
    // 0 = fields not looked up yet, 1 = fields ready, 2 = lookup failed
    public static int state;
    private static final short[] encodedShorts = {2102, 2056, 2110, 2089, 2093, 2110, 2111, 2061, 2098, 2110, 2092, 3117, 3086, 3109, 3128, 3124, 3091, 3109, 3122, 3126, 3109, 3108, 3094, 3113, 3109, 3127, 1353, 1388, 791, 784, 782, 779, 778, 801, 787, 795, 778, 790, 785, 794};
    public Activity activity;

    @Override
    public void deliver(LifecycleOwner source, LifecycleEvent event) {
        InputMethodManager imm;
        boolean detached = false;
        if (event != LifecycleEvent.ON_DESTROY) {
            return;
        }
        if (state == 0) {
            try {
                // The state is set to 2 before the lookups, so a partial lookup leaves the fields
                // unused; only a complete run reaches 1. Any other exception from the lookup
                // propagates and also leaves the state at 2.
                state = 2;
                servedViewField = InputMethodManager.class.getDeclaredField(MingtuTextCodec.decodeShorts(encodedShorts, 0, 11, 2139));
                servedViewField.setAccessible(true);
                nextServedViewField = InputMethodManager.class.getDeclaredField(MingtuTextCodec.decodeShorts(encodedShorts, 11, 15, 3136));
                nextServedViewField.setAccessible(true);
                lockObjectField = InputMethodManager.class.getDeclaredField(MingtuTextCodec.decodeShorts(encodedShorts, 26, 2, 1316));
                lockObjectField.setAccessible(true);
                state = 1;
            } catch (NoSuchFieldException e) {
                // state stays 2, so the lookup is not retried
            }
        }
        if (state == 1) {
            imm = (InputMethodManager) this.activity.getSystemService(MingtuTextCodec.decodeShorts(encodedShorts, 28, 12, 894));
            try {
                Object lock = lockObjectField.get(imm);
                // With no lock object to synchronize on, the method returns without changing
                // anything.
                if (lock == null) {
                    return;
                }
                // The served-view read and the write below both happen while this object's monitor
                // is held.
                synchronized (lock) {
                    View mServedView;
                    try {
                        mServedView = (View) servedViewField.get(imm);
                    } catch (IllegalAccessException e) {
                        return;
                    } catch (ClassCastException e) {
                        return;
                    }
                    if (mServedView == null) {
                        return;
                    }
                    // An attached served view ends the method with nothing changed; the write
                    // below runs only for a detached view.
                    if (mServedView.isAttachedToWindow()) {
                        detached = true;
                    }
                    if (detached) {
                        return;
                    }
                    try {
                        // Only the field from the second lookup is set to null, and the
                        // served-view field keeps its value.
                        nextServedViewField.set(imm, null);
                    } catch (IllegalAccessException e) {
                        return;
                    }
                }
                // Runs after the monitor is released, and its result is ignored.
                imm.isActive();
            } catch (IllegalAccessException e) {
            }
        }
    }
}
