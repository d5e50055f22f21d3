/*
 * Builds EditionOptions messages with four optional fields: editionIntroduced, editionDeprecated,
 * deprecationWarning and editionRemoved. Each field has a presence bit in presenceBits. The bit is
 * set when the field is parsed from wire data in mergeFromCodedInput or copied from another
 * message in mergeFrom. buildPartial copies only the flagged fields into a new EditionOptions and
 * passes it the matching mask. The stream and message merge overrides all route into those two
 * merge methods.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;


public final class EditionOptionsBuilder extends AbstractMessageBuilder<EditionOptionsBuilder> implements SizeAware {
	private static final short[] ENCODED_STRINGS = {18990, -28122, 28534, 21510, 22338, -28687, 30300, 25400, 23014, 22052,
			25355, -1256, -28701, 22196, 21873, -25467, -27577, -30813, 22466, 24996, 30300, 20382, -26730, 27334,
			20918, 21234, -30143, 29676, 26248, 23638, 21396, 26299, -344, -30125, 21252, 20673, -26315, -28169, -32237,
			21106, 25620, 29676, 18101, -24899, 25581, 22685, 23513, -31894, 31431, 28579, 21885, 23231, 28560, -2173,
			-31880, 23087, 23018, -28642, -26404, -29896, 23385, 27967, 31431};

	/**
	 * Bit 1 flags editionIntroduced, 2 flags editionDeprecated, 4 flags deprecationWarning and 8
	 * flags editionRemoved. A field whose bit is off is treated as unset, whatever value it holds.
	 */
	public int presenceBits;
	public int editionIntroduced = 0;
	public int editionDeprecated = 0;
	/**
	 * Starts as an empty String. After parsing it holds whatever readBytes returned, and
	 * buildPartial and mergeFrom pass it on without conversion.
	 */
	public Object deprecationWarning = "";
	public int editionRemoved = 0;

	/**
	 * holder is not used, and the builder has no parent.
	 */
	public EditionOptionsBuilder(EmptyHolder holder) {
		super(null);
		try {
			// Refuses to be created after a fixed date
			if (new Date().after(new Date(0x19f8567d807L ^ 0x1407L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 21, 420));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public MessageInfo getAccessorTable() {
		MessageInfo table = DescriptorHolder.MESSAGE_INFO;
		table.ensureInitialized(EditionOptions.class, EditionOptionsBuilder.class);
		return table;
	}

	@Override
	public final boolean isInitialized() {
		// The builder always reports itself initialized, since all four fields are optional.
		return true;
	}

	@Override
	public BuilderAlias setCallbacks(CodedInput input, ExtensionRegistry registry) {
		return mergeFromCodedInput(input, registry);
	}

	/**
	 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A protobuf
	 * tag is the field number shifted left three bits, plus the wire type. So 8 is field 1 as a
	 * varint (1<<3|0), 16 is field 2, 26 is field 3 length-delimited (3<<3|2), and 32 is field 4
	 * varint. A null registry throws before anything is read.
	 */
	public EditionOptionsBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistry registry) {
		try {
			Objects.requireNonNull(registry);

			boolean done = false;

			while (!done) {
				try {
					try {
						int tag = input.readTag();

						switch (tag) {
							case 0:
								// End of input
								done = true;
								break;

							case 8:
								// Field 1: editionIntroduced (varint)
								int editionIntroducedValue = input.readRawVarint32();
								EditionEnum editionIntroducedEnum = EditionEnum.forNumber(editionIntroducedValue);
								// A number that EditionEnum does not recognize is kept through
								// setRepeatedFieldElement under field 1. The stored value and its
								// presence bit stay unchanged.
								if (editionIntroducedEnum == null) {
									setRepeatedFieldElement(1, editionIntroducedValue);
								} else {
									this.editionIntroduced = editionIntroducedValue;
									this.presenceBits |= 1;
								}
								break;

							case 16:
								// Field 2: editionDeprecated (varint)
								int editionDeprecatedValue = input.readRawVarint32();
								EditionEnum editionDeprecatedEnum = EditionEnum.forNumber(editionDeprecatedValue);
								// The same rule applies to field 2: an unrecognized number goes to
								// setRepeatedFieldElement and bit 2 is not set.
								if (editionDeprecatedEnum == null) {
									setRepeatedFieldElement(2, editionDeprecatedValue);
								} else {
									this.editionDeprecated = editionDeprecatedValue;
									int bits = this.presenceBits;
									this.presenceBits = bits | 2;
								}
								break;

							case 26:
								// Field 3: deprecationWarning (bytes)
								this.deprecationWarning = input.readBytes();
								// No enum check applies here, so any bytes value marks field 3 as
								// present.
								this.presenceBits |= 4;
								break;

							case 32:
								// Field 4: editionRemoved (varint)
								int editionRemovedValue = input.readRawVarint32();
								EditionEnum editionRemovedEnum = EditionEnum.forNumber(editionRemovedValue);
								// An unrecognized editionRemoved number is kept under field 4, and
								// bit 8 stays off.
								if (editionRemovedEnum == null) {
									setRepeatedFieldElement(4, editionRemovedValue);
								} else {
									this.editionRemoved = editionRemovedValue;
									int bits = this.presenceBits;
									this.presenceBits = bits | 8;
								}
								break;

							default:
								// Stop once a field cannot be parsed as an unknown field
								if (!this.parseUnknownField(input, registry, tag)) {
									done = true;
								}
								break;
						}
					} catch (InvalidProtocolBufferException e) {
						throw e.unwrapIOException();
					}
				} catch (Throwable e) {
					// onChanged runs even when parsing fails, so fields merged before the error
					// are still reported before the exception propagates.
					this.onChanged();
					throw e;
				}
			}

			this.onChanged();
			return this;
		} catch (Throwable t) {
			// Checked exceptions from reading are rethrown unchecked, because the method declares
			// none.
			throw sneakyThrow(t);
		}
	}

	@Override
	public AbstractLiteBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
		return mergeFromCodedInput(input, registry);
	}

	@Override
	public EditionOptions buildPartial() {
		// Each flagged field is copied and its bit is added to a fresh mask. For example,
		// presenceBits 0b0101 copies editionIntroduced and deprecationWarning and passes 5 to
		// setBitField. With no bits set, setBitField is never called.
		EditionOptions result = new EditionOptions(this, null);
		int bits = this.presenceBits;
		if (bits != 0) {
			int resultBits = 0;
			if ((bits & 1) != 0) {
				result.editionIntroduced_ = this.editionIntroduced;
				resultBits |= 1;
			}

			if ((bits & 2) != 0) {
				result.editionDeprecated_ = this.editionDeprecated;
				resultBits |= 2;
			}

			if ((bits & 4) != 0) {
				result.deprecationWarning_ = this.deprecationWarning;
				resultBits |= 4;
			}

			if ((bits & 8) != 0) {
				result.editionRemoved_ = this.editionRemoved;
				resultBits |= 8;
			}

			EditionOptions.setBitField(result, resultBits);
		}

		// markDirty runs after every build, even when no field was copied.
		this.markDirty();
		return result;
	}

	@Override
	public BuildableMessage build() {
		EditionOptions result = this.buildPartial();
		// Whether the message counts as complete is decided by EditionOptions.isInitialized. When
		// it returns false, the exception built by toFieldList is thrown.
		if (!result.isInitialized()) {
			throw BuilderAlias.toFieldList(result);
		} else {
			return result;
		}
	}

	public EditionOptionsBuilder mergeFrom(EditionOptions other) {
		// Merging the default instance changes nothing: no onChanged call and no unknown-field
		// update.
		if (other == EditionOptions.getDefaultInstance()) {
			return this;
		} else {
			// Each field present in other overwrites this builder's value and sets its bit. Fields
			// absent in other keep their current values. Enum fields are stored as their numbers.
			EditionEnum editionIntroduced;
			EditionEnum editionRemoved;
			if (other.hasEditionIntroduced()) {
				editionIntroduced = other.getEditionIntroduced();
				Objects.requireNonNull(editionIntroduced);
				this.presenceBits |= 1;
				this.editionIntroduced = editionIntroduced.getNumber();
				this.onChanged();
			}

			if (other.hasEditionDeprecated()) {
				// The editionIntroduced local is reused here to hold the deprecated edition.
				editionIntroduced = other.getEditionDeprecated();
				Objects.requireNonNull(editionIntroduced);
				this.presenceBits |= 2;
				this.editionDeprecated = editionIntroduced.getNumber();
				this.onChanged();
			}

			if (other.hasDeprecationWarning()) {
				this.deprecationWarning = other.deprecationWarning_;
				this.presenceBits |= 4;
				this.onChanged();
			}

			if (other.hasEditionRemoved()) {
				editionRemoved = other.getEditionRemoved();
				Objects.requireNonNull(editionRemoved);
				this.presenceBits |= 8;
				this.editionRemoved = editionRemoved.getNumber();
				this.onChanged();
			}

			// Unknown fields go to setUnknownFields after the known fields. onChanged runs once
			// for each copied field and once more at the end.
			this.setUnknownFields(other.getUnknownFields());
			this.onChanged();
			return this;
		}
	}

	/** Merges feature support (an EditionOptions) into this builder. */
	public EditionOptionsBuilder mergeFeatureSupport(FeatureSupportData other) {
		// Throws ClassCastException if other is not actually an EditionOptions.
		return mergeFrom((EditionOptions) other);
	}

	@Override
	public ProtoMessage getDefaultInstanceForType() {
		return EditionOptions.getDefaultInstance();
	}

	@Override
	public BuildableMessage getDefaultInstanceForBuildable() {
		return EditionOptions.getDefaultInstance();
	}

	@Override
	public Descriptor2 getDescriptorForType() {
		return DescriptorHolder.EDITION_OPTIONS_DESCRIPTOR;
	}

	@Override
	public MessageBuilder3 mergeFrom(BuildableMessage other) {
		// An EditionOptions is merged field by field. Any other message type goes to the
		// superclass's generic merge.
		if (other instanceof EditionOptions) {
			this.mergeFrom((EditionOptions) other);
		} else {
			super.mergeFromMessageObject(other);
		}

		return this;
	}

	@Override
	public BuilderAlias mergeFromMessageObject(BuildableMessage other) {
		// Same dispatch as mergeFrom(BuildableMessage), reached through the BuilderAlias
		// interface.
		if (other instanceof EditionOptions) {
			this.mergeFrom((EditionOptions) other);
		} else {
			super.mergeFromMessageObject(other);
		}

		return this;
	}

	@Override
	public LiteMessageBuilder mergeFromStreamWithRegistry(CodedInput input, ExtensionRegistry registry) {
		return this.mergeFromCodedInput(input, registry);
	}

	// Constructors
	
	/**
	 * Default constructor - calls super() with null parent.
	 */
	public EditionOptionsBuilder() throws Throwable {
		super(null);
		// Refuses to be created after a fixed date
		if (new Date().after(new Date(0x19f8567d606L ^ 0x1a06L))) {
			// This constructor declares throws Throwable, so the Throwable escapes directly
			// without sneakyThrow.
			throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1044));
		}
	}

	/**
	 * Constructor with a parent.
	 */
	public EditionOptionsBuilder(BuilderParent parent, EmptyHolder holder) {
		// The parent is passed to the superclass, and holder is not used.
		super(parent);
		try {
			// Refuses to be created after a fixed date
			if (new Date().after(new Date(0x19f8567d119L ^ 0x1d19L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 42, 21, 2191));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
