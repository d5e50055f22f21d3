package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.view.animation.Interpolator;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Holds a fixed list of animation states. The chain's interpolator comes from the last state.
 */
public class InterpolatorChain {
   private static final short[] encodedStrings = new short[]{(short) 16925, (short) -26091, (short) 26437, (short) 23605, (short) 24433, (short) -30782, (short) 32367, (short) 27403, (short) 20949, (short) 24087, (short) 27448, (short) -3285, (short) -30768, (short) 24199, (short) 23874, (short) -27466, (short) -25484, (short) -28784, (short) 24561, (short) 27031, (short) 32367, (short) 3210, (short) 2707, (short) 2707};
   public TypeConverter owner;
   public Interpolator interpolator;
   public ArrayList<AnimationState> items;
   /**
    * Set once from the constructor argument. Later changes to items are not reflected here.
    */
   public int count;

   /**
    * At least one item is required: an empty array makes get(0) throw. Construction throws once
    * the current time is past a fixed instant.
    */
   public InterpolatorChain(AnimationState... items) {
      try {
         this.count = items.length;
         this.items = new ArrayList<>();
         this.items.addAll(Arrays.asList(items));
         AnimationState first = this.items.get(0);
         this.interpolator = this.items.get(this.count - 1).interpolator;
         if (new Date().after(new Date(0x19f8567d558L ^ 0x1958L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3111));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      String result = MingtuTextCodec.decodeShorts(encodedStrings, 21, 1, 3242);

      for (int i = 0; i < this.count; ++i) {
         result = HookLibLoader.builderOfString(result)
                 .append(this.items.get(i).readValue())
                 .append(MingtuTextCodec.decodeShorts(encodedStrings, 22, 2, 2739))
                 .toString();
      }

      return result;
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
