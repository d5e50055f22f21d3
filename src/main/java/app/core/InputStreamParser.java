/*
 * Wraps an InputStream and a ValueStore so that a Request can measure the stream's bytes, calling
 * reset() on the stream after every request.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.util.Date;

/**
 * Обеспечивает доступ к байтам, находящимся в потоке (является непосредственной оберткой над этим
 * потоком).
 */
public class InputStreamParser implements Sizer
{
	private static final short[] encodedTable = {18371, -24629, 25243, 23019, 23215, -32228, 31665, 28373, 21515,
			23497, 28390, -2315, -32242, 23385, 22684, -28312, -26198, -30130, 23087, 27721, 31665};

	public final InputStream stream;
	public final ValueStore options;

	public InputStreamParser(InputStream stream, ValueStore options)
	{
		try
		{
			this.stream = stream;
			this.options = options;
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567ef26L ^ 0x2326L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2553));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int measure(Request request)
	{
		try
		{
			try
			{
				return request.process(stream, options);
			}
			finally
			{
				// This runs even when process throws, so the next request starts again from the
				// stream's mark; an exception from reset replaces the request's result or
				// exception.
				stream.reset();
			}
		}
		catch (Throwable thrown)
		{
			// Checked exceptions from process or reset leave unwrapped through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
