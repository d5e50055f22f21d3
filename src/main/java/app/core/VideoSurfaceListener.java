/*
 * Ties a TextureView's surface lifecycle to a VideoPlayerView. When the surface texture becomes
 * available, it wraps it in a Surface and asks the view to open the video. When the texture is
 * destroyed, it releases that Surface, hides any media controller and releases the player. A size
 * change resumes playback only when a player exists, the target state is 3 and both dimensions are
 * positive. All state is kept in fields of the shared videoView.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayerView videoView;

    /**
     * Throws a checked Throwable once a fixed instant has passed, so every caller must handle it.
     */
    public VideoSurfaceListener(VideoPlayerView videoPlayerView) throws Throwable {
        this.videoView = videoPlayerView;
        // Refuses to be created after a fixed point in time
        if (new Date().after(new Date(0x19f8567cf77L ^ 0x377L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 561));
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The new Surface is stored on the view before openVideo is called.
        this.videoView.mSurface = new Surface(surfaceTexture);
        this.videoView.openVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.videoView.mSurface != null) {
            this.videoView.mSurface.release();
            this.videoView.mSurface = null;
        }
        if (this.videoView.mMediaController != null) {
            this.videoView.mMediaController.hide();
        }
        this.videoView.release(true);
        // Returning true tells TextureView that the SurfaceTexture may be released once this
        // callback returns.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        boolean z = this.videoView.mTargetState == 3;
        boolean z2 = i > 0 && i2 > 0;
        if (!(this.videoView.mMediaPlayer == null || !z || !z2)) {
            // A stored seek position of 0 means no seek is pending; any other value is applied
            // before playback starts.
            if (this.videoView.mSeekWhenPrepared != 0) {
                this.videoView.seekTo(this.videoView.mSeekWhenPrepared);
            }
            this.videoView.start();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    private static final short[] encodedStrings = {19467, -27645, 26963, 21027, 20839, -30252, 28793, 25885, 24515, 20481, 25902, -707, -30266, 20625, 21332, -25952, -28062, -32378, 20967, 26497, 28793,};
}
