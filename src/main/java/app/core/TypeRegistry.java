/*
 * Holds a static map from short string keys to view classes, filled once during class
 * initialization. Each key comes from MingtuTextCodec.decodeShorts applied to a slice of one
 * shared short array, with an offset, a length and a key value per entry. The slices sit back to
 * back, so each offset equals the previous offset plus the previous length. The map is public and
 * mutable, so any code can read, add or replace entries after initialization.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.util.HashMap;
import java.util.Map;




public class TypeRegistry {
 /**
  * Keys are the decoded strings; if two slices decoded to the same key, the later put would
  * replace the earlier class.
  */
 public static final Map<String, Class<?>> registry = new HashMap<>();
 /**
  * Holds 147 encoded values, exactly enough for the last slice, which starts at 141 and spans 6
  * elements.
  */
 private static final short[] encodedText = {1933, 1980, 1971, 1976, 1969, 772, 806, 821, 803, 2625, 2662, 2680, 2685,
   2684, 2487, 2433, 2440, 2433, 2439, 2448, 1919, 1874, 1873, 1878, 1887, 2500, 2543, 2530, 2532, 2540, 2533,
   2536, 2559, 2401, 2386, 2391, 2394, 2396, 1138, 1110, 1096, 1109, 1090, 1097, 2336, 2326, 2335, 2326, 2320,
   2311, 2365, 2332, 2327, 2326, 3189, 3138, 3157, 3136, 3157, 3142, 2264, 2300, 2288, 2294, 2292, 2259, 2276,
   2277, 2277, 2302, 2303, 690, 671, 640, 671, 658, 659, 644, 990, 1001, 1000, 1000, 1011, 1010, 2149, 2136,
   2136, 2115, 2805, 2765, 2772, 2764, 2769, 2799, 2777, 2766, 2781, 2762, 2287, 2264, 2257, 2268, 2249, 2260,
   2251, 2264, 2289, 2268, 2244, 2258, 2248, 2249, 659, 684, 673, 672, 682, 1849, 1821, 1809, 1815, 1813, 2486,
   2449, 2454, 2461, 2472, 2457, 2444, 2459, 2448, 894, 848, 863, 1975, 1925, 1922, 1974, 1929, 1925, 1943,
   288, 272, 257, 284, 287, 287};

 static {
  // Runs once, before registry is first used, and adds 22 entries in array order, starting at
  // offsets 0 through 141.
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 0, 5, 2013), ConfigLayout.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 5, 4, 839), CollapsibleCardView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 9, 5, 2568), StyledEditText.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 14, 6, 2532), NodeSpinner.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 20, 5, 1843), StyledTextView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 25, 8, 2439), ConfigurableCheckBox.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 33, 5, 2355), ExclusiveRadioButton.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 38, 6, 1057), TextInputView.class);
  // Offsets chain without gaps: 38 + 6 gives 44, where this 10-element slice starts, and 44 + 10
  // gives 54 for the next one.
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 44, 10, 2419), IndexedLinearLayout.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 54, 6, 3124), NestedStyleView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 60, 11, 2193), RemoteImageButton.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 71, 7, 758), DividerTextView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 78, 6, 924), StyledButton.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 84, 4, 2103), PluginLayout.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 88, 10, 2744), ToggleGroupView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 98, 14, 2237), StyledRelativeLayout.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 112, 5, 709), VideoPlayerView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 117, 5, 1904), RotatingImageView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 122, 9, 2552), PatchLinearLayout.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 131, 3, 825), CustomFieldView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 134, 7, 2016), HtmlWebView.class);
  registry.put(MingtuTextCodec.decodeShorts(encodedText, 141, 6, 371), PaddedLinearLayout.class);
 }
}
