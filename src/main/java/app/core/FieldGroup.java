package app.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * A named start..end range with a cursor and a list of entries.
 */
public class FieldGroup {

    private static final short[] encodedStrings = {17840, -25160, 24808, 23448, 22748, -32657, 31170, 27814, 22136, 22970,
            27797, -2938, -32643, 22826, 23279, -27877, -25639, -30659, 22620, 28218, 31170};

    public final String name;

    public final int start;
    public final int end;

    /**
     * The cursor starts at 0 whatever start is; entries starts empty.
     */
    public int position;

    public final List<ImageCacheKey> entries;

    public FieldGroup(String name, int start, int end, EmptyHolderB holder) {
        try {
            this.name = name;
            this.start = start;
            this.end = end;
            this.position = 0;
            this.entries = new ArrayList<>();
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567c7edL ^ 0xbedL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2954));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
