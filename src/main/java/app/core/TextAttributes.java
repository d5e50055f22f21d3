/*
 * Configuration record holding a duration, a selection flag and four Length stops, which are all
 * public and null or false until set. getTag returns a fixed tag decoded from the tail of the
 * shared short array.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class TextAttributes extends ConfigBase implements JsonStateListener {
    /**
     * The first 21 entries form the date-check message and the last 6 form the tag, each decoded
     * with its own key.
     */
    private static final short[] encodedStrings = {18004, -24996, 25356, 22652, 23352, -31861, 31270, 28482, 21916, 23134, 28529, -2206, -31847, 23246, 22795, -28417, -26563, -29735, 23480, 28126, 31270, 2727, 2731, 2744, 2721, 2735, 2744};
    public Float duration;
    public boolean isSelected;
    public Length leftStop;
    public Length rightStop;
    public Length startStop;
    public Length endStop;

    public TextAttributes() {
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567ca85L ^ 0x685L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2158));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The string is decoded again on every call; its content never varies.
     */
    @Override
    public String getTag() {
        return MingtuTextCodec.decodeShorts(encodedStrings, 21, 6, 2762);
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
