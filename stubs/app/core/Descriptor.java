// Stand-in for the protobuf runtime's GeneratedMessage (base of generated messages), written from its callers in app/core.
package app.core;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class Descriptor implements BuildableMessage, MessageInstance, MessageObject, BaseMessage, GeneratedMessage {
    /** When set, builders create nested field builders up front. */
    protected static boolean alwaysUseFieldBuilders = false;

    /** -1 until getSerializedSize has run. */
    protected int memoizedSize = -1;
    /** 0 until hashCode has run. */
    protected int memoizedHashCode;
    protected FieldHolder unknownFields = FieldHolder.EMPTY;

    protected Descriptor() {
    }

    protected Descriptor(AbstractMessageBuilder<?> builder) {
        this.unknownFields = builder.getUnknownFields();
    }

    @Override
    public abstract MessageLite getDefaultInstanceForType();

    public static boolean isBuildCheckEnabled() {
        return alwaysUseFieldBuilders;
    }

    /** The accessor table of the generated class; messages without one do not support reflection. */
    public MessageInfo internalGetFieldAccessorTable() {
        // The protobuf runtime declares this abstract so that every generated class supplies its
        // table; here a class that does not override it throws, and so do getAllFields, getField,
        // hasField and getDescriptorForType, which all read the table.
        throw new UnsupportedOperationException(getClass().getName() + " has no field accessor table");
    }

    /** A builder whose changes are reported to parent. */
    protected MessageBuilder3 newBuilderForType(Runnable2 parent) {
        // The protobuf runtime declares this abstract; here a class that does not override it
        // throws.
        throw new UnsupportedOperationException(getClass().getName() + " has no nested builder");
    }

    /** The map field with the given number; messages without map fields have none. */
    public FieldBuilder internalGetMapFieldReflection(int number) {
        throw new RuntimeException(getClass().getName() + " has no map field " + number);
    }

    @Override
    public FieldHolder getUnknownFields() {
        return unknownFields;
    }

    @Override
    public Descriptor2 getDescriptorForType() {
        return internalGetFieldAccessorTable().descriptor;
    }

    /** Set fields by descriptor, in field number order. */
    @Override
    public <F extends FieldDescriptor> Map<F, Object> getAllFields() {
        MessageInfo table = internalGetFieldAccessorTable();
        TreeMap<FieldDescriptor4, Object> result = new TreeMap<>();
        for (FieldDescriptor4 field : table.descriptor.getFields()) {
            FieldAccessor accessor = MessageInfo.getFieldAccessor(table, field);
            if (field.isRepeated()) {
                if (accessor.getRepeatedSize(this) > 0) {
                    result.put(field, accessor.getFieldValue(this));
                }
            } else if (accessor.hasPresence(this)) {
                result.put(field, accessor.getFieldValue(this));
            }
        }
        return (Map<F, Object>) (Map<?, Object>) Collections.unmodifiableMap(result);
    }

    @Override
    public Object getField(FieldDescriptor field) {
        return MessageInfo.getFieldAccessor(internalGetFieldAccessorTable(), (FieldDescriptor4) field).getFieldValue(this);
    }

    @Override
    public boolean hasField(FieldDescriptor field) {
        return MessageInfo.getFieldAccessor(internalGetFieldAccessorTable(), (FieldDescriptor4) field).hasPresence(this);
    }

    @Override
    public boolean isInitialized() {
        // Always true here, whereas the protobuf runtime checks that every required field is set
        // and that each set message field is itself initialized.
        return true;
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedSizer output = CodedSizer.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("writing to a byte array failed", e);
        }
        output.checkFull();
        return result;
    }

    @Override
    public ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }

    /** An extension declared at file level; its descriptor is set later through its provider. */
    public static <C extends ProtoMessage, T> FieldAccessor2<C, T> newFileScopedGeneratedExtension(Class<?> singularType, BuildableMessage defaultInstance) {
        return new FieldAccessor2<>(null, singularType, defaultInstance, 0);
    }

    public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("no method " + name + " on " + type.getName(), e);
        }
    }

    /** Calls the method; an exception it throws leaves unwrapped when unchecked. */
    public static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("cannot call " + method.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static <M> M parseWithIOException(MessageParser11<M> parser, CodedReader2 input) throws IOException {
        return parseWithIOException(parser, input, ExtensionRegistry.EMPTY);
    }

    public static <M> M parseWithIOException(MessageParser11<M> parser, CodedReader2 input, ExtensionRegistry extensions) throws IOException {
        try {
            return parser.parse(input, extensions);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw unwrap(e);
        }
    }

    public static <M> M parseWithIOException(MessageParser11<M> parser, InputStream input) throws IOException {
        return parseWithIOException(parser, input, ExtensionRegistry.EMPTY);
    }

    public static <M> M parseWithIOException(MessageParser11<M> parser, InputStream input, ExtensionRegistry extensions) throws IOException {
        try {
            return parser.parseChecked(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        }
    }

    /** Reads a varint length, then a message of that many bytes; null at the end of input. */
    public static <M> M parseDelimitedWithIOException(MessageParser11<M> parser, InputStream input) throws IOException {
        return parseDelimitedWithIOException(parser, input, ExtensionRegistry.EMPTY);
    }

    public static <M> M parseDelimitedWithIOException(MessageParser11<M> parser, InputStream input, ExtensionRegistry extensions) throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        int size = CodedInputStream.readRawVarint32(first, input);
        return parseWithIOException(parser, new LimitedInputStream(input, size), extensions);
    }

    /** Writes each map entry as a nested message of the given field number. */
    public static <V> void serializeStringMapTo(CodedSizer output, MapField<String, V> field, Lookup<String, V> defaultEntry, int fieldNumber) {
        // Entries go out in the map's iteration order; the protobuf runtime sorts the keys first
        // when the output asks for deterministic serialization.
        for (Map.Entry<String, V> entry : field.getMap().entrySet()) {
            output.writeMessage(fieldNumber, defaultEntry.withEntry(entry.getKey(), entry.getValue()));
        }
    }

    private static IOException unwrap(Exception e) {
        if (e instanceof InvalidProtocolBufferException) {
            return ((InvalidProtocolBufferException) e).unwrapIOException();
        }
        return e instanceof IOException ? (IOException) e : new IOException(e);
    }

    /** Reads at most limit bytes of the underlying stream. */
    private static final class LimitedInputStream extends java.io.FilterInputStream {
        private int remaining;

        LimitedInputStream(InputStream in, int limit) {
            super(in);
            this.remaining = limit;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int b = super.read();
            if (b >= 0) {
                remaining--;
            }
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int n = super.read(b, off, Math.min(len, remaining));
            if (n >= 0) {
                remaining -= n;
            }
            return n;
        }

        @Override
        public int available() throws IOException {
            return Math.min(super.available(), remaining);
        }
    }
}
