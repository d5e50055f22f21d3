/*
 * Turns a dialog's settings into a view tree and reads typed values out of the same settings map.
 * inflate streams the layout XML with a pull parser: each start tag is looked up in
 * TypeRegistry.registry and built reflectively, the first becomes the root, later ones are added
 * to the view on top of the parents stack, and end tags pop that stack. The require readers treat
 * a missing or JSON-null entry alike, and intOf turns its text into an int.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Builds the framework's dialogs from their settings: the layout entry is XML whose tags are
 * TypeRegistry's names, each made into that widget with the tag's attributes; the widgets read
 * their own attributes. Also reads typed settings (require*) and holds the widgets' small effects.
 */
public class LayoutBuilder2 {
    public static final String LAYOUT = "layout";

    public View inflate(Activity activity, Map<String, JsonElement> settings, AdType type) throws Exception {
        String layout = requireString(settings, LAYOUT);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(layout));
        // This wraps the parser itself, so each widget constructor reads the attributes of the tag
        // the parser is on at that moment, which is why views are built before parser.next() moves
        // on.
        AttributeSet attributes = Xml.asAttributeSet(parser);
        Deque<View> parents = new ArrayDeque<>();
        View root = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Class<?> widget = TypeRegistry.registry.get(parser.getName());
                if (widget == null) {
                    throw new InflateException(type + " layout: unknown widget " + parser.getName());
                }
                // Every registered widget class needs a public (Context, AttributeSet)
                // constructor; one without it fails here with NoSuchMethodException.
                View view = (View) widget.getConstructor(Context.class, AttributeSet.class).newInstance(activity, attributes);
                if (root == null) {
                    root = view;
                } else if (parents.peek() instanceof ViewGroup) {
                    ((ViewGroup) parents.peek()).addView(view);
                } else {
                    // Once the root's end tag has popped it, a second top-level tag finds the
                    // stack empty and ends here too, as does any tag nested in a view that is not
                    // a ViewGroup.
                    throw new InflateException(type + " layout: " + parser.getName() + " has no container");
                }
                parents.push(view);
            } else if (event == XmlPullParser.END_TAG) {
                // Each end tag pops the view its own start tag pushed, so the stack's top is
                // always the innermost open tag.
                parents.pop();
            }
        }
        // Layout text with no start tag at all leaves root null.
        if (root == null) {
            throw new InflateException(type + " layout is empty");
        }
        return root;
    }

    public String requireString(Map<String, JsonElement> settings, String key) {
        if (key == null) {
            return null;
        }
        return require(settings, key).getAsString();
    }

    public int requireInt(Map<String, JsonElement> settings, String key) {
        return intOf(require(settings, key));
    }

    public boolean requireBoolean(Map<String, JsonElement> settings, String key) {
        return Boolean.parseBoolean(require(settings, key).getAsString());
    }

    private static JsonElement require(Map<String, JsonElement> settings, String key) {
        JsonElement value = settings.get(key);
        // A present JSON null counts as missing, so callers see the same NoSuchElementException,
        // carrying the key, either way.
        if (value == null || value instanceof JsonNull) {
            throw new NoSuchElementException(key);
        }
        return value;
    }

    /** A number, a boolean (1 or 0) or a #RRGGBB / #AARRGGBB colour, as an int (colours wrap). */
    public static int intOf(JsonElement element) {
        String text = element.getAsString().trim();
        // An #AARRGGBB colour with alpha above 7F comes back negative, e.g. #80000000 gives
        // -2147483648.
        if (text.startsWith("#")) {
            return Color.parseColor(text);
        }
        if (text.equals("true") || text.equals("false")) {
            return text.equals("true") ? 1 : 0;
        }
        // BigDecimal accepts decimals and exponents; longValue drops the fraction and the int cast
        // keeps the low 32 bits, so "2.9" gives 2 and "4294967297" gives 1, while non-numeric text
        // throws NumberFormatException.
        return (int) new BigDecimal(text).longValue();
    }

    /** Runs a gradient across the text, once every duration milliseconds, for as long as it is shown. */
    public static void animateGradient(final TextView view, int duration) {
        // At least 1 so the gradient span and the animation range never collapse to zero on empty
        // text.
        final float width = Math.max(view.getPaint().measureText(view.getText().toString()), 1f);
        final LinearGradient gradient = new LinearGradient(0, 0, width, 0,
                new int[]{view.getCurrentTextColor(), Color.WHITE, view.getCurrentTextColor()},
                null, Shader.TileMode.CLAMP);
        final Matrix matrix = new Matrix();
        view.getPaint().setShader(gradient);
        // The gradient is shifted from one text width left of the text to one width right, and
        // CLAMP fills the rest with the text colour, so the white band sweeps across the whole
        // text each cycle.
        ValueAnimator animator = ValueAnimator.ofFloat(-width, width);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // Each frame moves the shader through its local matrix and invalidates so the text
            // redraws with the shifted gradient.
            matrix.setTranslate((Float) animation.getAnimatedValue(), 0);
            gradient.setLocalMatrix(matrix);
            view.invalidate();
        });
        animator.start();
    }

    /** Outlines a focused view, and takes the outline off when it loses focus. */
    public static void applyDebugBorder(View view, boolean focused) {
        if (focused) {
            GradientDrawable border = new GradientDrawable();
            // A 2-pixel red stroke set as the foreground draws over the view's content without
            // touching its background.
            border.setStroke(2, Color.RED);
            view.setForeground(border);
        } else {
            view.setForeground(null);
        }
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
