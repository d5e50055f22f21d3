// Stand-in for the card view the framework's CollapsibleCardView extends, written from its callers in app/core.
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a rounded card: corner radius and background color on a
 * GradientDrawable, elevation through the platform View elevation, content padding as padding.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private boolean preventCornerOverlap;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        setClipToOutline(preventCornerOverlap && radius > 0);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    /** With overlap prevention the children are clipped to the rounded outline. */
    public void setPreventCornerOverlap(boolean prevent) {
        preventCornerOverlap = prevent;
        setClipToOutline(prevent && background.getCornerRadius() > 0);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
