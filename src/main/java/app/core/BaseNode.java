/*
 * Abstract generic base whose constructor fails once the current time passes a fixed instant,
 * throwing a Throwable with a message built from shortTable; otherwise it does nothing, and
 * isValid reports true.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public abstract class BaseNode<ContainingType extends ProtoMessage, Type> {
    private static final short[] shortTable = {17730, -25270, 24602, 23402, 22574, -32611, 31024, 27732, 22154, 22856, 27751, -2956, -32625, 23000, 23069, -27671, -25813, -30513, 22702, 28360, 31024};

    public BaseNode() {
        try {
            // Refuses to construct once a fixed expiry date has passed.
            if (new Date().after(new Date(0x19f8567df80L ^ 0x1380L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(shortTable, 0, 21, 2936));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isValid() {
        // Returns true unconditionally; the class is not final, so subclasses may override it.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
