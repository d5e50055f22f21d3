/*
 * Declares an abstract lookup that returns ParamsHolder instances chosen by both a tag and a type,
 * and its constructor throws once the current time passes a fixed instant. The provide method,
 * which takes only a type, is closed off, so callers have to use lookup with a tag. Subclasses
 * supply lookup.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public abstract class AbstractTypedLookup extends LookupBase implements ComponentProvider {
    private static final short[] ENCODED_STRINGS = {17481, -25535, 24849, 23137, 22821, -32362, 30779, 27999, 22401, 22595,
            28012, -2689, -32380, 22739, 23318, -27934, -26080, -30268, 22949, 28611, 30779, 1471, 1454, 1465, 1469,
            1448, 1465, 1524, 1423, 1448, 1454, 1461, 1458, 1467, 1520, 1532, 1439, 1456, 1469, 1455, 1455, 1504, 1507,
            1506, 1525, 1532, 1457, 1449, 1455, 1448, 1532, 1470, 1465, 1532, 1471, 1469, 1456, 1456, 1465, 1464, 1532,
            1459, 1458, 1532, 1461, 1457, 1452, 1456, 1465, 1457, 1465, 1458, 1448, 1469, 1461, 1459, 1458, 1455, 1532,
            1459, 1466, 1532, 1431, 1465, 1445, 1465, 1464, 1434, 1469, 1471, 1448, 1459, 1454, 1445};

    /**
     * The constructor declares Throwable, so every subclass constructor, and every caller of one,
     * has to handle or pass on the checked Throwable raised when the instant has passed.
     */
    public AbstractTypedLookup() throws Throwable {
        // Refuses to work once a hard-coded date has passed
        if (new Date().after(new Date(0x19f8567cc05L ^ 5L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2675));
        }
    }

    public abstract <T extends ParamsHolder> T lookup(String tag, final Class<T> type);

    @Override
    public <T extends ParamsHolder> T provide(final Class<T> type) {
        // Always fails: provide throws UnsupportedOperationException, with a message built from
        // the later part of the shared short table.
        throw new UnsupportedOperationException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 73, 1500));
    }
}
