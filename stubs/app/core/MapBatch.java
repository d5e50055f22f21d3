// Stand-in for the batch map filler of ColorNameTable, written from its caller ColorNameTable.
package app.core;

import java.util.HashMap;

/** Puts four name-to-value pairs; each value comes before its name in the argument list. */
public class MapBatch {
    @SuppressWarnings("unchecked")
    public static void putFour(int value1, HashMap map, String name1, int value2, String name2,
                               int value3, String name3, int value4, String name4) {
        map.put(name1, value1);
        map.put(name2, value2);
        map.put(name3, value3);
        map.put(name4, value4);
    }
}
