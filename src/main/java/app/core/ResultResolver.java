package app.core;

import java.util.Iterator;
import java.util.List;

public class ResultResolver {
    // Returns the first answer other than 2, or 1 when every filter returns 2.
    public static int resolveFirst(List list, Class cls) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // List order decides which filter wins. A non-ReflectionFilter element throws
            // ClassCastException.
            int result = ((ReflectionFilter) it.next()).check(cls);
            if (result != 2) {
                return result;
            }
        }
        return 1;
    }
}
