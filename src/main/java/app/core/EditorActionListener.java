package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Forwards editor actions to StyledEditText with the owner and text captured at construction. The
 * static handler's result decides whether the event is consumed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
   private static final short[] encodedStrings = new short[]{(short) 19106, (short) -27990, (short) 28666, (short) 21642, (short) 22478, (short) -28803, (short) 30416, (short) 25524, (short) 22890, (short) 22184, (short) 25479, (short) -1132, (short) -28817, (short) 22072, (short) 22013, (short) -25591, (short) -27445, (short) -30929, (short) 22350, (short) 24872, (short) 30416};
   public final StyledEditText owner;
   public final String text;

   /**
    * Construction throws once the current time is past a fixed instant.
    */
   public EditorActionListener(StyledEditText owner, String text) {
      try {
         this.owner = owner;
         this.text = text;
         if (new Date().after(new Date(0x19f8567df11L ^ 0x1311L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1176));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      return StyledEditText.handleEditorAction(this.owner, this.text, textView, actionId, event);
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
