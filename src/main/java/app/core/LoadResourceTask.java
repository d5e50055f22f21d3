package app.core;

import android.content.Context;
import android.os.AsyncTask;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Loads an SVG resource off the main thread, then hands the result to the view in onPostExecute.
 */
public class LoadResourceTask extends AsyncTask<Integer, Void, SvgDocument> {
   private static final short[] encodedData = {17587, -25413, 25067, 23195, 23007, -32404, 30913, 28069, 22395, 22713, 28054, -2683, -32386, 22569, 23532, -28136, -25894, -30402, 22879, 28473, 30913, 2935, 2880, 2880, 2909, 2880, 2834, 2910, 2909, 2899, 2902, 2907, 2908, 2901, 2834, 2880, 2903, 2881, 2909, 2887, 2880, 2897, 2903, 2834, 2818, 2890, 2839, 2890, 2824, 2834, 2839, 2881};
   public Context context;
   public int resourceId;
   public final SvgImageView listener;

   public LoadResourceTask(SvgImageView imageView, Context context, int resourceId) {
      this.listener = imageView;
      try {
         this.context = context;
         this.resourceId = resourceId;
         Date d = new Date();
         long expiry = 0x19f8567cb2cL;
         // Throws once the current time is past the cutoff, which is the XOR of the two constants
         // in epoch milliseconds.
         if (d.after(new Date(expiry ^ 0x72CL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2697));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public SvgDocument doInBackground(Integer[] params) {
      // Stays null when an XmlParseException is caught, so the view then receives null.
      SvgDocument document = null;

      try {
         document = SvgDocument.loadFromResource(this.context.getResources(), this.resourceId);
      } catch (XmlParseException e) {
         Object[] formatArgs = new Object[]{this.resourceId, e.getMessage()};
         String.format(MingtuTextCodec.decodeShorts(encodedData, 21, 31, 2866), formatArgs);
      }

      return document;
   }

   @Override
   public void onPostExecute(SvgDocument document) {
      // Runs on the main thread after doInBackground. The document may be null here, and it is
      // assigned before renderSvg is called.
      SvgImageView view = this.listener;
      view.svg = document;
      view.renderSvg();
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
