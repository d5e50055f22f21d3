// Stand-in for the arguments of an accessibility action command, written from its caller AccessibilityHelper.
package app.core;

/** Arguments handed to an action's command; a command names its own subclass to be created. */
public class CommandArguments {
    public CommandArguments() {
    }
}
