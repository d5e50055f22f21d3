package app.core;

/** The overlay frame builder of the announcements. */
public final class LayoutBuilderHolder {
    public static final LayoutBuilder INSTANCE = new LayoutBuilder();
}
