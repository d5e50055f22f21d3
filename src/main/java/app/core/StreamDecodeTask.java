/*
 * Parses an SVG document from an input stream on a background thread, then hands the result to a
 * view on the UI thread. doInBackground parses the first stream it is given and closes that stream
 * whether parsing succeeds or fails. onPostExecute stores the document on the target view and asks
 * it to render. The constructor throws once a fixed date has passed.
 */
package app.core;

import android.os.AsyncTask;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class StreamDecodeTask extends AsyncTask {
    public final SvgImageView target;
    private static final short[] encodedShorts = {17762, -25238, 24634, 23370, 22542, -32579, 30992, 27764, 22186, 22888, 27719, -2988, -32593, 23032, 23101, -27703, -25845, -30481, 22670, 28392, 30992};

    public StreamDecodeTask(SvgImageView svgImageView, LoadContext loadContext) {
        super();
        this.target = svgImageView;
        try {
            // Refuses to work once a fixed date has passed.
            if (new Date().after(new Date(0x19f8567d09fL ^ 0x1c9fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2904));
            }
        } catch (Throwable thrown) {
            // Checked or not, the throwable leaves the constructor unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The task must be started with at least one InputStream. Any extra streams are ignored,
        // and none of them is closed here.
        InputStream[] inputStreamArr = (InputStream[]) params;
        SvgDocument document;
        try {
            document = new StreamParser().parse(inputStreamArr[0], true);
        } catch (XmlParseException e) {
            // The message is read and dropped, so a malformed document yields a null result
            // instead of an exception.
            e.getMessage();
            document = null;
        } catch (Throwable thrown) {
            try {
                inputStreamArr[0].close();
            } catch (IOException ignored) {
            }
            // Any other failure closes the stream first and then propagates out of the background
            // thread.
            throw thrown;
        }
        try {
            inputStreamArr[0].close();
        } catch (IOException ignored) {
        }
        return document;
    }

    @Override
    public void onPostExecute(Object result) {
        SvgDocument svgDocument = (SvgDocument) result;
        SvgImageView svgImageView = this.target;
        // A null document from a parse failure is stored as well, and rendering is still
        // requested.
        svgImageView.svg = svgDocument;
        svgImageView.renderSvg();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
