package app.core;

/**
 * Receives a switch's new state: true on, false off.
 */
public interface BooleanCallback {
    void onToggle(boolean value);
}
