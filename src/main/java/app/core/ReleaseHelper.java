/*
 * Keeps an activity and forwards release to its delegate. The constructor declares Throwable, so
 * callers must catch it.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ReleaseHelper
{
    public ReleaseHelper(ActivityBase<?> target) throws Throwable {
        this.target = target;
        // Refuses to run after a fixed expiry date
        if (new Date().after(new Date(0x19f8567c5c4L ^ 0x9c4L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1437));
        }
    }

    public void release() {
        // The delegate is read at call time, so release reaches whichever delegate the activity
        // holds then.
        target.delegate.release();
    }

    public final ActivityBase<?> target;

    private static final short[] encodedStrings = {19367, -27729, 28415, 21903, 22219, -29064, 30677, 25265, 22639,
            22445, 25218, -1391, -29078, 22333, 21752, -25332, -27186, -31190, 22091, 24621, 30677};
}
