// Stand-in for another name of the protobuf runtime's GeneratedMessage base (Descriptor), written from its callers in app/core.
package app.core;

public abstract class BaseGeneratedMessage extends Descriptor {
    protected BaseGeneratedMessage() {
    }

    protected BaseGeneratedMessage(AbstractMessageBuilder<?> builder) {
        super(builder);
    }
}
