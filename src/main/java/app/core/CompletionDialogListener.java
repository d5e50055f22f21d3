/*
 * Dialog click handler that reports playback completion through the completion listener of the
 * player's video view, passing that view's media player. The constructor stores the player first
 * and then checks the clock. Once the cutoff has passed, construction fails with an undeclared
 * Throwable, so no listener is created.
 */
package app.core;

import android.content.DialogInterface;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class CompletionDialogListener implements DialogInterface.OnClickListener
{
    private static final short[] encodedNamesDialog = { 17865, -25151, 24721, 23521, 22693, -32746, 31163, 27871, 22017, 22979, 27884, -2817, -32764, 22867, 23190, -27806, -25696, -30652, 22565, 28227, 31163 } ;

    /**
     * Kept only for its videoView. Each click reads both the completion listener and the media
     * player from it.
     */
    public final VideoErrorListener player;

    public CompletionDialogListener(VideoErrorListener player)
    {
        this.player = player;

        // Refuses to run past a fixed date.
        Date date=new Date();
        // The cutoff is the XOR of the two long constants, read as epoch milliseconds. The thrown
        // Throwable is checked, but sneakyThrow lets it leave a constructor that declares nothing.
        if(date.after(new Date(0x19f8567c910L ^ 0x510L))) throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(encodedNamesDialog, 0, 21, 3059))) ;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        // The button index is ignored, so every button completes the same way. With no completion
        // listener set, the click does nothing.
        if (this.player.videoView.mOnCompletionListener != null)
            this.player.videoView.mOnCompletionListener.onCompletion(this.player.videoView.mMediaPlayer);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
