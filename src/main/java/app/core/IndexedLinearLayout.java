/*
 * A vertical LinearLayout that stores an integer index for callers to set and read. Every
 * constructor runs init, which builds full-width, wrap-content parameters, lets ViewStyler apply
 * attributes from AttributeReader, passes one dimension attribute to a DispatchConsumer with
 * selector 9, and then sets the orientation. The expiry check follows init, so a construction that
 * fails has already been styled.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Optional;

public class IndexedLinearLayout extends LinearLayout {
   /**
    * This value is only stored here and read back by getIndex; nothing in this class uses it for
    * layout.
    */
   private int Index;

   public IndexedLinearLayout(Context context) throws Throwable {
      super(context);
      this.init(context, null);
      // Refuses to work once a fixed expiry date has passed.
      if (new Date().after(new Date(0x19f8567ed6fL ^ 0x216fL))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1606));
      }
   }

   public IndexedLinearLayout(Context context, AttributeSet attributeSet) throws Throwable {
      // The attribute set is deliberately not forwarded to the superclass, so it is read only
      // through init.
      super(context, null);
      this.init(context, attributeSet);
      if (new Date().after(new Date(0x19f8567c19eL ^ 0xd9eL))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 21, 21, 801));
      }
   }

   public IndexedLinearLayout(Context context, AttributeSet attributeSet, int i) throws Throwable {
      super(context, null, i);
      this.init(context, attributeSet);
      if (new Date().after(new Date(0x19f8567ccaaL ^ 0xaaL))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 42, 21, 797));
      }
   }

   private void init(Context context, AttributeSet attributeSet) throws Throwable {
      LayoutParams layoutParams = new LayoutParams(-1, -2);
      AttributeReader attributeReader = new AttributeReader(context, attributeSet);
      ViewStyler.handleParams(this, layoutParams, attributeReader);
      // Optional.of wraps a boxed int, so the consumer always runs and receives -1 when the
      // attribute is missing.
      Optional.of(attributeReader.getDimensionPixelAttribute(MingtuTextCodec.decodeShorts(encodedShorts, 63, 5, 1067), -1)).ifPresent(new DispatchConsumer(this, 9));
      // The value 1 is LinearLayout.VERTICAL. It is set after the styler runs, so it overrides any
      // orientation the styler applied.
      this.setOrientation(1);
   }

   public int getIndex() {
      return this.Index;
   }

   public void setIndex(int i) {
      this.Index = i;
   }

   private static final short[] encodedShorts = {18556, -28556, 27940, 22100, 21776, -29277, 29710, 24938, 23476, 21622, 24921, -1718, -29263, 21734, 22307, -24873, -27115, -31247, 21904, 25590, 29710, 19739, -27373, 26691, 21299, 20599, -30524, 29033, 25613, 24275, 20753, 25662, -979, -30506, 20865, 21060, -25680, -27790, -32618, 20727, 26257, 29033, 19751, -27345, 26751, 21263, 20555, -30472, 29013, 25649, 24303, 20781, 25602, -1007, -30486, 20925, 21112, -25716, -27826, -32598, 20683, 26285, 29013, 1122, 1093, 1103, 1102, 1107};
}
