// Stand-in for the DNS client's cancel list, written from RetryingFetcher and HttpPostClient: the
// actions that close what a lookup opened, run by RetryingFetcher once the lookup is decided.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskQueue {
    /** Added to from the lookup threads while the caller may be reading it. */
    public final List<Runnable> pending = new CopyOnWriteArrayList<>();
}
