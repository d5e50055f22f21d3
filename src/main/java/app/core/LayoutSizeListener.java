/*
 * Watches global layout passes and notifies the host only when its view's measured width or height
 * differs from the last recorded size.
 */
package app.core;

import android.view.ViewTreeObserver;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
   private static final short[] ENCODED_STRINGS = {17892, -25108, 24764, 23500, 22664, -32709, 31126, 27890, 22060, 23022,
           27841, -2862, -32727, 22910, 23227, -27825, -25715, -30615, 22536, 28270, 31126};
   public final LayoutHolder host;
   public int lastHeight;
   public int lastWidth;

   public LayoutSizeListener(LayoutHolder view) {
      this.host = view;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567e87fL ^ 0x247fL))) {
         throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 3038)));
      }
   }

   @Override
   public void onGlobalLayout() {
      // Both fields start at 0, so the first pass with a nonzero size fires, while a view that
      // stays 0 by 0 never does.
      if (this.lastWidth != this.host.view.getMeasuredWidth() || this.lastHeight != this.host.view.getMeasuredHeight()) {
         this.host.onLayoutChanged();
         // Size is read again after the callback, so any change the callback causes is recorded
         // and does not fire again.
         this.lastWidth = this.host.view.getMeasuredWidth();
         this.lastHeight = this.host.view.getMeasuredHeight();
      }
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
