package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ItemHolderCallback implements ItemCallback<ItemHolder> {
    private static final short[] encodedStrings = new short[]{18640, -28456, 28040, 22264, 21948, -29425, 29858, 25030, 23320, 21722,
            25077, -1562, -29411, 21578, 22415, -24965, -26951, -31395, 21820, 25434, 29858};

    /**
     * Has no state of its own. Constructing it only runs the expiry check, whose message uses all
     * 21 entries of encodedStrings.
     */
    public ItemHolderCallback() {
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567ca6eL ^ 0x66eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1770));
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
