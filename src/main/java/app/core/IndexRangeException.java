/*
 * IllegalArgumentException whose message is built in this order: decoded text, the offending
 * index, decoded text, the allowed limit. Both pieces of text are decoded before the date check
 * runs. After the cutoff, the constructor throws a plain Throwable instead of producing the
 * exception.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


public class IndexRangeException extends IllegalArgumentException
{
	/**
	 * One array serves three messages: entries 0 to 27 and 28 to 31 form the two parts of the
	 * index message, and entries 32 to 52 form the cutoff message.
	 */
	private static final short[] encodedNamesError = { 997, 990, 960, 977, 985, 962, 981, 980, 912, 963, 965, 962, 962, 991, 983, 977, 964, 981, 912, 977, 964, 912, 985, 990, 980, 981, 968, 912, 1280, 1359, 1350, 1280, 19661, -27451, 27029, 21221, 20897, -30446, 28863, 26075, 24325, 20679, 26088, -517, -30464, 20567, 21394, -26010, -27996, -32448, 20769, 26439, 28863 } ;

	public IndexRangeException (int index, int maxLimit)
	{
		super(MingtuTextCodec.decodeShorts(encodedNamesError, 0, 28, 944) + index + MingtuTextCodec.decodeShorts(encodedNamesError, 28, 4, 1312) + maxLimit);

          	// Refuses to run past a fixed date.
          	Date date=new Date();
           	// The cutoff is the XOR of the two constants, read as epoch milliseconds.
           	if(date.after(new Date(0x19f8567d6c3L ^ 0x1ac3L))) throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(encodedNamesError, 32, 21, 759))) ;
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
