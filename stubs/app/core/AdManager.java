// Stand-in for the ads part's manager (ads are not rebuilt): holds what SwitchConsumer sets and shows nothing.
package app.core;

import java.util.HashSet;
import java.util.Set;

public class AdManager {
    /** Keys of the activities ads may show on. */
    public final Set<String> enabledActivities = new HashSet<>();
    public Object selectionMode;
}
