/*
 * Handles a media player's prepared callback for a video host. It marks the host prepared and
 * enables pause and seeking, forwards the event to the host's own listener, and records the video
 * size. It then applies any pending seek and starts playback when the host's target state asks for
 * it. It reads and writes the host's fields directly, so the host must have set mTargetState and
 * mSeekWhenPrepared before preparation finishes. Construction throws once the current time passes
 * a fixed instant.
 */
package app.core;

import android.media.MediaPlayer;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private static final short[] short_ = {17566, -25450, 25030, 23222, 23026, -32447, 30956, 28040, 22358, 22676,
            28091, -2648, -32429, 22532, 23489, -28107, -25865, -30445, 22898, 28436, 30956};
    public final MediaPlayerHost videoView;

    public VideoPreparedListener(MediaPlayerHost videoView) throws Throwable {
        this.videoView = videoView;
        // Refuses to work after a fixed expiry date
        if (new Date().after(new Date(0x19f8567e9ceL ^ 0x25ceL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(short_, 0, 21, 2724));
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.mCurrentState = 2;

        // All three capabilities are enabled unconditionally, whatever the media actually
        // supports.
        videoView.mCanPause = videoView.mCanSeekBack = videoView.mCanSeekForward = true;

        if (videoView.mOnPreparedListener != null) {
            // The host's own listener receives the host's stored player rather than the mp
            // argument.
            videoView.mOnPreparedListener.onPrepared(videoView.mMediaPlayer);
        }
        if (videoView.mMediaController != null) {
            videoView.mMediaController.setEnabled(true);
        }
        videoView.mVideoWidth = mp.getVideoWidth();
        videoView.mVideoHeight = mp.getVideoHeight();

        int seekToPosition = videoView.mSeekWhenPrepared;
        // Zero means no pending seek, so a requested seek to position 0 is never replayed here.
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }
        if (videoView.mVideoWidth != 0 && videoView.mVideoHeight != 0) {
            // Sizes the surface texture's buffer to the video's own dimensions before any frame is
            // drawn.
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.mVideoWidth, videoView.mVideoHeight);
            if (videoView.mTargetState == 3) {
                videoView.start();
                if (videoView.mMediaController != null) {
                    videoView.mMediaController.show();
                }
            } else if (!videoView.isPlaying() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0)) {
                if (videoView.mMediaController != null) {
                    videoView.mMediaController.show(0);
                }
            }
        } else {
            // We don't know the video size yet, but should start anyway.
            if (videoView.mTargetState == 3) {
                videoView.start();
            }
        }
    }

}
