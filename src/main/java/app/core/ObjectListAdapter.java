/*
 * BaseReader for ReportInfo that passes the given EventListener to the superclass. Its only
 * addition is a check that throws after a fixed instant. The check runs after super(sequence)
 * because Java requires the super call to come first.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class ObjectListAdapter extends BaseReader<ReportInfo> {
    private static final short[] ENCODED_LIST_MSG = {19444, -27652, 28332, 21980, 22168, -29141, 30598, 25314, 22588, 22526, 25297, -1342, -29127, 22382, 21675, -25249, -27235, -31111, 22040, 24702, 30598};

    public ObjectListAdapter(EventListener sequence) {
        super(sequence);
        try {
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567c293L ^ 0xe93L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_LIST_MSG, 0, 21, 1486));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the caught Throwable unwrapped, as in the other adapters.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
