/*
 * Clears each managed fragment's animator, then has the manager change its back stack for the
 * record.
 */
package app.core;

public class BackStackOperation implements Marker2 {
    public boolean animate;
    public BackStackRecord record;
    public int depth;

    public void apply() {
        // Positive depth means reverse: animating fragments finish removal first, and the third
        // argument to changeBackStack becomes false.
        final boolean reverse = depth > 0;
        for (Fragment f : record.manager.getFragments()) {
            f.setAnimator(null);
            if (reverse && f.isAnimating()) {
                f.finishRemoval();
            }
        }
        record.manager.changeBackStack(
                record, animate, !reverse, true);
    }
}
