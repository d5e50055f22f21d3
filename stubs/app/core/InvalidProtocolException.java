// Stand-in for another name of the protobuf runtime's InvalidProtocolBufferException, written from its callers in app/core.
package app.core;

public class InvalidProtocolException extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolException(String description) {
        super(description);
    }
}
