// Stand-in for the video widget of the JSON-described widgets, written from its listeners (VideoSurfaceListener, VideoCompletionListener, InfoListenerDelegate, CompletionDialogListener) and TypeRegistry.
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.LinearLayout;
import android.widget.MediaController;

/**
 * A TextureView that plays the video of its "src" attribute through a MediaPlayer once its
 * surface is available. States follow the platform VideoView: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 playback completed.
 */
public class VideoPlayerView extends TextureView {
    public int mCurrentState;
    public int mTargetState;
    public MediaPlayer mMediaPlayer;
    public MediaController mMediaController;
    public MediaPlayer.OnCompletionListener mOnCompletionListener;
    public MediaPlayer.OnInfoListener mOnInfoListener;
    public int mSeekWhenPrepared;
    public Surface mSurface;
    private Uri uri;

    public VideoPlayerView(Context context) throws Throwable {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) throws Throwable {
        super(context);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), reader);
        String src = reader.getStringAttribute("src", null);
        if (src != null) uri = Uri.parse(src);
        if (reader.getBooleanAttribute("autoPlay", false)) mTargetState = 3;
        setSurfaceTextureListener(new VideoSurfaceListener(this));
    }

    /** Opens the video on the current surface; does nothing without both. */
    public void openVideo() {
        if (uri == null || mSurface == null) return;
        release(false);
        try {
            MediaPlayer player = new MediaPlayer();
            mMediaPlayer = player;
            player.setOnCompletionListener(new VideoCompletionListener(this));
            player.setOnInfoListener(new InfoListenerDelegate(this));
            player.setOnErrorListener(new VideoErrorListener(this));
            player.setOnPreparedListener(mp -> {
                mCurrentState = 2;
                if (mSeekWhenPrepared != 0) seekTo(mSeekWhenPrepared);
                if (mTargetState == 3) start();
            });
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            player.setDataSource(getContext(), uri);
            player.setSurface(mSurface);
            player.prepareAsync();
            mCurrentState = 1;
        } catch (Throwable e) {
            mCurrentState = -1;
            mTargetState = -1;
        }
    }

    private boolean inPlaybackState() {
        return mMediaPlayer != null && mCurrentState != -1 && mCurrentState != 0 && mCurrentState != 1;
    }

    public void start() {
        if (inPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = 3;
        }
        mTargetState = 3;
    }

    /** Seeks now when prepared, else remembers the position for the prepare. */
    public void seekTo(int msec) {
        if (inPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    /** Releases the player; clearTarget also forgets that playback was asked for. */
    public void release(boolean clearTarget) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = 0;
            if (clearTarget) mTargetState = 0;
        }
    }
}
