package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

/**
 * Message whose extension fields live in a set that is replaced by a private copy before its first
 * change.
 */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType> extends Message2<MessageType, BuilderType> implements BuildableMessage {
    public ExtensionSet<ExtensionKey> extensions = ExtensionSet.DEFAULT;

    public ExtendableMessage() throws Throwable {
        // Refuses to work after a fixed date.
        if (new Date().after(new Date(0x19f8567c10aL ^ 0xd0aL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1058));
        }
    }

    @Override
    public MessageBuilder toBuilder() {
        Objects.requireNonNull((GeneratedBuilder) getFieldValue(5));
        throw null;
    }

    /**
     * Copy-on-write: an immutable set is cloned before it is returned, so edits never reach the
     * shared instance.
     */
    public ExtensionSet<ExtensionKey> mutableExtensions() {
        if (this.extensions.immutable) {
            this.extensions = this.extensions.clone();
        }
        return this.extensions;
    }

    private static final short[] encodedStrings = {18968, -28144, 28480, 21552, 22388, -28729, 30314, 25358, 22992, 22034, 25405, -1234, -28715, 22146, 21831, -25421, -27535, -30827, 22516, 24978, 30314};
}
