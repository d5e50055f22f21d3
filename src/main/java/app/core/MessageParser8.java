/*
 * Parses messages built by ParsedMessage.newBuilder from streams or coded readers. The complete
 * parseFrom forms first parse partially, through parsePartialFrom2 for streams or
 * parseFromCodedInput for readers, then pass the result to checkInitialized. A call without an
 * extension registry uses BaseParser.DEFAULT_REGISTRY. When a read fails, parseFromCodedInput
 * turns the error into an InvalidProtocolBufferException that carries whatever the builder had
 * merged so far.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class MessageParser8 extends BaseParser {
	@Override
	public Object parseFrom(InputStream in, ExtensionLookup l) throws InvalidProtocolBufferException {
		ProtoMessage proto = this.parsePartialFrom2(in, l);
		this.checkInitialized(proto);
		return proto;
	}

	@Override
	public Object parseFromCodedInput(CodedReader2 input, ExtensionLookup extensionRegistry) {
		try {
			// A fresh builder per call, so no parse state is shared between calls.
			MessageBuilder builder = ParsedMessage.newBuilder();
			try {
				builder.mergeFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Attaching buildPartial lets the caller see the fields that were read before the
				// failure.
				throw e.setUnfinishedMessage(builder.buildPartial());
			} catch (MissingFieldsException e) {
				// A missing-field failure is converted first, so every failure leaves as the same
				// exception type.
				throw e.asInvalidProtocolBufferException()
					.setUnfinishedMessage(builder.buildPartial());
			} catch (IOException e) {
				// wrap plain I/O failures
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
			}
			// buildPartial skips the required-field check; the parseFrom callers do that check
			// afterwards.
			return builder.buildPartial();
		} catch (Throwable t) {
			// The catch covers the whole body, so the InvalidProtocolBufferException thrown above
			// also passes through sneakyThrow and escapes a method that declares no checked
			// exception.
			throw sneakyThrow(t);
		}
	}


	@Override
	public Object parseFrom(InputStream in) throws InvalidProtocolBufferException {
		ProtoMessage proto = this.parsePartialFrom2(in, BaseParser.DEFAULT_REGISTRY);
		this.checkInitialized(proto);
		return proto;
	 }

	@Override 
	public Object parseFrom(CodedReader2 input, ExtensionLookup extensionRegistry){
		// Same as the stream form, except that parsing goes through parseFromCodedInput, so a
		// failure carries the partial message.
		ProtoMessage message = (ProtoMessage) this.parseFromCodedInput(input, extensionRegistry);
		this.checkInitialized(message);
		return message;
	}

	@Override 
	public Object parseFrom(CodedReader2 input) {
		ProtoMessage message = (ProtoMessage) this.parseFromCodedInput(input, BaseParser.DEFAULT_REGISTRY);
		this.checkInitialized(message);
        return message;
	}

	/**
	 * Only the registry is filled in; nothing here checks initialization.
	 */
	@Override public Object parsePartialFrom(InputStream in) {
		return this.parsePartialFrom(in, BaseParser.DEFAULT_REGISTRY);
	}
	private static final short[] stringTable = new short[] {
			18462, -28650, 27974, 22070, 21874, -29247, 29804, 24840, 23510, 21524,
			24891, -1752, -29229, 21636, 22337, -24907, -27017, -31341, 22002, 25492, 29804
	};
	public MessageParser8() {
		super();
		try {
			// Every construction is refused once the clock passes this fixed instant.
			if ((new Date()).after(new Date(0x19f8567d396L ^ 0x1f96L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 0x624));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
