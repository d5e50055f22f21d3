// Stand-in written from its implementors in app/core (ClockGuard overrides getLabel, TextAttributes getTag).
package app.core;

public interface JsonStateListener {
    default String getLabel() {
        return null;
    }

    default String getTag() {
        return null;
    }
}
