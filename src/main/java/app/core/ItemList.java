package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.List;

public class ItemList {
    public ItemList(PseudoClassSwitchMap file) {
        try {
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567d901L ^ 0x1501L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 866));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ItemList() throws Throwable {
        // Refuses to work after a fixed date.
        if (new Date().after(new Date(0x19f8567c1b0L ^ 0xdb0L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1030));
        }
    }

    public void advanceSequence() {
        // Int arithmetic, so repeated calls wrap past Integer.MAX_VALUE. For example, three calls
        // from 0 give 3000.
        this.sequence += 1000;
    }

    public ListEntry getItem(int index) {
        // items is null until assigned, and an index outside 0..size-1 throws.
        return this.items.get(index);
    }

    @Override
    public String toString() {
        // Each entry is followed by a space, then the sequence in brackets, for example "a b
        // [2000]". items must be set first.
        StringBuilder builder = new StringBuilder();
        for (ListEntry e : items) {
            builder.append(e).append(' ');
        }
        return builder.append('[').append(sequence).append(']').toString();
    }

    public int sequence = 0;
    public List<ListEntry> items = null;
    private static final short[] encodedStrings = {19004, -28108, 28516, 21524, 22352, -28701, 30286, 25386, 23028, 22070, 25369, -1270, -28687, 22182, 21859, -25449, -27563, -30799, 22480, 25014, 30286, 19800, -27312, 26624, 21360, 20532, -30585, 28970, 25678, 24208, 20818, 25725, -914, -30571, 20930, 20999, -25613, -27855, -32555, 20660, 26322, 28970};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
