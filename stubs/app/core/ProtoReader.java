// Stand-in for another name of the field reader contract CodedReader, written from its callers in app/core.
package app.core;

public interface ProtoReader extends CodedReader {
}
