// Stand-in for a protobuf runtime byte-string type name (what a length-delimited read yields), written from its callers in app/core.
package app.core;

/** Base of ByteString. */
public abstract class ByteData {
}
