// Stand-in for the platform-listener adapter of the androidx view-compat copy, written from its caller ViewCompatHelper.
package app.core;

import android.view.View;
import android.view.WindowInsets;

/** Hands the platform insets callback on to an InsetsCallback, wrapping and unwrapping the insets. */
public class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    private final InsetsCallback callback;

    public InsetsListenerAdapter(InsetsCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat result = callback.onApplyWindowInsets(view, WindowInsetsCompat.a(insets));
        return result == null ? null : (WindowInsets) result.a;
    }
}
