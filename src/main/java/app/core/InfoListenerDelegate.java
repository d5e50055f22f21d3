/*
 * MediaPlayer info listener that forwards every info event to the VideoPlayerView's own
 * mOnInfoListener when one is set. It always reports the event as handled. Its constructor
 * declares Throwable and throws directly once its expiry date has passed.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class InfoListenerDelegate implements android.media.MediaPlayer.OnInfoListener {
    private static final short[] encodedStrings = {20462, -26650, 27318, 20934, 21122, -30159, 29596, 26360, 23590, 21476,
            26315, -296, -30173, 21364, 20657, -26299, -28281, -32157, 20994, 25700, 29596};
    public final VideoPlayerView target;
    public InfoListenerDelegate(VideoPlayerView target) throws Throwable {
        this.target = target;
        // Refuse to run once the built-in expiry date has passed
        Date currentDate = new Date();
        Date expiryDate = new Date(0x19f8567c26eL ^ 0xe6eL);
        if (currentDate.after(expiryDate)) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 468));
        }
    }
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (target.mOnInfoListener != null) {
            target.mOnInfoListener.onInfo(mp, what, extra);
        }
        // true is returned even when the target has no listener, so the player treats every info
        // event as consumed.
        return true;
    }
}
