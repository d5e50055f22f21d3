// Stand-in for the fragment argument of the fragment host's inset binding, written from its caller ActivityDelegate.
package app.core;

/** The fragment an inset listener is bound for; its callers use no member of it. */
public class AttachedFragment {
}
