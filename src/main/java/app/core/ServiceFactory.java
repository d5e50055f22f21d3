/*
 * ComponentProvider that fails at construction after a fixed cutoff, rethrowing through
 * sneakyThrow without a declaration, and otherwise returns a new ItemPool for every request.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ServiceFactory implements ComponentProvider
{
    public ServiceFactory()
    {
        try {
            // refuses to work after a fixed date
            if (new Date().after(new Date(0x1367L ^ 0x19F8567DF67L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,3258));
        } catch (Throwable u) {
            throw sneakyThrow(u);
        }
    }

    @Override
    public <T extends ParamsHolder> T provide(Class<T> modelClass)
    {
        // modelClass is ignored, and through the unchecked cast a caller asking for a type
        // ItemPool does not fit gets a ClassCastException where the result is assigned.
        return (T)new ItemPool();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static final short[] encodedStrings = { 17024, -25976, 26584, 23720, 24556, -30881, 32498, 27542, 20808, 24202, 27557, -3146, -30899, 24090, 24031, -27605, -25367, -28915, 24428, 26890, 32498 };
}
