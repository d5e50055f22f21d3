// Stand-in for the protobuf runtime's MapField, written from its callers in app/core.
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Map storage of a message; once frozen (mutable false) it is copied before any write. */
public final class MapField<K, V> extends MapFieldStore implements Marker9 {
    public boolean mutable;
    private final Lookup<K, V> defaultEntry;
    private final MutableMap<K, V> map;

    private MapField(Lookup<K, V> defaultEntry, MutableMap<K, V> map, boolean mutable) {
        this.defaultEntry = defaultEntry;
        this.map = map;
        this.mutable = mutable;
        this.converter = new EntryConverter(defaultEntry);
    }

    public static <K, V> MapField<K, V> newEmptyMapField(Lookup<K, V> defaultEntry) {
        return new MapField<>(defaultEntry, new MutableMap<>(), false);
    }

    public static <K, V> MapField<K, V> newMapField(Lookup<K, V> defaultEntry) {
        return new MapField<>(defaultEntry, new MutableMap<>(), true);
    }

    public Map<K, V> getMap() {
        return Collections.unmodifiableMap(map);
    }

    /** The map itself, for writing; it is also a MutableMapView. */
    public Map<K, V> getMutableMap() {
        ensureMutable();
        return map;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("map field is frozen");
        }
    }

    public MapField<K, V> copy() {
        return new MapField<>(defaultEntry, new MutableMap<>(map), true);
    }

    public void mergeFrom(MapField<K, V> other) {
        getMutableMap().putAll(other.map);
    }

    @Override
    public List getList() {
        List<Lookup<K, V>> entries = new ArrayList<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            entries.add(defaultEntry.withEntry(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(entries);
    }

    /** Entries as messages; adding an entry puts its key and value. */
    @Override
    public List getMutableList() {
        ensureMutable();
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return getList().get(index);
            }

            @Override
            public int size() {
                return map.size();
            }

            // An added entry is put into the map, so an entry whose key is already present
            // replaces the old value and size does not grow, and set and remove are not
            // overridden, so they throw; the protobuf runtime's mutable list is a full list that
            // keeps every added entry.
            @Override
            public boolean add(Object element) {
                Lookup<K, V> entry = (Lookup<K, V>) element;
                map.put(entry.key, entry.value);
                return true;
            }

            @Override
            public void clear() {
                map.clear();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapField && map.equals(((MapField<?, ?>) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    static final class MutableMap<K, V> extends LinkedHashMap<K, V> implements MutableMapView<K, V> {
        MutableMap() {
        }

        MutableMap(Map<K, V> from) {
            super(from);
        }
    }
}
