// Stand-in for the protobuf copy's extension binding (an extension field and its default message),
// written from ExtensionRegistry3 and MessageUtils. (Beside its callers: it names FieldDescriptor4,
// which the protobuf copy's stand-ins bring.)
package app.core;

public class Binding {
    /** The extension field. */
    public final FieldDescriptor4 owner;
    /** The default instance of the extension's message type; null for other field types. */
    public final BuildableMessage target;

    public Binding(FieldDescriptor4 owner, BuildableMessage target, Object unused) {
        this.owner = owner;
        this.target = target;
    }
}
