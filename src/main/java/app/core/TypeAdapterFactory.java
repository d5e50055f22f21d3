package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class TypeAdapterFactory extends BaseOptions
{
	private static final short[] encodedStrings = {
        17794,
        -25206,
        24794,
        23466,
        22766,
        -32675,
        31216,
        27796,
        22090,
        22920,
        27815,
        -2892,
        -32689,
        22808,
        23261,
        -27863,
        -25621,
        -30705,
        22638,
        28168,
        31216
    };

	@Override
	public CacheKeyBuilder createReader()
	{
        // Each reader is a CacheKey bound to this factory.
        return new CacheKey(this);
    }

    public CacheKey newFor(int position, Class<?> cls)
	{
        // The cast holds only if obtain() returns a CacheKey. Otherwise it throws
        // ClassCastException.
        CacheKey builder = (CacheKey) obtain();
        builder.index = position;
        builder.type = cls;
        return builder;
    }

    public TypeAdapterFactory() {
        try {
            // Stops working after a fixed date
            Date now = new Date();
            // Construction throws once the current time passes this fixed instant.
            Date expiryDate = new Date(0x19f8567cfd3L ^ 0x3d3L);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3000));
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
