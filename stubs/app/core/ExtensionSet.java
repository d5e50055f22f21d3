// Stand-in for another name of the protobuf runtime's FieldSet (the extensions of a lite message), written from its callers in app/core.
package app.core;

import java.util.TreeMap;

public final class ExtensionSet<T> extends FieldSet<T> {
    /** The shared empty, frozen set. */
    public static final ExtensionSet DEFAULT = new ExtensionSet<>(new TreeMap<>(), true);

    private ExtensionSet(TreeMap<T, Object> fields, boolean immutable) {
        super(fields, immutable);
    }

    @Override
    public ExtensionSet<T> clone() {
        return new ExtensionSet<>(new TreeMap<>(fields), false);
    }
}
