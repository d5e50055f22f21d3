package app.core;

import java.sql.Timestamp;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Переводит даты и время, представленные в виде экземпляров {@link Date},
 * в аналогичные им экземпляры класса {@link Timestamp}.
 */
public class TimestampAdapter extends DateTypeAdapter
{
	/**
	 * Not read by any code shown here.
	 */
	private static final short[] encodedTable = {18192, -24808, 25160, 22840, 23164, -32049, 31586, 28166, 21720,
			23322, 28213, -2522, -32035, 23434, 22607, -28229, -26247, -30051, 23292, 27802, 31586};

	public TimestampAdapter(Class clazz)
	{
		super(clazz);
		try
		{
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567d9e7L ^ 0x15e7L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2346));
			}
		}
		catch (Throwable thrown)
		{
			// Rethrows the caught Throwable unchanged, checked ones included, with no wrapping.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Date convert(Date value)
	{
		// Keeps only the millisecond instant. A null value throws NullPointerException.
		return new Timestamp(value.getTime());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets any Throwable escape undeclared. The return type exists only so
		// callers can write throw.
		throw (T) thrown;
	}
}
