// Stand-in for another name of the unknown field builder ValueSetBuilder, written from its callers in app/core: it hands on to ValueSetBuilder.
package app.core;

public final class UnknownFieldBuilder {
    private final ValueSetBuilder builder = new ValueSetBuilder();

    public UnknownFieldBuilder addLengthDelimited(ByteData value) {
        builder.addEntry((ByteString) value);
        return this;
    }

    public MessageState build() {
        return builder.build();
    }
}
