// Stand-in for another name of the accessor table MessageInfo (GeneratedMessage.FieldAccessorTable), written from its callers in app/core.
package app.core;

public final class FieldAccessorTable {
    private final MessageInfo info;

    public FieldAccessorTable(Descriptor2 descriptor, String[] camelCaseNames) {
        this.info = new MessageInfo(descriptor, camelCaseNames);
    }

    public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass, Class<?> builderClass) {
        info.ensureInitialized(messageClass, builderClass);
        return this;
    }

    public MessageInfo getInfo() {
        return info;
    }
}
