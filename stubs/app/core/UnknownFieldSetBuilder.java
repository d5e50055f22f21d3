// Stand-in for the protobuf runtime's UnknownFieldSet.Builder, written from its callers in app/core; the field store is protobuf-java's.
package app.core;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.TreeMap;

public class UnknownFieldSetBuilder {
    final UnknownFieldSet.Builder builder;

    public UnknownFieldSetBuilder() {
        this(UnknownFieldSet.newBuilder());
    }

    UnknownFieldSetBuilder(UnknownFieldSet.Builder builder) {
        this.builder = builder;
    }

    /** Reads the field with the given tag from input; false when the tag ends a group. */
    public boolean mergeFieldFrom(int tag, CodedReader2 input) {
        try {
            return builder.mergeFieldFrom(tag, WrappedCodedReader.source(input));
        } catch (IOException e) {
            throw rethrow(e instanceof com.google.protobuf.InvalidProtocolBufferException ? new InvalidProtocolBufferException(e) : e);
        }
    }

    /** Reads fields until the end of input or an end-group tag. */
    public UnknownFieldSetBuilder mergeFromStream(CodedReader2 input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !mergeFieldFrom(tag, input)) {
                break;
            }
        }
        return this;
    }

    /** Adds the values of field to those of the field with the given number. */
    public UnknownFieldSetBuilder mergeField(int number, MessageState field) {
        TreeMap<Integer, MessageState> single = new TreeMap<>();
        single.put(number, field);
        builder.mergeFrom(new FieldHolder(single).toWire());
        return this;
    }

    public UnknownFieldSetBuilder mergeVarintField(int number, int value) {
        builder.mergeVarintField(number, value);
        return this;
    }

    public UnknownFieldSetBuilder addVarint(int number, int value) {
        return mergeVarintField(number, value);
    }

    public UnknownFieldSetBuilder mergeFields(FieldHolder other) {
        builder.mergeFrom(other.toWire());
        return this;
    }

    /** Builds the immutable set. */
    public FieldHolder getOptions() {
        return FieldHolder.fromWire(builder.build());
    }

    public FieldHolder build() {
        return getOptions();
    }

    public UnknownFieldSetBuilder mergeFrom(CodedReader2 input) throws java.io.IOException {
        return mergeFromStream(input);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
