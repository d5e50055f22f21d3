package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class NodeMap<K, V>  extends TypedPair<K, V>{
    private static final short[] encodedData = {19962, -27150, 26786, 21458, 20630, -30683, 29064, 25836, 24114, 20976, 25823, -820, -30665, 20832, 21157, -25775, -27757, -32649, 20502, 26224, 29064};
    public final MessageParser11<Lookup<K, V>> entries;
    public final Descriptor2 owner;

    public NodeMap(Descriptor2 descriptor, Lookup<K, V> defaultEntry,
                 FieldType4 keyType, FieldType4 valueType) {
        // defaultEntry must be non-null. Its fields a and b are read in the super call, before the
        // try block.
        super(keyType, defaultEntry.key, valueType, defaultEntry.value);
        try {
            this.owner = descriptor;
            // NodeEntries receives this before the constructor finishes. At that point owner is
            // already set, but the expiry check has not run yet.
            this.entries = new NodeEntries(this);
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567ec0eL ^ 0x200eL))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 960));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
