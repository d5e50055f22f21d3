// Stand-in for the text pulse listener of TextAnimator, written from its caller TextAnimator.
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Scales the text view by the animated float value. */
public class TextAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final TextView view;

    public TextAnimationListener(TextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
