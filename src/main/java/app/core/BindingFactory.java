package app.core;

/** The widget builder the upgrade prompt uses. */
public final class BindingFactory {
    public static final LayoutBuilder2 instance = new LayoutBuilder2();
}
