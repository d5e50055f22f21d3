/*
 * Unchecked exception with the three usual RuntimeException constructors. Each one first passes
 * the message and cause to the superclass, then compares the current time with a fixed instant.
 * Once that instant has passed, it throws a Throwable whose message is decoded from its own slice
 * of encodedChars. sneakyThrow lets that checked Throwable leave the constructors without a throws
 * clause.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class AppException3 extends RuntimeException {

    public static final long serialVersionUID = -4086729973971783390L;
    /**
     * Three 21-entry slices start at 0, 21 and 42, one for each constructor, and each constructor
     * decodes its slice with its own XOR key.
     */
    private static final short[] encodedChars = {20291,-26805,27163,20843,21039,-30052,29489,26197,23691,21321,26214,-395,-30066,21465,20508,-26136,-28374,-32050,21167,25801,29489,17625,-25391,24961,23281,22965,-32506,30891,28111,22289,22739,28156,-2577,-32492,22595,23430,-28046,-25936,-30380,22837,28499,30891,19846,-27250,26846,21422,20714,-30631,29172,25744,24142,20876,25763,-848,-30645,20764,21209,-25811,-27665,-32757,20586,26124,29172};

    public AppException3(String message) {
        super(message);
        try {
            // 0x383 ^ 0x19f8567cf83 gives 0x19f8567cc00, and the constant pairs in the other
            // constructors give the same value.
            if (new Date().after(new Date(0x383^0x19f8567cf83L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,0,21,377));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public AppException3(String message, Throwable cause) {
        super(message, cause);
        try {
            if (new Date().after(new Date(0x1869^0x19f8567d469L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,21,21,2787));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public AppException3(Throwable cause) {
        super(cause);
        try {
            if (new Date().after(new Date(0x22bb^0x19f8567eebbL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,42,21,956));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
