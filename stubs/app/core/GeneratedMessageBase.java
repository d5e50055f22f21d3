// Stand-in for another name of the protobuf runtime's GeneratedMessage base (Descriptor), written from its callers in app/core.
package app.core;

public abstract class GeneratedMessageBase extends Descriptor {
    protected GeneratedMessageBase() {
    }

    protected GeneratedMessageBase(AbstractMessageBuilder<?> builder) {
        super(builder);
    }
}
