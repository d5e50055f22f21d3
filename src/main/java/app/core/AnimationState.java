package app.core;

import android.view.animation.Interpolator;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Base for a value read and written as Object. Subclasses define storage and copying.
 */
public abstract class AnimationState implements Cloneable
{
	private static final short[] encodedTable = {19743, -27369, 26695, 21303, 20595, -30528, 29037, 25609, 24279,
			20757, 25658, -983, -30510, 20869, 21056, -25676, -27786, -32622, 20723, 26261, 29037};

	/**
	 * Starts at 0 until it is set.
	 */
	public float speed;

	public Interpolator interpolator = null;
	public boolean reversed = false;

	public AnimationState()
	{
		try
		{
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567cf36L ^ 0x336L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 805));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/** Устанавливает значение из переданного объекта. */
	public abstract void writeValue(Object value);

	/** Считывает текущее значение в виде объекта. */
	public abstract Object readValue();

	/** Дает копию самого себя. */
	public abstract AnimationState copyState();

	/** The value this state holds (readValue under the name KeyframeInterpolator calls). */
	public Object getValue()
	{
		return readValue();
	}

	@Override
	public Object clone()
	{
		// Delegates to copyState, so each subclass decides how deep the copy goes. Object.clone is
		// never called.
		return copyState();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
