// Stand-in for the protobuf runtime's weak reference to an undeclared enum value, written from its callers in app/core.
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ValueReference extends WeakReference<FieldDescriptor3> {
    /** The map key to drop once the value is gone. */
    public final int number;

    public ValueReference(int number, FieldDescriptor3 value, ReferenceQueue<? super FieldDescriptor3> queue) {
        super(value, queue);
        this.number = number;
    }
}
