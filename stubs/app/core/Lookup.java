// Stand-in for the protobuf runtime's MapEntry (a map entry as a message: key field 1, value field 2), written from its callers in app/core.
package app.core;

import java.util.Objects;

public final class Lookup<K, V> extends Descriptor {
    public final K key;
    public final V value;
    public final Metadata<K, V> metadata;

    private Lookup(Metadata<K, V> metadata, K key, V value) {
        this.metadata = metadata;
        this.key = key;
        this.value = value;
    }

    /** The default entry of a map whose keys and values default to the given ones. */
    public static <K, V> Lookup<K, V> newDefaultInstance(K defaultKey, V defaultValue) {
        return new Metadata<>(defaultKey, defaultValue).defaultEntry;
    }

    public Lookup<K, V> withEntry(K key, V value) {
        return new Lookup<>(metadata, key, value);
    }

    @Override
    public Lookup<K, V> getDefaultInstanceForType() {
        return metadata.defaultEntry;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size == -1) {
            size = fieldSize(1, key) + fieldSize(2, value);
            memoizedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        writeField(output, 1, key);
        writeField(output, 2, value);
    }

    /**
     * Only string, bytes and message keys or values are sized, written or read here, and the kind
     * is taken from the runtime class of the value or default; protobuf's MapEntry handles every
     * field type, such as int32 or enum, by the key and value types given when the default is
     * made.
     */
    private static int fieldSize(int number, Object value) {
        if (value instanceof String) {
            return CodedSizer.computeStringSize(number, (String) value);
        }
        if (value instanceof ByteString) {
            return CodedSizer.computeBytesSize(number, (ByteString) value);
        }
        if (value instanceof ProtoMessage) {
            return CodedSizer.computeMessageSize(number, (ProtoMessage) value);
        }
        throw new IllegalArgumentException("map entries hold strings, bytes or messages");
    }

    private static void writeField(CodedSizer output, int number, Object value) {
        if (value instanceof String) {
            output.writeString(number, (String) value);
        } else if (value instanceof ByteString) {
            output.writeBytes(number, (ByteString) value);
        } else if (value instanceof ProtoMessage) {
            output.writeMessage(number, (ProtoMessage) value);
        } else {
            throw new IllegalArgumentException("map entries hold strings, bytes or messages");
        }
    }

    /** Reads a value of the kind the default holds. */
    private static Object readField(CodedReader2 input, Object kind, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        if (kind instanceof String) {
            return input.readStringRequireUtf8();
        }
        if (kind instanceof ByteString) {
            return input.readBytes();
        }
        if (kind instanceof ProtoMessage) {
            return input.readMessage((MessageParser11) ((ProtoMessage) kind).getParserForType(), extensionRegistry);
        }
        throw new IllegalArgumentException("map entries hold strings, bytes or messages");
    }

    @Override
    public MapEntryBuilder<K, V> newBuilderForType() {
        return new MapEntryBuilder<>(metadata.defaultEntry);
    }

    @Override
    public MapEntryBuilder<K, V> toBuilder() {
        return newBuilderForType().setKey(key).setValue(value);
    }

    @Override
    public MessageParser11<Lookup<K, V>> getParserForType() {
        return metadata.parser;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Lookup)) {
            return false;
        }
        Lookup<?, ?> entry = (Lookup<?, ?>) other;
        return Objects.equals(key, entry.key) && Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) * 31 + Objects.hashCode(value);
    }

    /** What all entries of one map share: the defaults and the parser. */
    public static final class Metadata<K, V> extends TypedPair<K, V> {
        public final K defaultKey;
        public final V defaultValue;
        public final Lookup<K, V> defaultEntry;
        public final MessageParser11<Lookup<K, V>> parser;

        Metadata(K defaultKey, V defaultValue) {
            super(null, defaultKey, null, defaultValue);
            this.defaultKey = defaultKey;
            this.defaultValue = defaultValue;
            this.defaultEntry = new Lookup<>(this, defaultKey, defaultValue);
            this.parser = new BaseMessageParser<Lookup<K, V>>() {
                @Override
                public Lookup<K, V> readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                    K key = Metadata.this.defaultKey;
                    V value = Metadata.this.defaultValue;
                    try {
                        while (true) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                break;
                            }
                            // Only fields 1 and 2 with wire type 2 (length-delimited) are read, so
                            // a key or value with any other wire type is skipped and keeps its
                            // default; protobuf's MapEntry parser expects each field's wire type
                            // from its declared type.
                            if (tag >>> 3 == 1 && (tag & 7) == 2) {
                                key = (K) readField(input, key, extensionRegistry);
                            } else if (tag >>> 3 == 2 && (tag & 7) == 2) {
                                value = (V) readField(input, value, extensionRegistry);
                            } else if (!input.skipField(tag)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw rethrow(e);
                    }
                    return new Lookup<>(Metadata.this, key, value);
                }
            };
        }
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
