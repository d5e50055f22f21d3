package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

import org.intellij.lang.annotations._u6e3u6e2u6e2u6df;

public class ReflectionException extends Exception
{
	private static final short[] encodedStrings = {
        17743,
        -25273,
        24599,
        23399,
        22563,
        -32624,
        31037,
        27737,
        22151,
        22853,
        27754,
        -2951,
        -32638,
        22997,
        23056,
        -27676,
        -25818,
        -30526,
        22691,
        28357,
        31037,
        18826,
        -28286,
        27858,
        22434,
        21734,
        -29611,
        30200,
        24732,
        23106,
        21888,
        24751,
        -1860,
        -29625,
        21776,
        22229,
        -24799,
        -26653,
        -31737,
        21606,
        25088,
        30200
    };

    public ReflectionException(String message) {
        super(message);
        try {
            // Stops working after a fixed date
            Date now = new Date();
            // After this fixed instant, even building the exception throws. The new Throwable then
            // replaces the failure being reported.
            Date expiryDate = new Date(0x19f8567dd1fL ^ 0x111fL);
            if (now.after(expiryDate)) {
                throw new Throwable(_u6e3u6e2u6e2u6df._ۧۧۢۦ(encodedStrings, 0, 21, 2933));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
        try {
            // Stops working after a fixed date
            Date now = new Date();
            // The same check applies here, so the cause passed in is lost once the instant has
            // passed.
            Date expiryDate = new Date(0x19f8567db44L ^ 0x1744L);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 1968));
            }
        } catch (Throwable undeclared) {
            // The Throwable escapes unchanged even though the constructor declares nothing.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
