// Stand-in for the protobuf runtime's reader-to-schema adapter type, written from its callers in app/core.
package app.core;

/** Only a field type of CodedReader2; nothing in this copy creates one. */
public interface InputSourceWrapper {
}
