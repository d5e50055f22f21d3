// Stand-in for the button of the JSON-described widgets, written from its callers (AnnouncementManager, UpgradePromptController, PropertyAccessor, TextConsumer, TypeRegistry).
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.Button;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * A Button configured from its attributes: "text", "icon" (Base64 text of an SVG drawn at the
 * start), "clickType" (what the dialogs bind to a click), "clickBindInputKey" and "tag" (the action
 * name a click launches).
 */
public class StyledButton extends Button {
    private int clickType;
    private String clickBindInputKey;

    public StyledButton(Context context) throws Throwable {
        this(context, null);
    }

    public StyledButton(Context context, AttributeSet attrs) throws Throwable {
        super(context);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), reader);
        Optional.ofNullable(reader.getStringAttribute("text", null)).ifPresent(new TextConsumer(this, 0));
        Optional.ofNullable(reader.getStringAttribute("icon", null)).ifPresent(new TextConsumer(this, 1));
        clickType = reader.getDimensionPixelAttribute("clickType", 0);
        clickBindInputKey = reader.getStringAttribute("clickBindInputKey", null);
        String tag = reader.getStringAttribute("tag", null);
        if (tag != null) setTag(tag);
    }

    public int getClickType() {
        return clickType;
    }

    public String getClickBindInputKey() {
        return clickBindInputKey;
    }

    public void setText(String text) {
        super.setText(text);
    }

    /** Draws the Base64-encoded SVG at the start of the button; a bad icon leaves none. */
    public static void loadBase64Icon(StyledButton button, String base64) {
        try {
            String svg = new String(Base64.decode(base64.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
            Drawable drawable = AppUtils.svgToDrawable(svg);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            button.setCompoundDrawables(drawable, null, null, null);
            button.setCompoundDrawablePadding(10);
        } catch (Exception ignored) {
        }
    }
}
