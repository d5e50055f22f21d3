package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;



/**
 * Starts one of five looping animations on a TextView. Any action other than 1 to 5 does nothing.
 */
public final class TextAnimator implements Runnable {
   private static final short[] encodedStrings = new short[]{(short) 20433, (short) -26663, (short) 27273, (short) 20985, (short) 21181, (short) -30194, (short) 29603, (short) 26311, (short) 23577, (short) 21467, (short) 26356, (short) -281, (short) -30180, (short) 21323, (short) 20622, (short) -26246, (short) -28232, (short) -32164, (short) 21053, (short) 25691, (short) 29603, (short) 1299, (short) 1301, (short) 1286, (short) 1289, (short) 1300, (short) 1291, (short) 1286, (short) 1299, (short) 1294, (short) 1288, (short) 1289, (short) 1343, (short) 1752, (short) 1758, (short) 1741, (short) 1730, (short) 1759, (short) 1728, (short) 1741, (short) 1752, (short) 1733, (short) 1731, (short) 1730, (short) 1781, (short) 2632, (short) 2629, (short) 2649, (short) 2625, (short) 2632};
   public final int action;
   public final TextView view;
   public final int duration;

   @Override
   public final void run() {
      int action = this.action;
      TextView view = this.view;
      int duration = this.duration;
      switch (action) {
      case 1: {
         // The value pulses 1.0 to 1.1 and back, and the listener applies it to the view.
         ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.1F, 1.0F);
         animator.addUpdateListener(new TextAnimationListener(view));
         animator.setDuration(duration);
         // A repeat count of -1 is ValueAnimator.INFINITE, and repeat mode 2 is REVERSE. The
         // animation runs forward, then backward, forever.
         animator.setRepeatCount(-1);
         animator.setRepeatMode(2);
         animator.start();
         break;
      }
      case 2: {
         // The view's property goes 1.0 to 0.0 and back within each run.
         ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                 MingtuTextCodec.decodeShorts(encodedStrings, 45, 5, 2601), new float[]{1.0F, 0.0F, 1.0F});
         animator.setDuration(duration);
         animator.setRepeatCount(-1);
         animator.setRepeatMode(2);
         animator.start();
         break;
      }
      case 3: {
         ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view,
                 MingtuTextCodec.decodeShorts(encodedStrings, 21, 12, 1383), new float[]{-5.0F, 5.0F, 0.0F});
         ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view,
                 MingtuTextCodec.decodeShorts(encodedStrings, 33, 12, 1708), new float[]{-5.0F, 5.0F, 0.0F});
         firstAnimator.setRepeatCount(-1);
         firstAnimator.setRepeatMode(2);
         secondAnimator.setRepeatCount(-1);
         secondAnimator.setRepeatMode(2);
         AnimatorSet set = new AnimatorSet();
         set.playTogether(firstAnimator, secondAnimator);
         // The set's duration overrides the durations of both child animators. Both animate -5 to
         // 5 and settle at 0.
         set.setDuration(duration);
         set.start();
         break;
      }
      case 4:
         LayoutBuilder2.animateGradient(view, duration);
         break;
      case 5: {
         // The text is captured before the view is cleared, since the reveal needs the full
         // string. An empty text animates 0 to 0.
         String text = view.getText().toString();
         view.setText("");
         ValueAnimator animator = ValueAnimator.ofInt(0, text.length());
         animator.setDuration(duration);
         animator.setInterpolator(new LinearInterpolator());
         animator.addUpdateListener(new TextRevealListener(view, text));
         animator.setRepeatCount(-1);
         animator.setRepeatMode(2);
         animator.start();
         break;
      }
      }

   }

   public TextAnimator(int action, TextView view, int duration) {
      try {
         this.action = action;
         this.view = view;
         this.duration = duration;
         if (new Date().after(new Date(0x19f8567d05dL ^ 0x1c5dL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 491));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
