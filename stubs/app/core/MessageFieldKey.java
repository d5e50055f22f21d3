// Stand-in for the protobuf runtime's extension key (containing type and field number), written from its callers in app/core.
package app.core;

public final class MessageFieldKey {
    private final Descriptor2 containingType;
    private final int number;

    public MessageFieldKey(Descriptor2 containingType, int number) {
        this.containingType = containingType;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageFieldKey)) {
            return false;
        }
        MessageFieldKey key = (MessageFieldKey) other;
        return containingType == key.containingType && number == key.number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(containingType) * 65535 + number;
    }
}
