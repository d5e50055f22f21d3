/*
 * A data source that stays empty. add discards every document, getItems returns an empty list, and
 * getLabel decodes a fixed label from the shared short table.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.List;

// Holds no items; additions are ignored
public class EmptyFetchResult extends BaseDataSource implements ItemCollection
{
    public EmptyFetchResult() {
        try {
            // Refuses to run after a fixed expiry date
            if (new Date().after(new Date(0x19f8567eccfL ^ 0x20cfL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2212));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void add(SvgDocumentHolder document)
    {
    }

    @Override
    public List<SvgDocumentHolder> getItems() {
        // Collections.emptyList is immutable, so a caller adding to the returned list gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public String getLabel() {
        // The label occupies entries 21 to 30 of the table and is decoded again on every call.
        return MingtuTextCodec.decodeShorts(encodedStrings, 21, 10, 554);
    }

    private static final short[] encodedStrings = {18078, -24938, 25542, 22710, 23538, -31935, 31468, 28552, 21846,
            23188, 28603, -2136, -31917, 23044, 22977, -28619, -26377, -29933, 23410, 27924, 31468, 601, 581, 582, 579,
            590, 617, 581, 582, 581, 600};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
