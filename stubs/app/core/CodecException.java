// Stand-in for the I/O failure type of the field reader contract (CodedReader), written from its callers in app/core.
package app.core;

/** A field read failure; a kind of InvalidProtocolBufferException, so message parsers report it as one. */
public class CodecException extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public CodecException(String message) {
        super(message);
    }
}
