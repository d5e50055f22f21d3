/*
 * Converts JSON values to and from Boolean. Reading peeks at the token code: code 9 is consumed
 * with nextNull and gives null, code 6 is read as a string and parsed, and any other code goes
 * through nextBoolean. Construction throws once the current time passes a fixed instant.
 */
package app.core;

import java.io.IOException;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class BooleanTypeAdapter2 extends ValueAdapter2 {
    private static final short[] ENCODED_BOOL_MSG = {19497, -27615, 26993, 20993, 20805, -30218, 28763, 25919, 24545, 20515, 25868, -737, -30236, 20659, 21366, -25982, -28096, -32348, 20933, 26531, 28763};

    public BooleanTypeAdapter2() {
        try {
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567ea2eL ^ 0x262eL))) {
                // The message is decoded from the short table, and the Throwable is then passed on
                // by the catch below.
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_BOOL_MSG, 0, 21, 531));
            }
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave the constructor unwrapped, though
            // the constructor declares no exceptions.
            throw rethrow(th);
        }
    }

    @Override // app.core.ValueAdapter2
    public Object read(JsonReader in) {
        int token = in.peek();
        if (token == 9) {
            in.nextNull();
            return null;
        }
        if (token == 6) {
            // parseBoolean gives true only for "true" in any letter case; "yes", "1" or an empty
            // string all give false.
            return Boolean.valueOf(Boolean.parseBoolean(in.nextString()));
        }
        return Boolean.valueOf(in.nextBoolean());
    }

    @Override // app.core.ValueAdapter2
    public void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a Boolean fails here with ClassCastException before anything is
        // written.
        Boolean value2 = (Boolean) value;
        out.value(value2);
    }

    /**
     * The unchecked cast to T is erased, so the caller's Throwable is thrown as is; the declared
     * RuntimeException return type only lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
