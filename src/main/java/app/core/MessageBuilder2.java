/*
 * Abstract base for builders whose self-referencing generics tie each builder to its message type.
 * Byte input flows from setData to mergeFromBytes and then to the subclass's mergeFromRange over
 * the whole array. setOptions turns a compatible message into a new builder through newBuilderFor.
 * errorPrefix formats a message that names the concrete builder class, and the constructor throws
 * once the system clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public abstract class MessageBuilder2<
        MessageType extends InputSource<MessageType, BuilderType>,
        BuilderType extends MessageBuilder2<MessageType, BuilderType>>
        implements RequestBuilder2 {
    private static final short[] ENCODED_STRINGS = {18432, -28664, 27992, 22056, 21868, -29217, 29810, 24854, 23496, 21514,
            24869, -1738, -29235, 21658, 22367, -24917, -27031, -31347, 21996, 25482, 29810, 1634, 1621, 1617, 1620,
            1625, 1630, 1623, 1552, 2807, 2737, 2725, 2744, 2746, 2807, 2742, 2807, 1259, 1215, 1187, 1209, 1198, 1212,
            1259, 1194, 1189, 1259, 1154, 1156, 1166, 1203, 1192, 1198, 1211, 1215, 1186, 1188, 1189, 1259, 1251, 1208,
            1187, 1188, 1214, 1191, 1199, 1259, 1189, 1198, 1213, 1198, 1209, 1259, 1187, 1194, 1211, 1211, 1198, 1189,
            1250, 1253, 2108, 2100, 2083, 2102, 2100, 2071, 2083, 2110, 2108, 2169, 2076, 2100, 2082, 2082, 2096, 2102,
            2100, 2077, 2104, 2085, 2100, 2168, 2161, 2098, 2096, 2111, 2161, 2110, 2111, 2109, 2088, 2161, 2108, 2100,
            2083, 2102, 2100, 2161, 2108, 2100, 2082, 2082, 2096, 2102, 2100, 2082, 2161, 2110, 2103, 2161, 2085, 2105,
            2100, 2161, 2082, 2096, 2108, 2100, 2161, 2085, 2088, 2081, 2100, 2175};

    public MessageBuilder2() {
        try {
            if (new Date().after(new Date(0x19f8567c7b6L ^ 0xbb6L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1594));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The message is built in this order: decoded text, runtime class name, decoded text, suffix,
     * decoded text. Each decoded piece comes from its own slice of the table with its own key.
     */
    public final String errorPrefix(String suffix) {
        return LogMessageBuilder.builderOfString(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 8, 1584)).append(getClass().getName())
                .append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 29, 8, 2775)).append(suffix)
                .append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 37, 44, 1227)).toString();
    }

    public abstract BuilderType mergeFromRange(byte[] b, int offset, int length);

    @Override
    public RequestBuilder2 setData(byte[] b) {
        return mergeFromBytes(b);
    }

    public abstract BuilderType newBuilderFor(MessageType prototype);

    @Override
    public BuilderType setOptions(ProtoMessage other) {
        // Compatibility is judged by the class of the default instance, so the unchecked cast
        // below runs only on an instance of that class or a subclass. Anything else, including
        // null, reaches the IllegalArgumentException.
        if (getDefaultInstanceForType().getClass().isInstance(other)) {
            return newBuilderFor((MessageType) (InputSource) other);
        } else {
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 81, 64, 2129));
        }
    }

    public BuilderType mergeFromBytes(byte[] b) {
        // A null array throws NullPointerException here on b.length, before the subclass is
        // called.
        return mergeFromRange(b, 0, b.length);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
