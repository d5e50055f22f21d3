package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds no children: add discards its argument and getItems always returns an immutable empty
 * list. Only value carries data, and it may be null.
 */
public class FloatItem extends BaseDataSource implements ItemCollection {
    private static final short[] encodedStrings3 = new short[] { 17074, -25926, 26602, 23706, 24542, -30867, 32448, 27556, 20858, 24248,
            27543, -3196, -30849, 24104, 24045, -27623, -25381, -28865, 24414, 26936, 32448, 2946, 2949, 2974, 2945 };

    @Override
    public void add(SvgDocumentHolder item) {
    }

    @Override
    public List<SvgDocumentHolder> getItems() {
        return Collections.emptyList();
    }

    @Override
    public String getTitle() {
        // The title is decoded from entries 21–24, separately from the expiry message in entries
        // 0–20.
        return MingtuTextCodec.decodeShorts(encodedStrings3, 21, 4, 3057);
    }

    public Float value;

    public FloatItem() {
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d291L ^ 0x1e91L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings3, 0, 21, 3208));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
