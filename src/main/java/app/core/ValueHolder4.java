/*
 * Stores a FieldDescriptor4 at construction and returns it unchanged from getDelegate; the
 * constructor throws once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ValueHolder4 implements DescriptorSource {
    private static final short[] encodedShorts = {19670, -27426, 27022, 21246, 20922, -30455, 28836, 26048, 24350, 20700, 26099, -544, -30437, 20556, 21385, -25987, -27969, -32421, 20794, 26460, 28836};

    public final FieldDescriptor4 delegate;

    public ValueHolder4(FieldAccessor2 accessor, FieldDescriptor4 delegate) {
        try {
            // The delegate is assigned before the time check, and if the constructor then throws,
            // the caller gets no instance.
            this.delegate = delegate;
            if (new Date().after(new Date(0x19f8567c927L ^ 0x527L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 748));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public FieldDescriptor4 getDelegate() {
        return delegate;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
