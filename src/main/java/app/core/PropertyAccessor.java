package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

/**
 * One Function whose behaviour is chosen by kind. The static fields below hold one shared instance
 * per kind, so callers reuse them instead of constructing new ones.
 */
public final class PropertyAccessor implements Function {
	public final int kind;

	public PropertyAccessor(int kind) {
		try {
			this.kind = kind;
			// Refuses to work past a fixed expiry date.
			if (new Date().after(new Date(0x19f8567c1a8L ^ 0xda8L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{18159, -24857, 25527, 22727, 23427, -31952, 31389, 28665, 21799, 23269, 28618, -2087, -31966, 23157, 22960, -28604, -26490, -29854, 23299, 28005, 31389, 2751, 2744, 2721, 2728, 2750}), (char)0 + 0, 21, 2261));
			}
		} catch (Throwable e) {
			// The Throwable is rethrown as is, without a wrapper, so callers see the exact
			// throwable raised above.
			throw sneakyThrow(e);
		}
	}

	@Override
	public final Object apply(Object input) {
		// Each case casts input to the type it expects, so input of another type throws
		// ClassCastException. A kind with no case falls to default, which reads getValue just like
		// kind 0.
		return switch (this.kind) {
			case 0 -> (Object)((JsonElement) input).getValue();
			// Kinds 1 to 3 behave identically. They make the Field accessible and return the Field
			// itself, not its value.
			case 1 -> { var field = (Field) input; field.setAccessible(true); yield (Object) field; }
			case 2 -> { var field = (Field) input; field.setAccessible(true); yield (Object) field; }
			case 3 -> { var field = (Field) input; field.setAccessible(true); yield (Object) field; }
			case 4 -> (Object)((JsonElement) input).getContent();
			case 5 -> (Object)((JsonElement) input).getContent();
			case 6 -> (Object)((JsonElement) input).getContent();
			// Kind 7 expects a Map and returns the entry under a fixed key, cast to JsonElement.
			// If the key is missing, the result is null.
			case 7 -> (Object)(JsonElement) ((Map) input).get(MingtuTextCodec.decodeShorts((new short[]{18159, -24857, 25527, 22727, 23427, -31952, 31389, 28665, 21799, 23269, 28618, -2087, -31966, 23157, 22960, -28604, -26490, -29854, 23299, 28005, 31389, 2751, 2744, 2721, 2728, 2750}), (char)0 + 21, 5, 2765));
			case 8 -> (Object)((JsonElement) input).getChildren();
			case 9 -> (Object)((JsonElement) input).getValue();
			case 10 -> (Object)((JsonElement) input).getContent();
			case 11 -> {
				// Reading the scheduler makes sure its holder class is initialised.
				ScheduledExecutorService scheduler = ActionLauncher.scheduler;
				// The cast only checks the type; the same button object is returned.
				yield (Object)(StyledButton) input;
			}
			case 12 -> (Object)((StyledButton) input).getClickBindInputKey();
			case 13 -> (Object)((JsonElement) input).getValue();
			case 14 -> (Object)((JsonElement) input).getText();
			case 15 -> (Object)((JsonElement) input).getText();
			case 16 -> (Object)((JsonElement) input).getText();
			case 17 -> (Object)((JsonElement) input).getContent();
			case 18 -> (Object)((JsonElement) input).getContent();
			case 19 -> (Object)((JsonElement) input).getText();
			case 20 -> (Object)((JsonElement) input).getContent();
			case 21 -> (Object)((JsonElement) input).getText();
			case 22 -> (Object)((JsonElement) input).getContent();
			case 23 -> (Object)((JsonElement) input).getText();
			case 24 -> (Object)((JsonElement) input).getContent();
			case 25 -> (Object)((JsonElement) input).getContent();
			case 26 -> (Object)((JsonElement) input).getContent();
			case 27 -> (Object)((JsonElement) input).getContent();
			case 28 -> (Object)((JsonElement) input).getContent();
			default -> (Object)((JsonElement) input).getValue();
		};
	}

	public static final PropertyAccessor valueGetter = new PropertyAccessor(0);
	public static final PropertyAccessor fieldSetter = new PropertyAccessor(1);
	public static final PropertyAccessor fieldGetter = new PropertyAccessor(2);
	public static final PropertyAccessor rawField = new PropertyAccessor(3);
	public static final PropertyAccessor trackField = new PropertyAccessor(4);
	public static final PropertyAccessor keyframeValue = new PropertyAccessor(5);
	public static final PropertyAccessor interpolatorValue = new PropertyAccessor(6);
	public static final PropertyAccessor easingValue = new PropertyAccessor(7);
	public static final PropertyAccessor durationValue = new PropertyAccessor(8);
	public static final PropertyAccessor startValue = new PropertyAccessor(9);
	public static final PropertyAccessor endValue = new PropertyAccessor(10);
	public static final PropertyAccessor repeatCount = new PropertyAccessor(11);
	public static final PropertyAccessor repeatMode = new PropertyAccessor(12);
	public static final PropertyAccessor startDelay = new PropertyAccessor(13);
	public static final PropertyAccessor pivotX = new PropertyAccessor(14);
	public static final PropertyAccessor pivotY = new PropertyAccessor(15);
	public static final PropertyAccessor alphaValue = new PropertyAccessor(16);
	public static final PropertyAccessor scaleValue = new PropertyAccessor(17);
	public static final PropertyAccessor rotationValue = new PropertyAccessor(18);
	public static final PropertyAccessor translationValue = new PropertyAccessor(19);
	public static final PropertyAccessor clipValue = new PropertyAccessor(20);
	public static final PropertyAccessor colorValue = new PropertyAccessor(21);
	public static final PropertyAccessor visibilityValue = new PropertyAccessor(22);
	public static final PropertyAccessor elevationValue = new PropertyAccessor(23);
	public static final PropertyAccessor paddingValue = new PropertyAccessor(24);
	public static final PropertyAccessor marginValue = new PropertyAccessor(25);
	public static final PropertyAccessor widthValue = new PropertyAccessor(26);
	public static final PropertyAccessor heightValue = new PropertyAccessor(27);
	public static final PropertyAccessor depthValue = new PropertyAccessor(28);
	/**
	 * Kind 29 has no case of its own, so zOrderValue reads getValue through default.
	 */
	public static final PropertyAccessor zOrderValue = new PropertyAccessor(29);

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so any Throwable, including checked ones, passes
		// through undeclared.
		throw (T) thrown;
	}
}
