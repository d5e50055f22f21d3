package app.core;

// holds the default DataAccessor instances
public final class DefaultInstances {
    /** The default message of a type known only by its descriptor; this copy has no dynamic messages. */
    public static Message2<?, ?> getDefaultInstance(Descriptor2 type) {
        throw new UnsupportedOperationException("dynamic messages are not part of this copy: " + type.fullName);
    }


    // created reflectively, null if it cannot be instantiated
    public static final DataAccessor reflectedInstance;

    public static final DataAccessor fallbackInstance;

    static {

        DataAccessor loaded = null;

        // Any exception from reflective construction or the cast leaves reflectedInstance null.
        // fallbackInstance is always set.
        try {
            loaded = (DataAccessor) ReflectedDataAccessor.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            // if not available just leave null
        }

        reflectedInstance = loaded;
        fallbackInstance = new MapFieldHelper();
    }
}
