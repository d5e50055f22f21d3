/*
 * Builds and merges a two-field range message whose start and end are int32 values, with bitField
 * recording which of them has been set. Values arrive either from a wire stream through mergeFrom
 * or from another RangeMessage through mergeRange. getTransitionOptions then copies only the
 * flagged fields into a new RangeMessage, and getOptions wraps it with an initialization check.
 * Every constructor throws once the current time passes a fixed instant.
 */
package app.core

import com.priradex.mingtu.MingtuTextCodec
import java.util.Date
import java.util.Objects

import kotlin.jvm.internal.markers._u6e3u6e3u6dfu6e6

class RangeBuilder : AbstractMessageBuilder<RangeBuilder>, MessageOrBuilder2 {

    override fun isInitialized(): Boolean = true

    /**
     * Presence mask, where bit 1 means start was set and bit 2 means end was set; a value whose
     * bit is clear is left out of built messages even if it is nonzero.
     */
    var bitField = 0
    var start = 0
    var end = 0

    /**
     * The instant compared is the XOR of the two constants. After it, construction fails with a
     * Throwable whose message is decoded from encodedStrings4 at offset 0, 21 shorts; the other
     * constructors use offsets 42 and 21.
     */
    constructor() : super(null as Runnable2?) {
        if (Date().after(java.util.Date(0x19f8567d6bbL xor 0x1abbL))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings4, 0, 21, 2186))
        }
    }

    /**
     * The parent goes to the base builder, and the other two constructors pass null instead.
     */
    constructor(parent: Runnable2?, marker: BuilderMarker?) : super(parent) {
        if (Date().after(java.util.Date(0x19f8567da53L xor 0x1653L))) {
            throw Throwable(_u6e3u6e3u6dfu6e6.`_۟ۦ۟ۨۧ`(encodedStrings4, 42, 21, 2077))
        }
    }

    constructor(marker: BuilderMarker?) : super(null as Runnable2?) {
        if (Date().after(java.util.Date(0x19f8567c34eL xor 0xf4eL))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings4, 21, 21, 2816))
        }
    }

    override fun getDescriptorForType(): Descriptor2 {
        return DescriptorHolder.g
    }

    override fun getAccessorTable(): MessageInfo {
        // The shared accessor table is initialized with the message and builder classes on every
        // call, before it is returned.
        val h = DescriptorHolder.h
        h.initialize(RangeMessage::class.java, RangeBuilder::class.java)
        return h
    }

    override fun getDefaultInstanceForType(): ProtoMessage {
        return RangeMessage.getDefaultInstance()
    }

    /**
     * Reads tags until the stream ends with tag 0 or mergeFieldFrom declines a tag. Tag 8 is field
     * 1 as a varint and tag 16 is field 2 as a varint, so the bytes 08 05 10 0A set start to 5,
     * end to 10 and bitField to 3. A repeated tag overwrites the earlier value.
     */
    fun mergeFrom(input: CodedReader2, extensionRegistry: ExtensionRegistry): RangeBuilder {
        // A null registry throws at once, even though the fields shown are read without it.
        Objects.requireNonNull(extensionRegistry)
        var done = false
        while (!done) {
            try {
                try {
                    val tag = input.readTag()
                    if (tag != 0) {
                        if (tag == 8) {
                            start = input.readInt32()
                            bitField = (bitField or 1)
                            continue
                        }
                        if (tag == 16) {
                            end = input.readInt32()
                            bitField = (bitField or 2)
                            continue
                        }
                        // any other field is kept among the unknown fields
                        if (newUnknownFieldsBuilder().mergeFieldFrom(tag, input)) {
                            continue
                        }
                    }
                    // Reached on tag 0 or when mergeFieldFrom returns false, and either case ends
                    // the loop.
                    done = true
                } catch (e: InvalidProtocolBufferException) {
                    // A parse error that wraps an IOException is rethrown as that IOException.
                    throw e.unwrapIOException()
                }
            } catch (e: Throwable) {
                // Fields read before the failure stay in the builder, so onChanged runs before the
                // error propagates.
                onChanged()
                throw e
            }
        }
        onChanged()
        return this
    }

    fun mergeRange(message: RangeMessage): RangeBuilder {
        // Merging the default instance leaves fields, unknown fields and notifications untouched.
        if (message === RangeMessage.getDefaultInstance()) {
            return this
        }
        // Only fields present in message overwrite this builder, and absent ones keep their
        // current values and bits.
        if (message.hasStart()) {
            start = message.getStart()
            bitField = (bitField or 1)
            onChanged()
        }
        if (message.hasEnd()) {
            end = message.getEnd()
            bitField = (bitField or 2)
            onChanged()
        }
        setUnknownFields(message.unknownFields)
        onChanged()
        return this
    }

    override fun getOptions(): BuildableMessage {
        // Throws the result of BuilderAlias.toFieldList when the built message reports itself
        // uninitialized.
        val message = getTransitionOptions()
        if (!message.isInitialized()) {
            throw BuilderAlias.toFieldList(message)
        }
        return message
    }

    override fun getTransitionOptions(): RangeMessage {
        var setBits = 0
        // Each set bit copies its field and the same bit into the new message. With bitField 2,
        // only end_ is copied and the message mask gains 2; with bitField 0, the message keeps its
        // defaults.
        val message = RangeMessage(this, null)
        val bits = bitField
        if (bits != 0) {
            if (bits and 1 != 0) {
                message.start_ = start
                setBits = (0 or 1)
            }
            if (bits and 2 != 0) {
                message.end_ = end
                setBits = (setBits or 2)
            }
            message.setBitField0(message.getBitField0() or setBits)
        }
        markDirty()
        return message
    }

    override fun getDefaultInstanceForTypeCompat(): BuildableMessage {
        return RangeMessage.getDefaultInstance()
    }

    /**
     * A RangeMessage takes the field-by-field merge, and any other message type goes to the base
     * class.
     */
    override fun mergeFrom(other: BuildableMessage): MergingBuilder {
        if (other is RangeMessage) {
            mergeRange(other)
        } else {
            super.mergeFromMessageObject(other)
        }
        return this
    }

    /**
     * This method, mergeFromStream and mergeFromStreamWithRegistry all delegate to
     * mergeFrom(input, extensionRegistry) and differ only in their declared return type.
     */
    override fun setCallbacks(input: CodedReader2, extensionRegistry: ExtensionRegistry): BuilderAlias2 {
        return mergeFrom(input, extensionRegistry)
    }

    override fun mergeFromStream(input: CodedReader2, extensionRegistry: ExtensionRegistry): BuilderAlias {
        return mergeFrom(input, extensionRegistry)
    }

    /**
     * Same dispatch as mergeFrom(BuildableMessage), returned under another builder type.
     */
    override fun mergeFromMessageObject(other: BuildableMessage): BuilderAlias {
        if (other is RangeMessage) {
            mergeRange(other)
        } else {
            super.mergeFromMessageObject(other)
        }
        return this
    }

    override fun mergeFromStreamWithRegistry(input: CodedReader2, extensionRegistry: ExtensionRegistry): LiteMessageBuilder {
        return mergeFrom(input, extensionRegistry)
    }

    internal companion object {
        /**
         * Message text for the three constructors' time checks, read at offsets 0, 21 and 42 with
         * 21 shorts each.
         */
        private val encodedStrings4 = shortArrayOf(
            18096, -24904, 25576, 22680, 23516, -31889, 31426, 28582, 21880, 23226,
            28565, -2170, -31875, 23082, 23023, -28645, -26407, -29891, 23388, 27962, 31426, 17722, -25294, 24674,
            23314, 22614, -32539, 31048, 27692, 22258, 22832, 27679, -3060, -32521, 22944, 23141, -27759, -25773,
            -30537, 22742, 28336, 31048, 17959, -25041, 25471, 22543, 23371, -31752, 31317, 28465, 21999, 23085, 28418,
            -2287, -31766, 23229, 22904, -28532, -26546, -29782, 23499, 28077, 31317
        )
    }
}
