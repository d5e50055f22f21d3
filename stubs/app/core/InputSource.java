// Stand-in for the protobuf runtime's AbstractMessageLite type (self-typed message with its builder type), written from its callers in app/core.
package app.core;

public interface InputSource<M, B> {
}
