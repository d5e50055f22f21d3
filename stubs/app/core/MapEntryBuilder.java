// Stand-in for the protobuf runtime's MapEntry.Builder, written from its callers in app/core.
package app.core;

public final class MapEntryBuilder<K, V> extends AbstractMessageBuilder<MapEntryBuilder<K, V>> {
    private final Lookup<K, V> defaultEntry;
    private K key;
    private V value;

    MapEntryBuilder(Lookup<K, V> defaultEntry) {
        super((Runnable2) null);
        this.defaultEntry = defaultEntry;
        this.key = defaultEntry.key;
        this.value = defaultEntry.value;
    }

    public MapEntryBuilder<K, V> setKey(K key) {
        this.key = key;
        return this;
    }

    public MapEntryBuilder<K, V> setValue(V value) {
        this.value = value;
        return this;
    }

    @Override
    public Lookup<K, V> build() {
        return defaultEntry.withEntry(key, value);
    }

    @Override
    public Lookup<K, V> getOptions() {
        return build();
    }

    @Override
    public Lookup<K, V> getTransitionOptions() {
        return build();
    }

    @Override
    public Lookup<K, V> getDefaultInstanceForType() {
        return defaultEntry;
    }

    /**
     * Always true in this stub, even for a message value that lacks required fields; protobuf's
     * MapEntry.Builder checks that a message value is initialized.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public MessageInfo getAccessorTable() {
        throw new UnsupportedOperationException("map entries have no field accessor table");
    }

    @Override
    public MapEntryBuilder<K, V> mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        Lookup<K, V> entry = defaultEntry.metadata.parser.readMessage(input, extensionRegistry);
        this.key = entry.key;
        this.value = entry.value;
        return this;
    }
}
