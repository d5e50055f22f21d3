// Stand-in for one queued op of OperationBuilder, written from its caller OperationBuilder.
package app.core;

/** An op: its command, its fragment and the four animations OperationBuilder copies in. */
public class ActivityLifecycleState {
    public final int cmd;
    public final Fragment fragment;
    public int retryCount;
    public int startCount;
    public int flags;
    public int priority;

    public ActivityLifecycleState(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
