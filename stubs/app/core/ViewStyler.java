// Stand-in for the shared layout step of the framework's views, written from its callers in app/core.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Applies the common layout attributes to a view: size, weight, margin, padding and background
 * color, then sets the params on the view. Params the attributes do not name keep their defaults.
 */
public class ViewStyler {
    public static void handleParams(View view, LinearLayout.LayoutParams params, AttributeReader reader) {
        params.width = size(reader, "layout_width", params.width);
        params.height = size(reader, "layout_height", params.height);
        String weight = reader.getStringAttribute("layout_weight", null);
        if (weight != null) {
            try {
                params.weight = Float.parseFloat(weight.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        int margin = reader.getDimensionPixelAttribute("layout_margin", -1);
        if (margin >= 0) params.setMargins(margin, margin, margin, margin);
        int padding = reader.getDimensionPixelAttribute("padding", -1);
        if (padding >= 0) view.setPadding(padding, padding, padding, padding);
        String background = reader.getStringAttribute("background", null);
        if (background != null) view.setBackgroundColor(reader.getDimensionPixelAttribute("background", 0));
        view.setLayoutParams(params);
    }

    /** match_parent and wrap_content by name, else a dimension; def when unset or unreadable. */
    static int size(AttributeReader reader, String name, int def) {
        String value = reader.getStringAttribute(name, null);
        if (value == null) return def;
        switch (value.trim()) {
            case "match_parent":
            case "fill_parent":
                return ViewGroup.LayoutParams.MATCH_PARENT;
            case "wrap_content":
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            default:
                return reader.getDimensionPixelAttribute(name, def);
        }
    }
}
