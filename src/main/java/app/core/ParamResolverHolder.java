package app.core;

/** The widget builder the announcements use. */
public final class ParamResolverHolder {
    public static final LayoutBuilder2 INSTANCE = new LayoutBuilder2();
}
