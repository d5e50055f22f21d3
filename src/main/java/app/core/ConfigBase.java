package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Base class holding a reference to a {@link FloatBounds} instance.
 */
public abstract class ConfigBase extends BaseSettings
{
    private static final short[] encodedShorts = new short[]{18428, -24588, 25252, 22996, 23184, -32221, 31630, 28394, 21556, 23542, 28377, -2358, -32207, 23398, 22691, -28329, -26219, -30095, 23056, 27766, 31630};
    /**
     * Starts null; nothing in this class assigns it.
     */
    public FloatBounds settings;

    /**
     * Has no fields to set. Its only work is the date check.
     */
    public ConfigBase()
    {
        try
        {
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567d9deL ^ 0x15deL)))
            {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2502));
            }
        }
        catch (Throwable t)
        {
            // Rethrows the Throwable unchecked, so subclasses need no throws clause.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
