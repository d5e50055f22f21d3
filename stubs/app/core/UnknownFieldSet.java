// Stand-in for another name of the protobuf runtime's UnknownFieldSet (the view MessageUtils takes of FieldHolder), written from its callers in app/core.
package app.core;

public interface UnknownFieldSet {
    int getSerializedSize();

    int getSerializedSizeAsMessageSet();

    void writeTo(CodedSizer output);

    void writeAsMessageSetTo(CodedSizer output);
}
