package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priradex.mingtu.MingtuTextCodec;


import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Optional;


public class StyledTextView extends TextView {
    private static final short[] ENCODED = {17029, -25971, 26589, 23725, 24553, -30886, 32503, 27539, 20813, 24207,
            27552, -3149, -30904, 24095, 24026, -27602, -25364, -28920, 24425, 26895, 32503, 19592, -27520, 27088,
            21152, 20964, -30377, 28922, 26014, 24384, 20610, 26029, -578, -30395, 20498, 21463, -26077, -27935, -32507,
            20836, 26370, 28922, 19406, -27706, 28310, 21990, 22178, -29167, 30652, 25304, 22534, 22468, 25323, -1288,
            -29181, 22356, 21649, -25243, -27225, -31165, 22050, 24644, 30652, 2663, 2646, 2635, 2631, 672, 657, 652,
            640, 679, 669, 654, 657, 2246, 2283, 2280, 2272, 1958, 1924, 1939, 1936, 1951, 1934, 1957, 1920, 1937, 1745,
            1783, 1764, 1764, 1771, 1786, 1745, 1780, 1765, 2164, 2112, 2113, 2138, 2169, 2140, 2139, 2142, 641, 688,
            685, 673, 662, 698, 697, 698, 679, 2396, 2404, 2403, 2402, 2409, 1706, 1666, 1678, 1670, 1667, 2611, 2578,
            2579, 2584, 602, 616, 623, 2038, 2010, 1995, 2255, 2274, 2274};

    /**
     * init runs before the expiry check, so the view is fully styled even when the constructor
     * then throws.
     */
    public StyledTextView(Context context) throws Throwable {
        super(context);
        init(context, null);
        // Refuses to run past a hard-coded expiry date.
        if (new Date().after(new Date(0x19f8567c9e1L ^ 0x5e1L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 3263));
        }
    }
    public StyledTextView(Context context, AttributeSet attrs) throws Throwable {
        super(context, null);
        init(context, attrs);
        if (new Date().after(new Date(0x19f8567c62eL ^ 0xa2eL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 21, 21, 690));
        }
    }
    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, null, defStyleAttr);
        init(context, attrs);
        if (new Date().after(new Date(0x19f8567deb5L ^ 0x12b5L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 42, 21, 1524));
        }
    }

    private void init(Context context, AttributeSet attrs) throws Throwable {
        var styler = new AttributeReader(context, attrs);
        // Width starts as MATCH_PARENT and height as WRAP_CONTENT before handleParams receives
        // these params.
        var layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        ViewDefinition.handleParams(this, layout, styler);


        // Attributes are applied in this order. A later one that touches the same property wins,
        // such as an auto-link mask over plain text.
        Optional.ofNullable(styler.getString(MingtuTextCodec.decodeShorts(ENCODED, 63, 4, 2611), null)).ifPresent(this::setText);
        // Optional.of is never empty here, so a text size is always set. It falls back to 14,
        // which setTextSize(float) treats as scaled pixels.
        Optional.of(styler.getInt(MingtuTextCodec.decodeShorts(ENCODED, 67, 8, 756), 14)).ifPresent(this::setTextSize);
        // A false value leaves the current typeface as it is. Nothing here clears bold once it is
        // set.
        Optional.of(styler.getBoolean(MingtuTextCodec.decodeShorts(ENCODED, 75, 4, 2180), false)).ifPresent(bold -> { if (bold) setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); });
        Optional.ofNullable(styler.getString(MingtuTextCodec.decodeShorts(ENCODED, 79, 9, 2038), null)).ifPresent(this::applyStartDrawable);
        Optional.ofNullable(styler.getString(MingtuTextCodec.decodeShorts(ENCODED, 88, 9, 1666), null)).ifPresent(this::applyEndDrawable);
        Optional.ofNullable(styler.getString(MingtuTextCodec.decodeShorts(ENCODED, 97, 8, 2101), null)).ifPresent(this::applyAutoLink);
        // Color.parseColor throws IllegalArgumentException for an unparseable value. Nothing
        // catches it, so it propagates out of the constructor.
        Optional.ofNullable(styler.getString(MingtuTextCodec.decodeShorts(ENCODED, 105, 9, 725), null)).ifPresent(value -> setTextColor(Color.parseColor(value)));
    }

    /**
     * The value is Base64 text of an SVG document. Any decode or conversion failure is swallowed
     * and leaves no start drawable.
     */
    private void applyStartDrawable(String s) {
        try {
            var srcBytes  = s.getBytes( StandardCharsets.UTF_8);
            var decodedSS = new String(Base64.decode(srcBytes, Base64.NO_WRAP));

            var drawable = AppUtils.svgToDrawable(decodedSS);

            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight() + 10);

            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            setCompoundDrawablePadding(10);
        } catch (Exception ignored) {}
    }

    /**
     * Mirrors applyStartDrawable but places the drawable at the end. Failures are swallowed in the
     * same way.
     */
    private void applyEndDrawable(String s) {
        try {
            var srcBytes  = s.getBytes( StandardCharsets.UTF_8);
            var decodedSS = new String(Base64.decode(srcBytes, Base64.NO_WRAP));

            var drawable = AppUtils.svgToDrawable(decodedSS);

            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight() + 10);

            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            setCompoundDrawablePadding(10);
        } catch (Exception ignored) {}
    }
    
    /**
     * Matching is exact and case-sensitive. A value that matches no branch leaves the existing
     * auto-link mask unchanged.
     */
    private void applyAutoLink(String s) {

        if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 128, 3, 525))) {
            setAutoLinkMask(Linkify.WEB_URLS);
        } else if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 119, 5, 1775))) {
            setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        } else if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 131, 3, 1979))) {
            setAutoLinkMask(Linkify.MAP_ADDRESSES);
        } else if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 114, 5, 2316))) {
            setAutoLinkMask(Linkify.PHONE_NUMBERS);
        } else if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 134, 3, 2190))) {
            setAutoLinkMask(Linkify.ALL);
        } else if (s.equals(MingtuTextCodec.decodeShorts(ENCODED, 124, 4, 2685))) {
            // A mask of 0 turns off auto-linking entirely.
            setAutoLinkMask(0);
        }
    }
}
