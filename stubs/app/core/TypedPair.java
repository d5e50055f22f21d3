// Stand-in for the protobuf runtime's MapEntryLite.Metadata (key and value types with their defaults), written from its callers in app/core.
package app.core;

public class TypedPair<K, V> {
    public final FieldType4 keyType;
    public final K defaultKey;
    public final FieldType4 valueType;
    public final V defaultValue;

    public TypedPair(FieldType4 keyType, K defaultKey, FieldType4 valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
