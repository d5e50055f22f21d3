// Stand-in for the generated parser of BasicDataMessage, written from its callers in app/core.
package app.core;

public final class FieldMessageParser extends BaseMessageParser<BasicDataMessage> {
    /** Merges the input into a new builder; a failure carries what was read so far. */
    @Override
    public BasicDataMessage readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        MessageBuilder4 builder = BasicDataMessage.newBuilder();
        try {
            builder.parseFrom(input, extensionRegistry);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            if (e instanceof InvalidProtocolBufferException) {
                throw rethrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(builder.getTransitionOptions()));
            }
            throw rethrow(new InvalidProtocolBufferException(e instanceof java.io.IOException ? (java.io.IOException) e : new java.io.IOException(e))
                    .setUnfinishedMessage(builder.getTransitionOptions()));
        }
        return builder.getTransitionOptions();
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
