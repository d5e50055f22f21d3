package app.core;

/**
 * Whether an announcement is suppressed: once set (a toast shown, a banner closed), the
 * manager shows nothing more.
 */
public class ListenerFactory {
    private volatile boolean suppressed;

    public boolean isSuppressed() {
        return suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }
}
