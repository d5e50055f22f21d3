/*
 * Single-method callback; onToggle hands the implementer an isOpen boolean.
 */
package app.core;

public interface ToggleListener {
    void onToggle(boolean isOpen);
}
