package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;

/**
 * The named-color table the SVG icons' colors are looked up in: exact-case keys, so every name is
 * stored lower-case, and each name carries an opaque ARGB color but one, which is fully
 * transparent (0).
 */
public class ColorNameTableTest {
    @Test
    public void namesAreLowerCaseAndColorsOpaque() {
        Map<String, Integer> colors = ColorNameTable.colorsByName;
        assertEquals(149, colors.size());
        int transparent = 0;
        for (Map.Entry<String, Integer> e : colors.entrySet()) {
            assertEquals(e.getKey().toLowerCase(Locale.ROOT), e.getKey());
            if (e.getValue() == 0) transparent++;
            else assertEquals(0xFF, e.getValue() >>> 24);
        }
        assertEquals(1, transparent);
        // The four values of one four-at-a-time entry are all stored.
        for (int argb : new int[] {0xFF7FFFD4, 0xFFF0FFFF, 0xFFF5F5DC, 0xFFFFE4C4}) {
            assertTrue(colors.containsValue(argb));
        }
    }
}
