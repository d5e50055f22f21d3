// Stand-in for the protobuf runtime's Schema (per-message-type operations), written from its callers in app/core.
package app.core;

public interface ValueHandler<T> {
    /** A new instance. */
    T create();

    /** Freezes the message. */
    void recycle(T message);

    boolean matches(T first, T second);

    int hashOf(T message);

    /** Merges source into target. */
    void insert(T target, T source);

    /** Merges fields read from reader into message. */
    void obtain(T message, CodedReader reader, ExtensionRegistry registry) throws java.io.IOException;

    /** The serialized size. */
    int indexOf(T message);

    /** Writes message to writer. */
    void bind(T message, MarkerInterface writer) throws java.io.IOException;

    boolean isValid(T message);
}
