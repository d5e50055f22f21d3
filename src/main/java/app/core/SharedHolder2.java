package app.core;

/** The overlay frame builder of the upgrade prompt. */
public final class SharedHolder2 {
    public static final LayoutBuilder instance = new LayoutBuilder();
}
