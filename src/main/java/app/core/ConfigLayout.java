/*
 * A LinearLayout that configures itself from XML attributes. Every constructor runs init first.
 * init wraps the attribute set in an AttributeReader and lets ViewStyler apply layout params,
 * starting from full width and content height. It then sets the orientation from a decoded
 * attribute name. After init, each constructor throws a Throwable once the current time is past a
 * fixed instant, with the message decoded from its own slice of encodedChars.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class ConfigLayout extends LinearLayout {

    public ConfigLayout(Context context) throws Throwable {
        super(context);
        init(context, null);
        if (new Date().after(new Date(0x19f8567df07L ^ 0x1307L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1872));
        }
    }

    public ConfigLayout(Context context, AttributeSet attrs) throws Throwable {
        // super receives null attributes, so LinearLayout does none of its own XML parsing. The
        // attributes reach the view only through init.
        super(context, null);
        init(context, attrs);
        if (new Date().after(new Date(0x19f8567dd4eL ^ 0x114eL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 21, 21, 1343));
        }
    }

    public ConfigLayout(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, null, defStyleAttr);
        init(context, attrs);
        if (new Date().after(new Date(0x19f8567c1d8L ^ 0xdd8L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 42, 21, 1022));
        }
    }

    private void init(Context context, AttributeSet attributeSet) throws Throwable {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. These are the starting params that
        // ViewStyler.handleParams may then change.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, -2);
        AttributeReader attributeReader = new AttributeReader(context, attributeSet);
        ViewStyler.handleParams(this, layoutParams, attributeReader);
        // The reader's integer result goes straight to setOrientation, and LinearLayout.VERTICAL
        // is passed as the second, fallback argument.
        setOrientation(attributeReader.getDimensionPixelAttribute(MingtuTextCodec.decodeShorts(encodedChars, 63, 11, 1561), LinearLayout.VERTICAL));
    }

    /**
     * One table holds every encoded string of this class. Callers read slices by offset and
     * length, each with its own key: offsets 0, 21 and 42 with length 21, and offset 63 with
     * length 11.
     */
    private static final short[] encodedChars = {18794, -28318, 27698, 22338, 21510, -29515, 29976, 24700, 23202, 21856, 24655, -1956, -29529, 22000, 22069, -24639, -26877, -31513, 21638, 25312, 29976, 19205, -27891, 28253, 21805, 22121, -28966, 30583, 25107, 22733, 22287, 25120, -1485, -28984, 22431, 21594, -25170, -27284, -31096, 22249, 24719, 30583, 19908, -27188, 26780, 21484, 20648, -30693, 29110, 25810, 24076, 20942, 25825, -782, -30711, 20830, 21147, -25745, -27731, -32695, 20520, 26190, 29110, 1622, 1643, 1648, 1660, 1655, 1645, 1656, 1645, 1648, 1654, 1655};
}
