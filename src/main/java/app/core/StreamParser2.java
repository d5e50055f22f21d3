/*
 * Parser that fills an UnknownFieldSetBuilder from a stream and returns the builder's result. The
 * parseFrom variants parse partially and then call checkInitialized, while the parsePartialFrom
 * variants skip that check. Overloads without a registry pass defaultRegistry.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public final class StreamParser2 extends AbstractParser {
    private static final short[] encodedStrings = {19102, -28010, 28614, 21686, 22514, -28863, 30444, 25480, 22870, 22164, 25531, -1112, -28845, 22020, 21953, -25547, -27401, -30957, 22386, 24852, 30444};

    /**
     * checkInitialized runs after parsing, so a message that parses but is incomplete fails here
     * and not during the read.
     */
    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        ProtoMessage message = parsePartialFrom2(input, defaultRegistry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage message = parsePartialFrom2(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Parses into a fresh builder per call, so calls share no state.
     */
    @Override
    public Object parsePartialFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        try {
            UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder();
            try {
                builder.mergeFromStream(input);
            } catch (InvalidProtocolBufferException e) {
                // Attaches whatever the builder holds so far to the exception, so the caller still
                // gets the partially read data.
                throw e.setUnfinishedMessage(builder.getOptions());
            } catch (IOException e2) {
                // A plain IOException is wrapped in InvalidProtocolBufferException so callers see
                // one exception type, again with the partial result attached.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(builder.getOptions());
            }
            return builder.getOptions();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object parsePartialFrom(InputStream input) {
        return parsePartialFrom(input, defaultRegistry);
    }

    @Override
    public Object parseFrom(CodedReader2 input) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, defaultRegistry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    /**
     * Runs the date check only; the parser keeps no fields of its own.
     */
    public StreamParser2() {
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567c9f6L ^ 0x5f6L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1188));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
