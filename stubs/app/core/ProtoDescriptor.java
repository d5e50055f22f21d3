// Stand-in for another name of the message descriptor Descriptor2, written from its callers in app/core.
package app.core;

public final class ProtoDescriptor extends Descriptor2 {
    public ProtoDescriptor(String fullName) {
        super(fullName, null, null);
    }
}
