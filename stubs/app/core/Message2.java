// Stand-in for the protobuf runtime's GeneratedMessageLite (base of lite messages), written from its callers in app/core:
// nothing in this copy makes a lite message, so the members stay abstract.
package app.core;

public abstract class Message2<M extends Message2<M, B>, B> implements InputSource<M, B>, MessageBase {
    /** Whether message is initialized; memoize keeps the answer. */
    public static boolean checkInitialized(Message2<?, ?> message, boolean memoize) {
        return message.isInitialized();
    }

    @Override
    public abstract MessageBuilder newBuilderForType();

    /** The value this message wraps. */
    public abstract Object getValue();

    /** Runs the generated method with the given number (build, merge, default instance...). */
    protected abstract Object getFieldValue(int method);
}
