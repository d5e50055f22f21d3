// Stand-in for the text-format map entry wrapper (orders map entries by key), written from its callers in app/core.
package app.core;

public final class SortableEntry implements Comparable<SortableEntry> {
    /** The entry to print. */
    public final Object key;
    /** The entry as given. */
    public final Object value;
    private final Object sortKey;

    public SortableEntry(Object entry, FieldDescriptor field) {
        this.key = entry;
        this.value = entry;
        this.sortKey = entry instanceof Lookup ? ((Lookup<?, ?>) entry).key : null;
    }

    /** Orders by map key; entries without a comparable key keep their order. */
    @Override
    public int compareTo(SortableEntry other) {
        if (sortKey instanceof Comparable && other.sortKey != null && sortKey.getClass() == other.sortKey.getClass()) {
            return ((Comparable<Object>) sortKey).compareTo(other.sortKey);
        }
        return 0;
    }
}
