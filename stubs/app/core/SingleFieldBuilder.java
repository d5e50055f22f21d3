// Stand-in for the protobuf runtime's SingleFieldBuilder (a message field held as message or as nested builder), written from its callers in app/core.
package app.core;

public final class SingleFieldBuilder<M extends Descriptor, B extends RequestBuilder2, I> {
    private final Runnable2 parent;
    private M message;
    private B builder;
    private boolean isClean;

    public SingleFieldBuilder(M message, Runnable2 parent, boolean isClean) {
        this.message = message;
        this.parent = parent;
        this.isClean = isClean;
    }

    /** The current value, built from the nested builder if there is one. */
    public M getMessage() {
        if (builder != null) {
            message = (M) builder.buildPartial();
        }
        return message;
    }

    /** The value for the message being built. */
    public M getMessageForUpdate() {
        isClean = true;
        return getMessage();
    }

    /** Other names of build, getBuilder, getMessage and mergeFrom. */
    public M b() {
        return build();
    }

    public B c() {
        return getBuilder();
    }

    public M d() {
        return getMessage();
    }

    public SingleFieldBuilder<M, B, I> e(M value) {
        return mergeFrom(value);
    }

    /** The same as getMessageForUpdate. */
    public M build() {
        return getMessageForUpdate();
    }

    /** The nested builder, created on first use; its changes are reported to the parent. */
    public B getBuilder() {
        if (builder == null) {
            builder = (B) message.newBuilderForType(parent);
            builder.mergeFrom((BuildableMessage) message);
            if (builder instanceof AbstractMessageBuilder) {
                ((AbstractMessageBuilder<?>) builder).markDirty();
            }
        }
        return builder;
    }

    public SingleFieldBuilder<M, B, I> mergeFrom(M value) {
        getBuilder().mergeFrom((BuildableMessage) value);
        onChanged();
        return this;
    }

    private void onChanged() {
        if (isClean && parent != null) {
            parent.run();
            isClean = false;
        }
    }
}
