// Stand-in for the protobuf runtime's generated OrBuilder interface of BasicDataMessage, written from its callers in app/core.
package app.core;

public interface BasicDataMessageOrBuilder {
    MessageLite getDefaultInstanceForType();

    MessageLite getDefaultInstanceForType_2();
}
