// Plain stand-in for the protobuf runtime's Descriptors.GenericDescriptor, written from its callers in app/core.
package app.core;

public abstract class ProtoMessageBase {
    /** The file or message this descriptor is declared in. */
    public Object parentMessage;
    /** Features resolved for this descriptor; this copy keeps what it is given. */
    public Object features;

    protected ProtoMessageBase(Builder marker) {
    }

    public abstract DescriptorHolder getDescriptorHolder();

    public abstract String getFullName();

    public abstract String getShortName();

    /** The proto this descriptor was made from. */
    public abstract Object getParserFactory();

    public void resolveFeatures(Object unresolved) throws ProblemException {
        this.features = unresolved;
    }
}
