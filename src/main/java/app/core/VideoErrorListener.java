// Stand-in for the error listener of VideoPlayerView, written from its caller CompletionDialogListener.
package app.core;

import android.app.AlertDialog;
import android.media.MediaPlayer;

/**
 * Marks the player as failed and, when the view is in a window, shows a dialog whose button ends
 * playback as a completion (CompletionDialogListener).
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerView videoView;

    public VideoErrorListener(VideoPlayerView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        videoView.mCurrentState = -1;
        videoView.mTargetState = -1;
        if (videoView.mMediaController != null) videoView.mMediaController.hide();
        if (videoView.getWindowToken() != null) {
            new AlertDialog.Builder(videoView.getContext())
                    .setMessage(String.valueOf(what))
                    .setPositiveButton(android.R.string.ok, new CompletionDialogListener(this))
                    .setCancelable(false)
                    .show();
        }
        return true;
    }
}
