// Shared body of the builder stand-ins of OpaqueMessage: fields read are kept as unknown fields.
package app.core;

abstract class OpaqueBuilder<B extends OpaqueBuilder<B>> extends AbstractMessageBuilder<B> {
    protected OpaqueBuilder(Runnable2 parent) {
        super(parent);
    }

    /** The message built from the fields collected so far. */
    protected abstract BuildableMessage make(FieldHolder content);

    /** The same as mergeFromStream. */
    public B mergeFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public B mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
                break;
            }
        }
        onChanged();
        return (B) this;
    }

    @Override
    public MessageBuilder3 mergeFrom(BuildableMessage other) {
        if (other instanceof OpaqueMessage) {
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }
        return super.mergeFrom(other);
    }

    @Override
    public BuildableMessage getTransitionOptions() {
        return make(getUnknownFields());
    }

    @Override
    public BuildableMessage getOptions() {
        return getTransitionOptions();
    }

    /**
     * Always true, whereas a generated builder whose message has required fields returns false
     * until they are set.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Throws, whereas a generated protobuf builder returns its message's field accessor table.
     */
    @Override
    public MessageInfo getAccessorTable() {
        throw new UnsupportedOperationException(getClass().getName() + " has no field accessor table");
    }
}
