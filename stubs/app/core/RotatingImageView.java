// Stand-in for the rotating image widget of the JSON-described widgets, written from TypeRegistry and its subclass CustomFieldView.
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** An ImageView that turns once a second around its centre while it is attached to a window. */
public class RotatingImageView extends ImageView {
    private ObjectAnimator rotation;

    public RotatingImageView(Context context) {
        this(context, null);
    }

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context);
        init(context, attrs);
    }

    public RotatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-2, -2), new AttributeReader(context, attrs));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rotation = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) rotation.cancel();
        rotation = null;
        super.onDetachedFromWindow();
    }
}
