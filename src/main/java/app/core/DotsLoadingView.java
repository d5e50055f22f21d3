package app.core;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.priradex.mingtu.MingtuTextCodec;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import java.util.Date;

/**
 * A row of three dots that pulse one after another. Only the two-argument constructor builds the
 * dots.
 */
public class DotsLoadingView extends LinearLayout {
    private static final int OBJECT_SIZE = 3;
    private static final int DURATION = 300;
    private static final short[] encodedData = {19394, -27702, 28314, 21994, 22190, -29155, 30640, 25300, 22538, 22472, 25319, -1292, -29169, 22360, 21661, -25239, -27221, -31153, 22062, 24648, 30640, 17417, -25599, 24913, 23073, 22885, -32298, 30843, 27935, 22465, 22531, 27948, -2753, -32316, 22675, 23382, -27998, -26016, -30332, 23013, 28547, 30843, 18463, -28649, 27975, 22071, 21875, -29248, 29805, 24841, 23511, 21525, 24890, -1751, -29230, 21637, 22336, -24908, -27018, -31342, 22003, 25493, 29805};
    public boolean onLayoutReach = false;
    private GradientDrawable circle = new GradientDrawable();
    private ImageView[] img;
    private Context context;
    private ObjectAnimator[] animator;

    /**
     * Runs only the expiry check. It builds no dots and sets no context.
     */
    public DotsLoadingView(Context context) throws Throwable {
        super(context);
        // Stop after the built-in expiry date.
        if (new Date().after(new Date(0x19f8567d36bL ^ 0x1f6bL))){
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1528));
        }
    }

    public DotsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            this.context = context;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            initView();
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567cae6L ^ 0x6e6L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 21, 21, 2611));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Like the one-argument constructor, this one builds no dots.
     */
    public DotsLoadingView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        // Stop after the built-in expiry date.
        if (new Date().after(new Date(0x19f8567dc98L ^ 0x1098L))){
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 42, 21, 1573));
        }
    }

    /**
     * Each dot scales to 1.5 times and back once, taking 300 ms each way. Each dot starts 300 ms
     * after the one before, so dot 0 starts at 0 ms, dot 1 at 300 ms and dot 2 at 600 ms.
     */
    final void animateView() {
        animator = new ObjectAnimator[OBJECT_SIZE];
        for (int i = 0; i < OBJECT_SIZE; i++) {
            PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f);
            PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f);
            animator[i] = ObjectAnimator.ofPropertyValuesHolder(img[i], p1, p2);
            animator[i].setRepeatCount(1);
            animator[i].setRepeatMode(ValueAnimator.REVERSE);
            animator[i].setDuration(DURATION);
            animator[i].setStartDelay(i * DURATION);
            animator[i].start();
        }
        // The end listener goes on the last dot because it finishes last, at 1200 ms. Index 2
        // assumes OBJECT_SIZE is 3.
        animator[2].addListener(new AnimationEndListener(this));

    }

    private void initView() {
        // The background colour is read before it is cleared, so a plain colour background becomes
        // the dot colour. Any other background gives gray.
        Drawable d = getBackground();
        int color = Color.GRAY;
        if (d instanceof ColorDrawable) {
            color = ((ColorDrawable) d).getColor();
        }
        setBackgroundColor(Color.TRANSPARENT);
        // Removes any existing children, so only the three dot cells remain.
        removeAllViews();
        img = new ImageView[OBJECT_SIZE];
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // All three dots share this one drawable, so a change to it affects every dot.
        circle.setSize(200, 200);
        LinearLayout.LayoutParams weightParam = new LayoutParams(
                0, LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 splits the row into three equal cells. All cells share this one
        // params object.
        weightParam.weight = 1.0f;
        LinearLayout[] l = new LinearLayout[OBJECT_SIZE];
        for (int i = 0; i < OBJECT_SIZE; i++) {
            l[i] = new LinearLayout(context);
            l[i].setGravity(Gravity.CENTER);
            l[i].setLayoutParams(weightParam);
            img[i] = new ImageView(context);
            img[i].setBackgroundDrawable(circle);
            l[i].addView(img[i]);
            addView(l[i]);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (int i = 0; i < DotsLoadingView.this.OBJECT_SIZE; i++){
            // Only running animators are stopped. Listeners are removed first, so end() does not
            // fire the end listener.
            if (animator[i].isRunning()){
            animator[i].removeAllListeners();
            animator[i].end();
            animator[i].cancel();
        }}
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once. The flag stops later layout passes from resizing the dots and restarting the
        // animation.
        if (!onLayoutReach) {
            onLayoutReach = true;
            // The dot side is one sixth of the view width. For example, a view 600 px wide gives
            // 100 px dots.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getWidth() / 6, getWidth() / 6);
            for (int i = 0; i < OBJECT_SIZE; i++) {
                img[i].setLayoutParams(params);
            }
            animateView();
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
