// Stand-in for the array map the image and reflection code cache lookups in (getOrDefault, put), handing on to
// java.util.HashMap. The tree's simple array map (ArrayMap2) would be its base, but it needs AppUtils, which is not
// in the build, and a stand-in must compile on its own.
package app.core;

import java.util.HashMap;

public class ArrayMap3<K, V> extends HashMap<K, V> {
}
