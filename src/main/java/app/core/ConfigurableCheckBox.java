/*
 * A CheckBox whose constructors all run a shared init step and then the same expiry check,
 * throwing a Throwable whose message is decoded from the table below once the current time passes
 * the limit. init builds full-width, wrap-content LinearLayout parameters, lets ViewStyler apply
 * attributes read through AttributeReader, and hands two more attributes to ViewUpdater instances
 * picked by an integer selector. Because init runs before the expiry check, a construction that
 * fails has already been styled.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Optional;


public class ConfigurableCheckBox extends CheckBox {
   public ConfigurableCheckBox(Context context) throws Throwable {
      super(context);
      this.init(context, null);
      // Refuses to work once a fixed expiry date has passed.
      if (new Date().after(new Date(0x19f8567da33L ^ 0x1633L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 513));
      }
   }

   public ConfigurableCheckBox(Context context, AttributeSet attributeSet) throws Throwable {
      // The attribute set is not passed to the superclass, so attributes reach this view only
      // through init's AttributeReader.
      super(context, null);
      this.init(context, attributeSet);
      if (new Date().after(new Date(0x19f8567dd43L ^ 0x1143L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 21, 21, 3028));
      }
   }

   public ConfigurableCheckBox(Context context, AttributeSet attributeSet, int i) throws Throwable {
      super(context, null, i);
      this.init(context, attributeSet);
      if (new Date().after(new Date(0x19f8567ef28L ^ 0x2328L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 42, 21, 944));
      }
   }

   private void init(Context context, AttributeSet attributeSet) throws Throwable {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
      AttributeReader attributeReader = new AttributeReader(context, attributeSet);
      ViewStyler.handleParams(this, layoutParams, attributeReader);
      // The string attribute is applied only when it is present, because ofNullable skips null.
      Optional.ofNullable(attributeReader.getStringAttribute(MingtuTextCodec.decodeShorts(encodedShorts, 63, 4, 770), null)).ifPresent(new ViewUpdater(this, 0));
      // The boolean is boxed and wrapped with Optional.of, so its ViewUpdater always runs and
      // receives false when the attribute is absent.
      Optional.of(attributeReader.getBooleanAttribute(MingtuTextCodec.decodeShorts(encodedShorts, 67, 7, 3204), false)).ifPresent(new ViewUpdater(this, 1));
   }

   /**
    * Each decodeShorts call reads its own slice of this table by offset and length, so the offsets
    * in the constructors and in init must match its layout.
    */
   private static final short[] encodedShorts = {19515, -27597, 26979, 21011, 20823, -30236, 28745, 25901, 24563, 20529, 25886, -755, -30218, 20641, 21348, -25968, -28078, -32330, 20951, 26545, 28745, 17902, -25114, 24758, 23494, 22658, -32719, 31132, 27896, 22054, 23012, 27851, -2856, -32733, 22900, 23217, -27835, -25721, -30621, 22530, 28260, 31132, 19850, -27262, 26834, 21410, 20710, -30635, 29176, 25756, 24130, 20864, 25775, -836, -30649, 20752, 21205, -25823, -27677, -32761, 20582, 26112, 29176, 854, 871, 890, 886, 3271, 3308, 3297, 3303, 3311, 3297, 3296};
}
