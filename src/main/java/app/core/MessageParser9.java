/*
 * Parses messages through a ProtoMessage builder. parsePartialFrom merges the reader into a new
 * builder. On failure it throws InvalidProtocolBufferException carrying whatever the builder had
 * built so far, so callers can inspect a partial result. The parseFrom variants parse partially,
 * then call checkInitialized before they return. The overloads without a registry use
 * AbstractParser.defaultRegistry. Construction throws after a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class MessageParser9 extends AbstractParser {
    private static final short[] ENCODED_MESSAGE = {18569, -28543, 28113, 22177, 21989, -29354, 29947, 24991, 23361, 21635, 25004, -1601, -29372, 21523, 22486, -25054, -26912, -31484, 21861, 25347, 29947};

    public MessageParser9() {
        try {
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567d60fL ^ 0x1a0fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_MESSAGE, 0, 21, 1715));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object parsePartialFrom(CodedReader2 cb, ExtensionRegistry el) {
        try {
            MessageBuilder newBuilder = ProtoMessage.newBuilder();
            try {
                newBuilder.mergeFromStream(cb, el);
            } catch (MissingFieldsException e) {
                // A MissingFieldsException is converted to the protocol exception type, so callers
                // need to catch only one kind.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (InvalidProtocolBufferException e) {
                // The partial message is built only once a failure has happened, so it holds only
                // the fields merged before that point.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                // A plain IOException is wrapped in the same way, so every read failure carries
                // the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
            return newBuilder.buildPartial();
        } catch (Throwable th) {
            // The outer catch passes any exception, the converted ones included, to the caller
            // unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Stream input goes through parsePartialFrom2; the reader overloads below call
        // parsePartialFrom directly.
        ParsedMessage parsePartialFrom = parsePartialFrom2(input, extensionRegistry);
        checkInitialized(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        ParsedMessage parsePartialFrom = parsePartialFrom2(input, AbstractParser.defaultRegistry);
        checkInitialized(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseFrom(CodedReader2 cb, ExtensionRegistry extensionRegistry) {
        // The cast expects parsePartialFrom to return a ParsedMessage.
        ParsedMessage parsePartialFrom = (ParsedMessage) parsePartialFrom(cb, extensionRegistry);
        checkInitialized(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseFrom(CodedReader2 cb) {
        ParsedMessage t = (ParsedMessage) parsePartialFrom(cb, AbstractParser.defaultRegistry);
        checkInitialized(t);
        return t;
    }

    @Override
    public Object parsePartialFrom(InputStream input) {
        // Passes AbstractParser.defaultRegistry as the registry argument.
        return parsePartialFrom(input, AbstractParser.defaultRegistry);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
