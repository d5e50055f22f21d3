// Stand-in for the video view VideoPreparedListener drives: a TextureView with a MediaPlayer and the
// state that listener reads and sets.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.MediaController;

public class MediaPlayerHost extends TextureView {
    public MediaPlayer mMediaPlayer;
    public MediaPlayer.OnPreparedListener mOnPreparedListener;
    public MediaController mMediaController;
    /** 2 once prepared; 3 as the target means start when prepared. */
    public int mCurrentState;
    public int mTargetState;
    public int mVideoWidth;
    public int mVideoHeight;
    /** A position to seek to once prepared; 0 for none. */
    public int mSeekWhenPrepared;
    public boolean mCanPause;
    public boolean mCanSeekBack;
    public boolean mCanSeekForward;

    public MediaPlayerHost(Context context) {
        super(context);
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            mCurrentState = 3;
        }
        mTargetState = 3;
    }

    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = position;
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }
}
