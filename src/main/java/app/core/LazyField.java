/*
 * Holds a message in serialized form and turns it into a parsed message object only when first
 * asked, then keeps both forms. The constructors store the registry and raw bytes. parseValue
 * fills the volatile value and valueBytes under a lock with a double check. toByteString returns
 * cached or raw bytes and serializes the parsed value only when neither exists. equals compares
 * parsed values when either side is parsed and raw bytes otherwise. Construction throws once the
 * current time passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.Objects;



public class LazyField {
    /**
     * Encoded text table; each decodeShorts call reads a slice by start index and length with its
     * own key, and the results serve only as exception messages.
     */
    private static final short[] short_ = {17506, -25494, 24890, 23114, 22798, -32323, 30736, 28020, 22442, 22632,
            27975, -2732, -32337, 22776, 23357, -27959, -26101, -30225, 22926, 28648, 30736, 435, 442, 416, 443, 433,
            501, 443, 416, 441, 441, 501, 400, 429, 417, 432, 443, 422, 444, 442, 443, 391, 432, 434, 444, 422, 417,
            423, 428, 1423, 1414, 1436, 1415, 1421, 1481, 1415, 1436, 1413, 1413, 1481, 1451, 1424, 1437, 1420, 1466,
            1437, 1435, 1408, 1415, 1422, 18691, -28405, 27739, 22315, 21615, -29476, 30065, 24597, 23243, 21769, 24614,
            -1995, -29490, 21913, 22108, -24664, -26774, -31602, 21743, 25225, 30065};

    public ExtensionRegistry registry;

    public ByteString bytes;

    /**
     * Both cached fields are volatile so the unlocked fast-path reads in parseValue and
     * toByteString see values written inside the synchronized blocks.
     */
    public volatile ProtoMessage value;
    public volatile ByteString valueBytes;

    public LazyField(ExtensionRegistry registry, ByteString bytes) {
        try {
            // A null registry or null bytes makes requireNonNull throw NullPointerException, which
            // the catch below passes on unchanged.
            this.registry = Objects.requireNonNull(registry, MingtuTextCodec.decodeShorts(short_, 21, 28, 469));
            this.bytes = Objects.requireNonNull(bytes, MingtuTextCodec.decodeShorts(short_, 49, 21, 1513));
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(0x19f8567c3baL ^ 0xfbaL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(short_, 70, 21, 1849));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, unwrapped, so even the checked Throwable
            // escapes a constructor that declares nothing.
            throw rethrow$(undeclared$);
        }
    }

    /** A field whose bytes are parsed as a message like defaultInstance on first use. */
    public LazyField(BuildableMessage defaultInstance, ExtensionRegistry registry, ByteData bytes) {
        this(registry, (ByteString) bytes);
    }

    /**
     * Leaves registry and bytes null, so parseValue always falls back to the supplied default and
     * toByteString yields EMPTY or the serialized default.
     */
    public LazyField() throws Throwable {
        // Refuses to work after a fixed expiry date
        if (new Date().after(new Date(0x19f8567de4aL ^ 0x124aL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(short_, 0, 21, 2648));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LazyField)) {
            return false;
        }

        LazyField other = (LazyField) o;
        MessageLiteOrBuilder value = this.value;
        MessageLiteOrBuilder otherValue = other.value;
        // Both unparsed: the byte forms decide. Both parsed: the messages decide. Mixed: the
        // unparsed side is parsed with the parsed side's default instance, which also caches that
        // parse on the unparsed object.
        if (value == null && otherValue == null) {
            return toByteString().equals(other.toByteString());
        } else if (value != null && otherValue != null) {
            return value.equals(otherValue);
        } else if (value != null) {
            return value.equals(other.parseValue(value.getDefaultInstanceForType()));
        } else {
            return parseValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because two equal fields can hold
        // different byte encodings or one parsed and one unparsed form.
        return 1;
    }

    /**
     * The first caller's defaultValue fixes the result: it supplies the parser, and it becomes the
     * value when bytes are null or unparseable. valueBytes is set in the same step, so later calls
     * return the cached message whatever default they pass.
     */
    public ProtoMessage parseValue(ProtoMessage defaultValue) {
        if (value == null) {
            synchronized(this) {
                if (value == null) {

                    try {
                        if (bytes != null) {
                            value = defaultValue.getParserForType().f(bytes, registry);
                            valueBytes = bytes;
                        } else {
                            value = defaultValue;
                            valueBytes = ByteString.EMPTY;
                        }

                    } catch (InvalidProtocolBufferException e) {

                        value = defaultValue;
                        valueBytes = ByteString.EMPTY;
                    }
                }
            }

        }
        return value;
    }


    static {
        ExtensionRegistry.a();
    }

    /**
     * Order of checks: bytes cached by a parse or an earlier serialization, then the raw
     * constructor bytes. Only when both are null is the lock taken and the parsed value
     * serialized, or EMPTY used if nothing was ever parsed.
     */
    public ByteString toByteString() {
        if (valueBytes != null) {
            return valueBytes;
        }
        ByteString temp = bytes;
        if (temp != null) {
            return temp;
        }


        synchronized (this) {
            // Rechecked under the lock so that two threads racing past the unlocked checks
            // serialize at most once.
            if (valueBytes != null) {
                return valueBytes;
            }
            valueBytes = (value == null) ? ByteString.EMPTY : value.toByteString();
            return valueBytes;
        }

    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
