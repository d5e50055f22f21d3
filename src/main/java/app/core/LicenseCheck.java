/*
 * Marker implementation of TypedMarker<Config2> whose construction fails once the current time
 * passes a fixed cutoff, throwing a plain Throwable through sneakyThrow although the constructor
 * declares nothing.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class LicenseCheck implements TypedMarker<Config2>
{
    public LicenseCheck()
    {
        try {
            // refuses to work after a fixed date
            if (new Date().after(new Date(0x2572L ^ 0x19F8567E972L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,2655));
        } catch (Throwable u) {
            throw sneakyThrow(u);
        }
    }

    /**
     * Rethrows the checked Throwable unwrapped, since the cast is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static final short[] encodedStrings = { 17509, -25491, 24893, 23117, 22793, -32326, 30743, 28019, 22445, 22639, 27968, -2733, -32344, 22783, 23354, -27954, -26100, -30232, 22921, 28655, 30743 };
}
