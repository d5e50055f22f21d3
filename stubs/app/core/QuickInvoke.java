// Stand-in for one operation of a fragment transaction, written from its caller BackStackSnapshot.
package app.core;

import androidx.lifecycle.Lifecycle;

/** One op: the command, its fragment, its four animations and the max lifecycle states. */
public class QuickInvoke {
    public int cmd;
    public FragmentEntry fragment;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldMaxState = Lifecycle.State.RESUMED;
    public Lifecycle.State curMaxState = Lifecycle.State.RESUMED;

    public QuickInvoke(int cmd, FragmentEntry fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
