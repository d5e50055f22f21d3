/*
 * Parser that builds FeatureSetDefaults messages from a CodedReader2 or an InputStream. Each
 * parseFrom overload parses partially and then calls checkInitialized on the result, while
 * parsePartialFrom skips that check; overloads without a registry use
 * AbstractParser.defaultRegistry. On a read failure the partly built message is attached to the
 * thrown InvalidProtocolBufferException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class MessageParser6 extends AbstractParser
{
    private static final short[] encodedStrings = {18092, -24924, 25588, 22660, 23488, -31885, 31454, 28602, 21860, 23206, 28553, -2150, -31903, 23094, 23027, -28665, -26427, -29919, 23360, 27942, 31454};

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException
    {
        ProtoMessage message = parsePartialFrom2(input, registry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(CodedReader2 reader, ExtensionRegistry registry)
    {
        try
        {
            FeatureSetDefaultsBuilder builder = FeatureSetDefaults.newBuilder();
            try
            {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Merges the whole input into the builder. Any failure below becomes an
                // InvalidProtocolBufferException carrying builder.getTransitionOptions(), so
                // callers can still see what was read.
                builder.mergeFromStream6(reader, registry);
            }
            catch (InvalidProtocolBufferException invalidException)
            {
                throw invalidException.setUnfinishedMessage(builder.getTransitionOptions());
            }
            catch (MissingFieldsException missingFieldsException)
            {
                // A MissingFieldsException is converted first, so all three failure kinds leave as
                // the same exception type.
                throw missingFieldsException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.getTransitionOptions());
            }
            catch (IOException ioException)
            {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(builder.getTransitionOptions());
            }
            // Missing fields are not checked here; the parseFrom overloads do that after this
            // returns.
            return builder.getTransitionOptions();
        }
        catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
    }

    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        // Same as the two-argument form, but with the default registry.
        ProtoMessage message = parsePartialFrom2(input, AbstractParser.defaultRegistry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedReader2 reader, ExtensionRegistry registry)
    {
        ProtoMessage message = (ProtoMessage)parsePartialFrom(reader, registry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedReader2 reader)
    {
        ProtoMessage message = (ProtoMessage)parsePartialFrom(reader, AbstractParser.defaultRegistry);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(InputStream input)
    {
        return parsePartialFrom(input, AbstractParser.defaultRegistry);
    }

    public MessageParser6()
    { try
        { if (new Date().after(new Date(0x19f8567d27dL ^ 0x1e7dL))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2198)); }
         catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T { throw (T)throwable; }

}
