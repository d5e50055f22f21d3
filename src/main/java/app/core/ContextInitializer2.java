/*
 * Contract for code that needs an Android Context to set itself up.
 */
package app.core;

import android.content.Context;

public interface ContextInitializer2 {
    void initialize(Context context);
}
