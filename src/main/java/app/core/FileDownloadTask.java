/*
 * Downloads a URL to a local file path on a background thread and reports percent progress to a
 * ProgressDialog. Afterwards, on the UI thread, it dismisses the dialog and either opens the file
 * or shows an error dialog through DialogHandler. execute must pass the URL string as params[0]
 * and the target path as params[1]. doInBackground returns Boolean.TRUE on success, and
 * onPostExecute reads it back. bytesDownloaded and totalBytes carry progress between reads.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.Date;


public class FileDownloadTask extends AsyncTask {
   /**
    * Offset 0 for 21 entries holds the constructor's failure text. Offset 21 for 4 entries holds
    * the download error message.
    */
   private static final short[] encodedStrings = new short[]{(short)18225, (short)-24775, (short)25193, (short)22809, (short)23133, (short)-32018, (short)31555, (short)28199, (short)21753, (short)23355, (short)28180, (short)-2553, (short)-32004, (short)23467, (short)22638, (short)-28262, (short)-26280, (short)-30020, (short)23261, (short)27835, (short)31555, (short)19135, (short)-29751, (short)23941, (short)-30319};
   public String url;
   public String path;
   public long bytesDownloaded = 0L;
   public long totalBytes = 0L;
   public final ProgressDialog progressDialog;
   public final Activity activity;

   public FileDownloadTask(ProgressDialog progressDialog, Activity activity) {
      this.progressDialog = progressDialog;
      this.activity = activity;

      try {
         // Refuses to run once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567c315L ^ 0xf15L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2315));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public Object doInBackground(Object[] params) {
      this.url = (String)params[0];
      this.path = (String)params[1];
      Boolean succeeded;

      try {
         URL source = new URL(this.url);
         ReadableByteChannel channel = Channels.newChannel(source.openStream());
         InputStream input = Channels.newInputStream(channel);
         FileOutputStream output = new FileOutputStream(this.path);
         // A second connection to the same URL is opened just to read the content length. A value
         // of -1 means the length is unknown.
         this.totalBytes = source.openConnection().getContentLengthLong();
         if (this.totalBytes != -1L) {
            byte[] buffer = new byte[10240];

            int read;
            // The loop stops when read returns 0 or -1.
            while((read = input.read(buffer)) > 0) {
               output.write(buffer, 0, read);
               this.bytesDownloaded += (long)read;
               // Percent is bytes so far times 100 divided by the total. For example, 5,120 of
               // 20,480 bytes gives 25. Multiplying first keeps integer division from rounding
               // small ratios to 0.
               this.publishProgress(new Integer[]{(int)(this.bytesDownloaded * 100L / this.totalBytes)});
            }
            output.close();
            channel.close();
         } else {
            // Length unknown: copy everything without progress steps.
            this.publishProgress(new Integer[]{0});
            // Asks for up to Long.MAX_VALUE bytes from position 0. Only a single 0 is published,
            // so the dialog does not advance.
            output.getChannel().transferFrom(channel, 0L, Long.MAX_VALUE);
            output.close();
            channel.close();
         }

         succeeded = Boolean.TRUE;
      } catch (Exception e) {
         // Any exception, from a bad URL to a write error, becomes Boolean.FALSE.
         succeeded = Boolean.FALSE;
      }
      return succeeded;
   }

   @Override
   public void onPostExecute(Object result) {
      Boolean succeeded = (Boolean)result;
      this.progressDialog.dismiss();
      // Unboxes the Boolean that doInBackground returned.
      if (succeeded) {
         AppHelper.openFile(this.activity, new File(this.path));
      } else {
         String errorMessage = MingtuTextCodec.decodeShorts(encodedStrings, 21, 4, 1204);
         DialogHandler.getInstance().showErrorDialogAndExit(this.activity, errorMessage);
      }
   }

   @Override
   public void onProgressUpdate(Object[] values) {
      Integer[] progress = (Integer[])values;
      super.onProgressUpdate(progress);
      // Sets the dialog to the 0–100 percent published from doInBackground.
      this.progressDialog.setProgress(progress[0]);
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
