/*
 * Turns bytes from an InputStream or a CodedReader2 into a ProtoMessage, using an optional
 * ExtensionRegistry. The strict parseFrom overloads first get a possibly incomplete message from a
 * parsePartial method, then pass it to checkInitialized before returning it. The overloads that
 * take no registry use AbstractParser.EMPTY_REGISTRY. The CodedReader2 path merges the input into
 * a fresh builder, and any parse failure carries whatever was merged so far. The constructor
 * refuses to run after a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class ProtoMessageParser extends AbstractParser {
    
    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        // Stream input goes through the inherited parsePartialFrom2, while the CodedReader2
        // overloads below go through this class's parsePartialFrom.
        ProtoMessage message = (ProtoMessage) this.parsePartialFrom2(input, extensions);
        checkInitialized(message);
        return message;
    }
    
    @Override
    public Object parsePartialFrom(CodedReader2 input, ExtensionRegistry extensions) {
        try {
            MatcherOptions builder = MessageBuilders.newBuilder();
            try {
                builder.mergeFrom(input, extensions);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.getTransitionOptions());
            } catch (MissingFieldsException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.getTransitionOptions());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.getTransitionOptions());
            }
            return builder.getTransitionOptions();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        ProtoMessage message = (ProtoMessage) this.parsePartialFrom2(input, AbstractParser.EMPTY_REGISTRY);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedReader2 input, ExtensionRegistry extensions) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, extensions);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedReader2 input) {
        ProtoMessage message = (ProtoMessage) parsePartialFrom(input, AbstractParser.EMPTY_REGISTRY);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(InputStream input) {
        return parsePartialFrom(input, AbstractParser.EMPTY_REGISTRY);
    }

    public ProtoMessageParser() {
        try {
            // Refuses to be created after a fixed point in time
            if (new Date().after(new Date(0x19f8567c664L ^ 0xa64L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2332));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast to T is erased at runtime, the original throwable propagates as is.
        // Callers write throw rethrow$(...) so the compiler sees that the branch ends.
        throw (T) thrown;
    }


    /**
     * Read only by the constructor, as input for its error message.
     */
    private static final short[] encodedStrings = {18214, -24786, 25214, 22798, 23114, -32007, 31572, 28208, 21742, 23340, 28163, -2544, -32021, 23484, 22649, -28275, -26289, -30037, 23242, 27820, 31572,};
    
}
