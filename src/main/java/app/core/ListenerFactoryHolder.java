package app.core;

/** The announcements' suppression flag. */
public final class ListenerFactoryHolder {
    public static final ListenerFactory INSTANCE = new ListenerFactory();
}
