// Stand-in for the parser of map entries described by a NodeMap, written from its callers in app/core.
package app.core;

public final class NodeEntries<K, V> extends BaseMessageParser<Lookup<K, V>> {
    private final Lookup<K, V> defaultEntry;

    public NodeEntries(NodeMap<K, V> map) {
        this.defaultEntry = Lookup.newDefaultInstance(map.defaultKey, map.defaultValue);
    }

    @Override
    public Lookup<K, V> readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        return defaultEntry.getParserForType().readMessage(input, extensionRegistry);
    }
}
