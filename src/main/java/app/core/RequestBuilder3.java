/*
 * Base for self-typed request builders: CHILD is the concrete subclass, so copy returns that type.
 * clone and copy both delegate to Object.clone, which gives a shallow field copy. equals and
 * hashCode depend on Singletons.DEFAULT, not on this builder's fields. The constructor throws once
 * a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

public abstract class RequestBuilder3<CHILD extends RequestBuilder3<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    @Override
    public Object clone() {
        try {
            // The class implements Cloneable, so Object.clone cannot throw here. The catch exists
            // only because the exception is checked.
            return (RequestBuilder3) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public RequestBuilder3() {
        try {
            if (new Date().after(new Date(0x19f8567c90dL ^ 0x50dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1756));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {18662, -28434, 28094, 22222, 21898, -29383, 29844, 25072, 23342, 21740, 25027, -1584, -29397, 21628, 22457, -25011, -26993, -31381, 21770, 25452, 29844};

    public final CHILD copy() {
        try {
            // The unchecked cast is correct only when each subclass passes itself as CHILD.
            // Otherwise a ClassCastException appears at the caller's assignment.
            return (CHILD) ((RequestBuilder3) super.clone());
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RequestBuilder3) {
            RequestBuilder3 requestBuilder3 = (RequestBuilder3) obj;
            RequestOptions requestOptions = Singletons.DEFAULT;
            Objects.requireNonNull(requestBuilder3);
            if (AnimatorHost.compare(requestOptions, requestOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals since equals
        // ignores instance fields.
        return Singletons.DEFAULT.hashCode();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
