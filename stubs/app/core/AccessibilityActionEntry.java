// Stand-in for the accessibility action entry of the androidx accessibility copy, written from its caller AccessibilityHelper.
package app.core;

import android.view.View;

/**
 * One custom accessibility action of a view: the platform AccessibilityAction (value), the command
 * that performs it (extension, may be null) and the CommandArguments subclass it takes.
 */
public class AccessibilityActionEntry {
    /** Performs an action on a view; true when handled. */
    public interface Command {
        boolean perform(View view, CommandArguments arguments);
    }

    public final Object value;
    public final Command extension;
    public final Class<? extends CommandArguments> extensionType;

    public AccessibilityActionEntry(Object value, Command extension, Class<? extends CommandArguments> extensionType) {
        this.value = value;
        this.extension = extension;
        this.extensionType = extensionType;
    }
}
