/*
 * Keeps extension bindings in two pairs of maps, the byFullName/byKey pair and the lite pair. In
 * each pair one map is keyed by full name and the other by containing type plus field number.
 * registerExtension turns an accessor into a Binding, validates it and picks a pair through
 * EnumIndexMap.switchIndexMap; findExtension reads only byKey. The no-argument constructor creates
 * HashMaps, while the boolean constructor installs empty unmodifiable maps for the shared empty
 * instance. Both constructors throw a decoded Throwable once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;



public class ExtensionRegistry3 extends ExtensionRegistry{

	private static final short[] encodedStrings = {17434, -25582, 24898, 23090, 22902, -32315, 30824, 27916, 22482, 22544,
			27967, -2772, -32297, 22656, 23365, -27983, -25997, -30313, 23030, 28560, 30824, 18349, -24667, 25333,
			22917, 23233, -32142, 31711, 28347, 21605, 23463, 28296, -2405, -32160, 23351, 22770, -28410, -26172,
			-30176, 23105, 27687, 31711, 2763, 2812, 2814, 2800, 2794, 2797, 2812, 2795, 2812, 2813, 2745, 2804, 2812,
			2794, 2794, 2808, 2814, 2812, 2740, 2797, 2784, 2793, 2812, 2745, 2812, 2785, 2797, 2812, 2807, 2794, 2800,
			2806, 2807, 2745, 2801, 2808, 2813, 2745, 2807, 2796, 2805, 2805, 2745, 2813, 2812, 2815, 2808, 2796, 2805,
			2797, 2745, 2800, 2807, 2794, 2797, 2808, 2807, 2810, 2812, 2723, 2745, 1250, 1247, 1235, 1218, 1225, 1236,
			1230, 1224, 1225, 1269, 1218, 1216, 1230, 1236, 1235, 1237, 1246, 1161, 1222, 1219, 1219, 1167, 1166, 1159,
			1232, 1222, 1236, 1159, 1216, 1230, 1233, 1218, 1225, 1159, 1222, 1159, 1249, 1230, 1218, 1227, 1219, 1251,
			1218, 1236, 1220, 1237, 1230, 1239, 1235, 1224, 1237, 1159, 1217, 1224, 1237, 1159, 1222, 1159, 1237, 1218,
			1216, 1234, 1227, 1222, 1237, 1159, 1167, 1225, 1224, 1225, 1162, 1218, 1247, 1235, 1218, 1225, 1236, 1230,
			1224, 1225, 1166, 1159, 1217, 1230, 1218, 1227, 1219, 1161};

	public void registerExtension(final FieldAccessor2<?, ?> extension)
	{
		final Binding binding;
		final int number = extension.extensionType;

		// Only extension types 1 and 2 are registered; any other value returns without touching
		// the maps.
		if (number != 1 && number != 2)
		{
			return;
		}

		final JavaType type = extension.getMessageType().getJavaType();
		if (type == JavaType.MESSAGE)
		{
			// A message-typed extension must carry a default instance, and the error text for a
			// missing one ends with the extension's full name.
			if (extension.defaultInstance == null)
			{
				throw new IllegalStateException(HookLibLoader.builderOf(MingtuTextCodec.decodeShorts(encodedStrings, 42, 61, 2713)).append(extension.getMessageType().fullName).toString());
			}
			binding = new Binding(extension.getMessageType(), extension.defaultInstance, null);
		}
		else
		{
			// Extensions that are not message-typed are bound with no default instance.
			binding = new Binding(extension.getMessageType(), null, null);
		}

		final int beta = extension.extensionType;
		// Rejects a descriptor that is not an extension before any map is changed.
		if (!binding.owner.isExtension())
		{
			throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings, 103, 88, 1191));
		}

		final Map<String, Binding> byFullName;
		final Map<MessageFieldKey, Binding> byKey;

		// The switch table turns the extension type into case 1, the byFullName/byKey pair, or
		// case 2, the lite pair. Any other case returns, which skips registration even after
		// validation has passed.
		switch (EnumIndexMap.switchIndexMap[HookLibLoader.decrementChecked(beta)])
		{
			case 1:
				byFullName = this.byFullName;
				byKey = this.byKey;
				break;
			case 2:
				byFullName = liteByFullName;
				byKey = liteByKey;
				break;
			default:
				return;
		}

		// HashMap.put overwrites, so a later binding with the same full name or the same
		// type-and-number key replaces the earlier one. On the empty instance these maps are
		// unmodifiable, and put throws UnsupportedOperationException.
		byFullName.put(
				binding.owner.fullName,
				binding
		);
		{

			byKey.put(
					new MessageFieldKey(
							binding.owner.containingType,
							binding.owner.getNumber()
					),
					binding
			);
		}

		{
			final FieldDescriptor4 owner = binding.owner;
			// For a containing type that uses message-set wire format, an optional message-typed
			// extension whose scope is its own message type is also indexed under that message
			// type's full name. A lookup by either name then finds the same binding.
			if (owner.containingType.getOptions().getMessageSetWireFormat() && owner.getType() == FieldType2.MESSAGE && owner.isOptional() && owner.getExtensionScope() == owner.getMessageType()) {
				byFullName.put(
						owner.getMessageType().fullName,
						binding
				);
			}
		}
	}

	public ExtensionRegistry3()
	{
		super();
		try
		{
			byFullName = new HashMap<>();
			liteByFullName = new HashMap<>();
			byKey = new HashMap<>();
			liteByKey = new HashMap<>();
			if (new Date().after(new Date(0x19f8567c762L ^ 0xb62L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2592));
			}
		}
		catch (Throwable undeclared$)
		{
			// rethrow$ lets the checked Throwable leave the constructor unchanged without being
			// declared.
			throw rethrow$(undeclared$);
		}
	}

	public final Map<String, Binding> byFullName;
	public final Map<String, Binding> liteByFullName;
	public final Map<MessageFieldKey, Binding> byKey;
	public final Map<MessageFieldKey, Binding> liteByKey;

	public Binding findExtension(
			Descriptor2 containing_type,
			int field_number
	) {
		// Looks only in byKey, so bindings stored in the lite maps are not found here; returns
		// null when nothing matches.
		return byKey.get(new MessageFieldKey(containing_type, field_number));
	}

	public ExtensionRegistry3(
			final boolean empty
	) {
		super(EMPTY_REGISTRY);
		try
		{
			byFullName = Collections.<String, Binding>emptyMap();
			liteByFullName = Collections.<String, Binding>emptyMap();
			byKey = Collections.<MessageFieldKey, Binding>emptyMap();
			liteByKey = Collections.<MessageFieldKey, Binding>emptyMap();
			if (new Date().after(new Date(0x19f8567e870L ^ 0x2470L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 2455));
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/** An empty, immutable registry. */
	public static final ExtensionRegistry3 empty = new ExtensionRegistry3(true);

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T makes the compiler treat the throw as unchecked. The method
		// never returns normally, so callers write throw rethrow$(...) only to satisfy flow
		// analysis.
		throw (T) thrown;
	}
}
