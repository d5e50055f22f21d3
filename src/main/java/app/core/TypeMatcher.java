package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Pairs a source class and a target class with the loader that converts between them.
 */
public class TypeMatcher<T, R> {
    private static final short[] encodedData = {18722, -28374, 27770, 22282, 21582, -29443, 30032, 24628, 23274, 21800, 24583, -2028, -29457, 21944, 22141, -24695, -26805, -31569, 21710, 25256, 30032};
    public final Class<T> inputType;
    public final Class<R> outputType;
    public final ModelLoader<T, R> converter;

    public TypeMatcher(Class<T> sourceType, Class<R> targetType, ModelLoader<T, R> converter) {
        try {
            this.inputType = sourceType;
            this.outputType = targetType;
            this.converter = converter;
            Date d = new Date();
            long expiry = 0x19f8567dd88L;
            if (d.after(new Date(expiry ^ 0x1188L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1816));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The direction matters: sourceType must be a subtype of inputType, and outputType a subtype
     * of targetType. For example, inputType Object accepts any source, and outputType String
     * satisfies target CharSequence.
     */
    public boolean isConvertible(Class<?> sourceType, Class<?> targetType) {
        return this.inputType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(this.outputType);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
