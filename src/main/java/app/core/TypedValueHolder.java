/*
 * Pairs a value with a FileMatcher of the same type parameter and an Options session, and
 * implements DataWriter. All three fields are final and assigned once in the constructor, which
 * then throws if a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class TypedValueHolder<DataType> implements DataWriter {

    private static final short[] ENCODED_STRINGS =
                           {18087, -24913, 25599, 22671, 23499, -31880, 31445, 28593, 21871, 23213, 28546, -2159, -31894, 23101, 23032, -28660, -26418, -29910, 23371, 27949, 31445};
    /**
     * Because converter shares the DataType parameter with value, the matcher and the value always
     * agree on type at compile time.
     */
    public final FileMatcher<DataType> converter;;
    public final DataType value;
    public final Options session;

    public TypedValueHolder(FileMatcher<DataType> converter, DataType value,
                            final Options session) {
        this.converter =
                converter;
        this.value = value;
        // The fields are assigned before the expiry check, but if the check throws, the holder
        // never reaches the caller.
        this.session = session;
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567da62L ^ 0x1662L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2205));
            }
        } catch (Throwable e) {
            // Rethrows the expiry Throwable unchecked, so the constructor declares no exceptions.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
