// Stand-in for the attribute reader of the framework's views, written from its callers in app/core.
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Reads the attributes of a view by their local name (namespace ignored). A missing attribute, a
 * null AttributeSet or a value that does not parse gives the default.
 */
public class AttributeReader {
    private final Context context;
    private final AttributeSet attrs;

    public AttributeReader(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /** The raw text of the attribute, or null when it is not set. */
    private String raw(String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    public String getStringAttribute(String name, String def) {
        String value = raw(name);
        return value != null ? value : def;
    }

    public boolean getBooleanAttribute(String name, boolean def) {
        String value = raw(name);
        return value != null ? Boolean.parseBoolean(value.trim()) : def;
    }

    /**
     * An int read from the attribute: "#rrggbb" colors, dimensions with a unit (dp, sp, px, pt, in,
     * mm) in pixels, or plain and hex integers.
     */
    public int getDimensionPixelAttribute(String name, int def) {
        String value = raw(name);
        if (value == null) return def;
        String v = value.trim();
        try {
            if (v.startsWith("#")) return Color.parseColor(v);
            String[][] units = {{"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
                    {"sp", "" + TypedValue.COMPLEX_UNIT_SP}, {"px", "" + TypedValue.COMPLEX_UNIT_PX},
                    {"pt", "" + TypedValue.COMPLEX_UNIT_PT}, {"in", "" + TypedValue.COMPLEX_UNIT_IN},
                    {"mm", "" + TypedValue.COMPLEX_UNIT_MM}};
            for (String[] unit : units) {
                if (v.endsWith(unit[0])) {
                    float number = Float.parseFloat(v.substring(0, v.length() - unit[0].length()).trim());
                    return Math.round(TypedValue.applyDimension(Integer.parseInt(unit[1]), number,
                            context.getResources().getDisplayMetrics()));
                }
            }
            return Integer.decode(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    public String getString(String name, String def) {
        return getStringAttribute(name, def);
    }

    public int getInt(String name, int def) {
        return getDimensionPixelAttribute(name, def);
    }

    public boolean getBoolean(String name, boolean def) {
        return getBooleanAttribute(name, def);
    }
}
