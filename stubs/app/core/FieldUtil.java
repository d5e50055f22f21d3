// Stand-in for the protobuf runtime's SchemaUtil pieces MessageSchema2 uses, written from its callers in app/core.
package app.core;

import java.util.Map;

public final class FieldUtil {
    /** The lite message base class. */
    public static final Class<?> messageClass = Message2.class;

    private FieldUtil() {
    }

    /** Copies every extension of source into target. */
    public static <T> void copyExtensions(ExtensionSchema<T> schema, Object target, Object source) {
        FieldSet<T> from = schema.getExtensions(source);
        if (!from.fields.isEmpty()) {
            FieldSet<T> to = schema.getMutableExtensions(target);
            for (Map.Entry<T, Object> entry : from) {
                to.setField(entry.getKey(), entry.getValue());
            }
        }
    }
}
