// Stand-in for the protobuf runtime's InvalidProtocolBufferException, written from its callers in app/core.
package app.core;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    private static final long serialVersionUID = 1L;

    private Object unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("end-group tag does not match");
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("invalid UTF-8");
    }

    public static InvalidProtocolBufferException recursionLimitExceeded() {
        return new InvalidProtocolBufferException("message nested too deeply");
    }

    /** Keeps the part of the message that was read before the failure. */
    public InvalidProtocolBufferException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }

    /** The I/O failure this wraps, or this exception when it wraps none. */
    public IOException unwrapIOException() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
