// Stand-in for a protobuf runtime builder type name (what FeatureOptionsBuilder's merges return), written from its callers in app/core.
package app.core;

public interface AbstractProtoBuilder extends MessageBuilder3 {
    /** The exception build() throws for an uninitialized message. */
    static MissingFieldsException newUninitializedException(ProtoMessage message) {
        return new MissingFieldsException(message);
    }
}
