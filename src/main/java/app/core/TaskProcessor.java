// Stand-in for the fragment task handler a DispatchTask runs, written from its caller DispatchTask.
package app.core;

/** Processes a fragment with its signal. */
public interface TaskProcessor extends TaskTarget {
    void process(Fragment fragment, ReentrantSignal signal);
}
