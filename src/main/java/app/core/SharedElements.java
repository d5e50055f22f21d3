package app.core;

/** The private template table all resolvers share. */
public final class SharedElements {
    public static final HookTable instance = new HookTable();
}
