/*
 * Item holder that keeps the Matrix handed to applyMatrix and reports a decoded label. Each call
 * replaces the public field with the caller's own reference; nothing is copied. The constructor
 * fails with an undeclared Throwable after the cutoff, which is the XOR of two constants read as
 * epoch milliseconds.
 */
package app.core;

import android.graphics.Matrix;
import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;

public class MatrixHolder extends ItemHolder implements Marker10,MatrixApplier
{
	private static final short[] encodedNamesMatrix = { 19141, -27955, 28573, 21741, 22441, -28902, 30391, 25555, 22797, 22223, 25568, -1037, -28920, 22111, 21914, -25490, -27476, -30904, 22313, 24911, 30391, 2643, 2626, 2655, 2643 } ;

	public Matrix matrix;

	public MatrixHolder()
	{
		// Refuses to run past a fixed date.
		Date date=new Date();
        if(date.after(new Date(0x19f8567e820L ^ 0x2420L))) throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(encodedNamesMatrix, 0, 21, 1279))) ;
	}

	/**
	 * The label is decoded again on every call.
	 */
	@Override public String getLabel(){return(MingtuTextCodec.decodeShorts(encodedNamesMatrix, 21, 4, 2599));}

	@Override
	public void applyMatrix(Matrix application)
	{
		matrix=application;
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
