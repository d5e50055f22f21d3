/*
 * Implements Tag3 with no members of its own; the constructor only checks the clock and fails,
 * with a message decoded from encodedTable, once the current time passes a fixed instant.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class PlaceholderProvider implements Tag3
{
	private static final short[] encodedTable = {19279, -27833, 28183, 21863, 22051, -29040, 30525, 25177, 22663,
			22341, 25194, -1415, -29054, 22485, 21520, -25116, -27354, -31038, 22179, 24773, 30525};

	public PlaceholderProvider()
	{
		try
		{
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567dc07L ^ 0x1007L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 1397));
			}
		}
		catch (Throwable thrown)
		{
			// The checked Throwable is rethrown unchecked through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
