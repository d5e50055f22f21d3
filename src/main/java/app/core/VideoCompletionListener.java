/*
 * Handles the end of playback: it sets the owning video view's current and target states to 5,
 * hides its media controller if there is one, and passes the event on to the view's own completion
 * listener.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private static final short[] STRING_DATA = {19677, -27435, 27013, 21237, 20913, -30462, 28847, 26059, 24341, 20695,
            26104, -533, -30448, 20551, 21378, -25994, -27980, -32432, 20785, 26455, 28847};
    public final VideoPlayerView videoView;

    /**
     * Unlike the other constructors here, this one throws the Throwable directly, so callers must
     * declare it or catch it.
     */
    public VideoCompletionListener(VideoPlayerView videoPlayerView) throws Throwable {
        this.videoView = videoPlayerView;
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567dfdbL ^ 0x13dbL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 743));
        }
    }

    // 自动播放完成钩子回调
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.videoView.mCurrentState = 5;
        this.videoView.mTargetState = 5;
        if (this.videoView.mMediaController != null) {
            this.videoView.mMediaController.hide();
        }

        if (this.videoView.mOnCompletionListener != null) {
            // Passes the view's mMediaPlayer rather than the mp argument it received.
            this.videoView.mOnCompletionListener.onCompletion(this.videoView.mMediaPlayer);
        }

    }
}
