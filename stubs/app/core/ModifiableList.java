// Stand-in for the protobuf runtime's Internal.ProtobufList, written from its callers in app/core.
package app.core;

import java.util.List;

/** A list that can be frozen; a frozen list is copied before writing. */
public interface ModifiableList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ModifiableList<E> mutableCopyWithCapacity(int capacity);
}
