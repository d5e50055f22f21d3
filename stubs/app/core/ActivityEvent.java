// Stand-in for the event type of HolderCallback, written from HolderCallback.
package app.core;

/** An activity event; its callers use no member of it. */
public class ActivityEvent {
}
