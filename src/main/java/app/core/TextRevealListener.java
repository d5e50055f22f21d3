/*
 * Animator listener that reveals a fixed string one prefix at a time: on each animation frame it
 * reads the animator's current value as a character count and shows that many leading characters
 * in the TextView. Construction fails once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Date;

public final class TextRevealListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView view;
   public final String text;

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // For example, text "Hello" with an animated value of 3 shows "Hel". Values must stay within
      // 0 to text.length() or substring throws, and a value that is not an Integer fails the cast.
      this.view.setText(this.text.substring(0, ((Integer)animation.getAnimatedValue()).intValue()));
   }

   private static final short[] encodedData = new short[]{
      (short)19308,
      (short)-27804,
      (short)28212,
      (short)21828,
      (short)22016,
      (short)-29005,
      (short)30494,
      (short)25210,
      (short)22692,
      (short)22374,
      (short)25161,
      (short)-1446,
      (short)-29023,
      (short)22518,
      (short)21555,
      (short)-25145,
      (short)-27387,
      (short)-31007,
      (short)22144,
      (short)24806,
      (short)30494
   };

   public TextRevealListener(TextView view, String text) {
      try {
         this.view = view;
         // The string is kept by reference and read on every frame.
         this.text = text;
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1366));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
