// Stand-in for the registry of transition helpers of the fragment copy, written from its caller TransitionHolder.
package app.core;

/** The helper for platform transitions; no support-library transitions are bundled. */
public class TransitionRegistry {
    public static final TransitionImpl platformImpl = new TransitionImpl();
    public static final TransitionImpl supportImpl = null;
}
