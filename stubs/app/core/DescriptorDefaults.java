// Stand-in for the protobuf runtime's descriptor helpers (full names, search by number), written from its callers in app/core.
package app.core;

import java.util.function.ToIntFunction;

public final class DescriptorDefaults {
    private DescriptorDefaults() {
    }

    /** Searches the first count entries, which are sorted by key; null when none has the number. */
    public static <T> T binarySearch(T[] sorted, int count, ToIntFunction<? super T> key, int number) {
        int low = 0;
        int high = count - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midNumber = key.applyAsInt(sorted[mid]);
            if (midNumber < number) {
                low = mid + 1;
            } else if (midNumber > number) {
                high = mid - 1;
            } else {
                return sorted[mid];
            }
        }
        return null;
    }

    public static <T> T lookup(T[] sorted, int count, ToIntFunction<? super T> key, int number) {
        return binarySearch(sorted, count, key, number);
    }

    /** The parent's full name (or the file's package), a dot, then the name. */
    public static String computeFullName(DescriptorHolder file, Descriptor2 parent, String name) {
        if (parent != null) {
            return parent.fullName + "." + name;
        }
        String pkg = file == null ? "" : file.packageName;
        return pkg.isEmpty() ? name : pkg + "." + name;
    }
}
