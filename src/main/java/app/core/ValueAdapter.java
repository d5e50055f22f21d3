package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ValueAdapter<T> extends Codec<T, T>
{
	private static final short[] encodedStrings = {
        18099,
        -24901,
        25579,
        22683,
        23519,
        -31892,
        31425,
        28581,
        21883,
        23225,
        28566,
        -2171,
        -31874,
        23081,
        23020,
        -28648,
        -26406,
        -29890,
        23391,
        27961,
        31425
    };
	public final Factory<T> source;

	public ValueAdapter(Factory<T> source, EntryIndex entry)
	{
        super(entry);
        try {
            this.source = source;
            // Stops working after a fixed date
            Date now = new Date();
            // Once the current time passes this fixed instant, the constructor throws, so no
            // adapter can be built after it. The check runs after source is assigned.
            Date expiryDate = new Date(0x19f8567cd1bL ^ 0x11bL);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2185));
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves the constructor unchanged, even though the
            // constructor declares none.
            throw rethrow(undeclared);
        }
	}

    @Override
    public T get() { return source.create(); }

	@Override
	public T copy(T obj) { return obj; }

	@Override
	public void writeTo(T obj, JsonReader dest, FieldAccessor3 accessor)
	{
        accessor.setValue(dest, obj);
	}

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
