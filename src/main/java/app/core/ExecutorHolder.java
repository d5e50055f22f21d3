/*
 * Holds one shared ActionRunner2 instance, which is created when the class is initialized.
 */
package app.core;

import android.annotation.SuppressLint;

public final class ExecutorHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final ActionRunner2 EXECUTOR = new ActionRunner2();
}
