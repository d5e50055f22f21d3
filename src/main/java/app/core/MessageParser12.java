package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class MessageParser12 extends AbstractParser {


    /**
     * Parses a {@code message} of the designated type from the input.
     *
     * @throws InvalidProtocolBufferException if the input cannot be parsed as the given message type.
     */
    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses first and then checks required fields, so a message missing any of them is
        // rejected here rather than returned.
        ProtoMessage message = parsePartialStream(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Parses a {@code message} of the designated type from the input.
     *
     * @throws InvalidProtocolBufferException if the input cannot be parsed as the given message type.
     */
    @Override
    public Object parsePartialFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        // The outer try lets the checked parse exceptions escape, because this override declares
        // no throws clause.
        try {
            ProtoMessageBuilder builder = ProtoMessageImpl.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches what the builder holds so far, so the caller can
                // inspect the partly read message.
                throw e.setUnfinishedMessage(builder.build());
            } catch (MissingFieldsException e) {
                // Missing required fields are reported as the same protocol exception type, so
                // callers catch only one kind.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.build());
            } catch (IOException e) {
                // Any other I/O error is wrapped the same way, with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.build());
            }
            // There is no required-field check here. The parseFrom overloads add that check.
            return builder.build();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same as the registry overload, but uses the shared default registry.
     */
    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        ProtoMessage message = parsePartialStream(input, AbstractParser.defaultRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Parses a {@code message} of the designated type from the input.
     *
     * @throws InvalidProtocolBufferException if the input cannot be parsed as the given message type.
     */
    @Override
    public Object parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Parses a {@code message} of the designated type from the input.
     *
     * @throws InvalidProtocolBufferException if the input cannot be parsed as the given message type.
     */
    @Override
    public Object parseFrom(CodedReader2 input) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, AbstractParser.defaultRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Delegates with the default registry and, like every partial parse, skips the required-field
     * check.
     */
    @Override
    public Object parsePartialFrom(InputStream input) {
        return parsePartialFrom(input, AbstractParser.defaultRegistry);
    }
    public MessageParser12() {
        // The expiry Throwable leaves through sneakyThrow, since this constructor declares
        // nothing.
        try {
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567cc78L ^ 0x78L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1550));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    private static final short[] encodedData = {18484, -28612, 28012, 22044, 21848, -29205, 29766, 24866, 23548, 21566, 24849, -1790, -29191, 21678, 22379, -24929, -27043, -31303, 21976, 25534, 29766};

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
