/*
 * Contract for pulling typed field values from an encoded message stream. Single-value reads
 * return one value, and each List variant fills the list the caller passes in. Single-value reads
 * declare CodecException. isAtEnd, the List variants, the map, message and group reads declare
 * InvalidProtocolBufferException. readTag, getTotalBytesRead and readRawBool declare no checked
 * exception.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface CodedReader {
    /**
     * Callers can test this before asking for another tag, so that reading stops cleanly at the
     * end of the input.
     */
    boolean isAtEnd() throws InvalidProtocolBufferException;

    boolean readBool() throws CodecException;

    /**
     * Each List method takes a list the caller owns and fills it, rather than returning a new
     * collection.
     */
    void readBoolList(List<Boolean> list) throws InvalidProtocolBufferException;

    ByteString readBytes() throws CodecException;

    void readBytesList(List<ByteString> list) throws InvalidProtocolBufferException;

    double readDouble() throws CodecException;

    void readDoubleList(List<Double> list) throws InvalidProtocolBufferException;

    int readEnum() throws CodecException;

    void readEnumList(List<Integer> list) throws InvalidProtocolBufferException;

    int readFixed32() throws CodecException;

    void readFixed32List(List<Integer> list) throws InvalidProtocolBufferException;

    long readFixed64() throws CodecException;

    void readFixed64List(List<Long> list) throws InvalidProtocolBufferException;

    float readFloat() throws CodecException;

    void readFloatList(List<Float> list) throws InvalidProtocolBufferException;

    <K, V> void readMap(Map<K, V> map, TypedPair<K, V> typedPair, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    <T> T readMessage(Class<T> cls, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    <T> void readMessage(T t, ValueHandler<T> valueHandler, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Same Class-based form as readMessage and takes the same arguments, but is marked deprecated.
     */
    @Deprecated
    <T> T readMessageDeprecated(Class<T> cls, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Deprecated list form, with the same arguments as readMessageList.
     */
    @Deprecated
    <T> void readMessageListDeprecated(List<T> list, ValueHandler<T> valueHandler, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    <T> void readMessageList(List<T> list, ValueHandler<T> valueHandler, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    void readSFixed32List(List<Integer> list) throws InvalidProtocolBufferException;

    /**
     * Note that readSFixed32 and readSInt32 return int, while readSFixed64 and readSInt64 return
     * long.
     */
    int readSFixed32() throws CodecException;

    void readSFixed64List(List<Long> list) throws InvalidProtocolBufferException;

    int readSInt32() throws CodecException;

    void readSInt32List(List<Integer> list) throws InvalidProtocolBufferException;

    long readSFixed64() throws CodecException;

    long readSInt64() throws CodecException;

    void readSInt64List(List<Long> list) throws InvalidProtocolBufferException;

    String readString() throws CodecException;

    void readStringList(List<String> list) throws InvalidProtocolBufferException;

    String readStringRequireUtf8() throws CodecException;

    void readStringListRaw(List<String> list) throws InvalidProtocolBufferException;

    /**
     * Declares no checked exception, unlike the value reads, so callers can loop on tags without a
     * try block for each tag.
     */
    int readTag();

    int readUInt32() throws CodecException;

    void readUInt32List(List<Integer> list) throws InvalidProtocolBufferException;

    int readInt32() throws CodecException;

    void readInt32List(List<Integer> list) throws InvalidProtocolBufferException;

    long readUInt64() throws CodecException;

    void readUInt64List(List<Long> list) throws InvalidProtocolBufferException;

    /**
     * Gives a byte count that callers can read after a series of reads.
     */
    int getTotalBytesRead();

    long readInt64() throws CodecException;

    void readInt64List(List<Long> list) throws InvalidProtocolBufferException;

    <T> void readGroupField(T t, ValueHandler<T> valueHandler, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Declares no checked exception, unlike readBool.
     */
    boolean readRawBool();
}
