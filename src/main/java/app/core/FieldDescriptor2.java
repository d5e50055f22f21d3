/*
 * Abstract base for extension-style field descriptors over a ProtoMessage, declaring the
 * conversion, default and type lookups that each subclass must supply. The constructor runs the
 * date check and raises its error through sneakyThrow.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public abstract class FieldDescriptor2<ContainingType extends ProtoMessage, Type> extends BaseNode<ContainingType, Type> {
    private static final short[] encodedStrings = {19215, -27897, 28247, 21799, 22115, -28976, 30589, 25113, 22727, 22277, 25130, -1479, -28990, 22421, 21584, -25180, -27290, -31102, 22243, 24709, 30589};

    public FieldDescriptor2() {
        super();
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567ecf2L ^ 0x20f2L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1333));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declared final, so no subclass can make isValid report true.
     */
    @Override
    public final boolean isValid() {
        return false;
    }

    /**
     * Paired with toFieldValue: one converts a stored field value into the form callers use, and
     * the other converts back.
     */
    public abstract Object fromFieldValue(Object obj);

    public abstract BuildableMessage getFactory();

    /** The default instance of a message-typed extension, or null. */
    public abstract BuildableMessage getDefaultInstance();

    public abstract Object getDefault(Object obj);

    public abstract FieldDescriptor4 getMessageType();

    public abstract Object toFieldValue(Object obj);

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
