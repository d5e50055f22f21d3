// Stand-in for the image library's load priority, written from its callers in app/core.
package app.core;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
