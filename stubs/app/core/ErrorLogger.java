// Stand-in for the protobuf runtime's platform capability flags, written from its callers in app/core.
package app.core;

public final class ErrorLogger {
    /** Direct buffers are read in place: protobuf-java's reader handles them. */
    public static final boolean directBuffersSupported = true;

    private ErrorLogger() {
    }
}
