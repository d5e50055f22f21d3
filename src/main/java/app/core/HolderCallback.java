package app.core;

/**
 * Adds no members; it only fixes the type argument to ActivityEvent.
 */
public interface HolderCallback extends IIlllIlIll<ActivityEvent> {
}
