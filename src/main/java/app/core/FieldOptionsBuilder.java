/*
 * Builds FieldOptions messages from values merged in from another FieldOptions or parsed from a
 * coded reader, and buildPartial copies them into a new message. The int bitField holds the shared
 * state. Bits 1 to 256 mark which scalar fields are set. Bits 512, 1024 and 8192 mark that the
 * targets, editionDefaults and uninterpretedOption lists are private mutable copies. Bits 2048 and
 * 4096 mark that features and featureSupport are set. Each message-typed or list field lives
 * either in its plain field or, once its get...FieldBuilder method runs, in a nested builder that
 * takes over and leaves the plain field null.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;


public final class FieldOptionsBuilder extends GeneratedBuilderBase implements FieldOptionsView {
	/**
	 * Encoded message text. Each use passes a start index, a length and a key to
	 * MingtuTextCodec.decodeShorts.
	 */
	private static final short[] ENCODED_STRINGS = {19845, -27251, 26845, 21421, 20713, -30630, 29175, 25747, 24141, 20879,
			25760, -845, -30648, 20767, 21210, -25810, -27668, -32760, 20585, 26127, 29175, 18855, -28241, 27903, 22415,
			21707, -29576, 30165, 24753, 23151, 21933, 24706, -1903, -29590, 21821, 22264, -24820, -26674, -31702,
			21579, 25133, 30165, 19848, -27264, 26832, 21408, 20708, -30633, 29178, 25758, 24128, 20866, 25773, -834,
			-30651, 20754, 21207, -25821, -27679, -32763, 20580, 26114, 29178};
	/**
	 * Bits 1 (ctype), 2 (packed), 4 (jstype), 8 (lazy), 16 (unverifiedLazy), 32 (deprecated), 64
	 * (weak), 128 (debugRedact) and 256 (retention) mark presence. For example, merging only
	 * packed leaves the field at 2.
	 */
	public int bitField;
	/**
	 * Stored as the enum's number rather than the enum, so parsing keeps only numbers that
	 * CType.forNumber recognizes.
	 */
	public int ctype;
	public boolean packed;
	public int jstype;
	public boolean lazy;
	public boolean unverifiedLazy;
	public boolean deprecated;
	public boolean weak;
	public boolean debugRedact;
	public int retention;
	/**
	 * Holds TargetKind numbers. It starts as the shared empty list and is copied into an ArrayList
	 * only by makeTargetsMutable, which sets bit 512.
	 */
	public List<Integer> targets;
	/**
	 * Meaningful only while editionDefaultsBuilder is null, since getEditionDefaultsFieldBuilder
	 * hands the list to the builder and sets this field to null.
	 */
	public List<EditionDefaultEntry> editionDefaults;
	public RepeatedFieldBuilder<EditionDefaultEntry, EditionDefaultEntryBuilder, EditionDefaultEntryView> editionDefaultsBuilder;
	/**
	 * Holds the plain value while featuresBuilder is null. After getFeaturesFieldBuilder runs, the
	 * builder owns the value and this stays null.
	 */
	public FeatureSet features;
	public SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> featuresBuilder;
	public FeatureSupportData featureSupport;
	public SingleFieldBuilder<FeatureSupportData, EditionOptionsBuilder, SizeAware> featureSupportBuilder;
	public List<UninterpretedOption> uninterpretedOption;
	public RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker> uninterpretedOptionBuilder;

	/**
	 * Every list starts as the shared empty list, so the mutable-copy bits stay clear until the
	 * first write. When alwaysUseFieldBuilders is set, all four nested builders are created at
	 * once, and the date check runs only in that branch.
	 */
	public FieldOptionsBuilder() throws Throwable {
		this.ctype = 0;
		this.jstype = 0;
		this.retention = 0;
		this.targets = Collections.emptyList();
		this.editionDefaults = Collections.emptyList();
		this.uninterpretedOption = Collections.emptyList();
		if (GeneratedMessage.alwaysUseFieldBuilders) {
			this.getEditionDefaultsFieldBuilder();
			this.getFeaturesFieldBuilder();
			this.getFeatureSupportFieldBuilder();
			this.getUninterpretedOptionFieldBuilder();
			// Refuses to work after a fixed date
			if (new Date().after(new Date(0x19f8567e939L ^ 0x2539L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 959));
			}
		}
	}

	@Override
	public MessageInfo getFieldAccessTable() {
		// Binds the message and builder classes on the shared DescriptorHolder table via c, then
		// returns that same instance on each call.
		MessageInfo messageInfo = DescriptorHolder.FIELD_OPTIONS_INFO;
		messageInfo.c(FieldOptions.class, FieldOptionsBuilder.class);
		return messageInfo;
	}

	@Override
	public FieldOptions buildPartial() {
		FieldOptions fieldOptions = new FieldOptions(this, null);
		// A private mutable targets list is wrapped unmodifiable and bit 512 cleared. A later
		// write through this builder then makes a fresh copy instead of changing the list the
		// message now shares.
		if ((this.bitField & 512) != 0) {
			this.targets = Collections.unmodifiableList(this.targets);
			this.bitField &= -513;
		}
		fieldOptions.targets_ = this.targets;
		RepeatedFieldBuilder<EditionDefaultEntry, EditionDefaultEntryBuilder, EditionDefaultEntryView> repeatedFieldBuilderV3 = this.editionDefaultsBuilder;
		List<EditionDefaultEntry> editionDefaultsList;
		// Without a nested builder, the plain list is frozen the same way under bit 1024. With
		// one, the builder's d() supplies the list.
		if (repeatedFieldBuilderV3 == null) {
			if ((this.bitField & 1024) != 0) {
				this.editionDefaults = Collections.unmodifiableList(this.editionDefaults);
				this.bitField &= -1025;
			}
			editionDefaultsList = this.editionDefaults;
		} else {
			editionDefaultsList = repeatedFieldBuilderV3.d();
		}
		fieldOptions.editionDefaults_ = editionDefaultsList;
		RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker> repeatedFieldBuilderV32 = this.uninterpretedOptionBuilder;
		List<UninterpretedOption> uninterpretedOptionList;
		if (repeatedFieldBuilderV32 == null) {
			// Same freezing step for uninterpretedOption, keyed on bit 8192.
			if ((this.bitField & 8192) != 0) {
				this.uninterpretedOption = Collections.unmodifiableList(this.uninterpretedOption);
				this.bitField &= -8193;
			}
			uninterpretedOptionList = this.uninterpretedOption;
		} else {
			uninterpretedOptionList = repeatedFieldBuilderV32.d();
		}
		fieldOptions.uninterpretedOption_ = uninterpretedOptionList;
		// Translates builder bits into message bits. Scalar bits 1 to 256 keep their values, but
		// features moves from 2048 to 512 and featureSupport from 4096 to 1024, because the list
		// bits have no counterpart in the message. For example, bitField 2048|2 yields 512|2.
		int i2 = this.bitField;
		if (i2 != 0) {
			int i3 = 0;
			if ((i2 & 1) != 0) {
				fieldOptions.ctype_ = this.ctype;
				i3 = 0 | 1;
			}
			if ((i2 & 2) != 0) {
				fieldOptions.packed_ = this.packed;
				i3 |= 2;
			}
			if ((i2 & 4) != 0) {
				fieldOptions.jstype_ = this.jstype;
				i3 |= 4;
			}
			if ((i2 & 8) != 0) {
				fieldOptions.lazy_ = this.lazy;
				i3 |= 8;
			}
			if ((i2 & 16) != 0) {
				fieldOptions.unverifiedLazy_ = this.unverifiedLazy;
				i3 |= 16;
			}
			if ((i2 & 32) != 0) {
				fieldOptions.deprecated_ = this.deprecated;
				i3 |= 32;
			}
			if ((i2 & 64) != 0) {
				fieldOptions.weak_ = this.weak;
				i3 |= 64;
			}
			if ((i2 & 128) != 0) {
				fieldOptions.debugRedact_ = this.debugRedact;
				i3 |= 128;
			}
			if ((i2 & 256) != 0) {
				fieldOptions.retention_ = this.retention;
				i3 |= 256;
			}
			if ((i2 & 2048) != 0) {
				SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> singleFieldBuilderV3 = this.featuresBuilder;
				// Takes the plain value when no nested builder exists, otherwise the value built
				// by the builder's b().
				fieldOptions.features_ = singleFieldBuilderV3 == null ? this.features : (FeatureSet) singleFieldBuilderV3.b();
				i3 |= 512;
			}
			if ((i2 & 4096) != 0) {
				SingleFieldBuilder<FeatureSupportData, EditionOptionsBuilder, SizeAware> singleFieldBuilderV32 = this.featureSupportBuilder;
				fieldOptions.featureSupport_ = singleFieldBuilderV32 == null ? this.featureSupport : (FeatureSupportData) singleFieldBuilderV32.b();
				i3 |= 1024;
			}
			// Stores the collected presence bits on the new message; when bitField is 0 this step
			// is skipped entirely.
			FieldOptions.access$23076(fieldOptions, i3);
		}
		this.onBuilt();
		return fieldOptions;
	}

	public final RepeatedFieldBuilder<EditionDefaultEntry, EditionDefaultEntryBuilder, EditionDefaultEntryView> getEditionDefaultsFieldBuilder() {
		if (this.editionDefaultsBuilder == null) {
			// Created once. It receives the current list and whether that list is already a
			// private copy (bit 1024). Other code then tests the builder for null before touching
			// the plain field.
			this.editionDefaultsBuilder = new RepeatedFieldBuilder<>(this.editionDefaults, (this.bitField & 1024) != 0, this.getParentForChildren(), this.isClean);
			this.editionDefaults = null;
		}
		return this.editionDefaultsBuilder;
	}

	public final SingleFieldBuilder<FeatureSupportData, EditionOptionsBuilder, SizeAware> getFeatureSupportFieldBuilder() {
		if (this.featureSupportBuilder == null) {
			FeatureSupportData featureSupportData;
			// The builder is seeded with the plain featureSupport value, or the default instance
			// when that is null, and the plain field is then cleared.
			if (this.featureSupportBuilder == null) {
				featureSupportData = this.featureSupport;
				if (featureSupportData == null) {
					featureSupportData = FeatureSupportData.getDefaultInstance();
				}
			} else {
				featureSupportData = (FeatureSupportData) this.featureSupportBuilder.d();
			}
			this.featureSupportBuilder = new SingleFieldBuilder<>(featureSupportData, this.getParentForChildren(), this.isClean);
			this.featureSupport = null;
		}
		return this.featureSupportBuilder;
	}

	public final SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> getFeaturesFieldBuilder() {
		if (this.featuresBuilder == null) {
			// Seeds from getFeatures, which still reads the plain field here because
			// featuresBuilder is null at this point.
			this.featuresBuilder = new SingleFieldBuilder<>(this.getFeatures(), this.getParentForChildren(), this.isClean);
			this.features = null;
		}
		return this.featuresBuilder;
	}

	public final RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker> getUninterpretedOptionFieldBuilder() {
		if (this.uninterpretedOptionBuilder == null) {
			// Same hand-over as editionDefaults, keyed on bit 8192.
			this.uninterpretedOptionBuilder = new RepeatedFieldBuilder<>(this.uninterpretedOption, (this.bitField & 8192) != 0, this.getParentForChildren(), this.isClean);
			this.uninterpretedOption = null;
		}
		return this.uninterpretedOptionBuilder;
	}

	@Override
	public BuildableMessage build() {
		// Unlike buildPartial, this rejects a message whose isInitialized is false by throwing the
		// exception from BuilderAlias.
		FieldOptions fieldOptions = this.buildPartial();
		if (!fieldOptions.isInitialized()) {
			throw BuilderAlias.uninitializedMessageException(fieldOptions);
		}
		return fieldOptions;
	}

	public FieldOptionsBuilder mergeFrom(FieldOptions fieldOptions) {
		// Merging the default instance changes nothing, so this returns early on an identity
		// match.
		if (fieldOptions == FieldOptions.getDefaultInstance()) {
			return this;
		}
		// Each scalar is copied only when present in the source. It overwrites any value here and
		// sets the matching bit.
		if (fieldOptions.hasCtype()) {
			CType cType = fieldOptions.getCtype();
			Objects.requireNonNull(cType);
			this.bitField |= 1;
			this.ctype = cType.getNumber();
			this.onChanged();
		}
		if (fieldOptions.hasPacked()) {
			this.packed = fieldOptions.getPacked();
			this.bitField |= 2;
			this.onChanged();
		}
		if (fieldOptions.hasJstype()) {
			JSType jSType = fieldOptions.getJstype();
			Objects.requireNonNull(jSType);
			this.bitField |= 4;
			this.jstype = jSType.getNumber();
			this.onChanged();
		}
		if (fieldOptions.hasLazy()) {
			this.lazy = fieldOptions.getLazy();
			this.bitField |= 8;
			this.onChanged();
		}
		if (fieldOptions.hasUnverifiedLazy()) {
			this.unverifiedLazy = fieldOptions.getUnverifiedLazy();
			this.bitField |= 16;
			this.onChanged();
		}
		if (fieldOptions.hasDeprecated()) {
			this.deprecated = fieldOptions.getDeprecated();
			this.bitField |= 32;
			this.onChanged();
		}
		if (fieldOptions.hasWeak()) {
			this.weak = fieldOptions.getWeak();
			this.bitField |= 64;
			this.onChanged();
		}
		if (fieldOptions.hasDebugRedact()) {
			this.debugRedact = fieldOptions.getDebugRedact();
			this.bitField |= 128;
			this.onChanged();
		}
		if (fieldOptions.hasRetention()) {
			RetentionKind retentionKind = fieldOptions.getRetention();
			Objects.requireNonNull(retentionKind);
			this.bitField |= 256;
			this.retention = retentionKind.getNumber();
			this.onChanged();
		}
		// An empty local list adopts the source's list without copying and clears bit 512, so the
		// next add copies it first. Otherwise the source entries are appended to a private copy.
		if (!fieldOptions.targets_.isEmpty()) {
			if (this.targets.isEmpty()) {
				this.targets = fieldOptions.targets_;
				this.bitField &= -513;
			} else {
				this.makeTargetsMutable();
				this.targets.addAll(fieldOptions.targets_);
			}
			this.onChanged();
		}
		RepeatedFieldBuilder<EditionDefaultEntry, EditionDefaultEntryBuilder, EditionDefaultEntryView> repeatedFieldBuilderV3 = this.editionDefaultsBuilder;
		if (repeatedFieldBuilderV3 == null) {
			if (!fieldOptions.editionDefaults_.isEmpty()) {
				if (this.editionDefaults.isEmpty()) {
					this.editionDefaults = fieldOptions.editionDefaults_;
					this.bitField &= -1025;
				} else {
					this.makeEditionDefaultsMutable();
					this.editionDefaults.addAll(fieldOptions.editionDefaults_);
				}
				this.onChanged();
			}
		} else if (!fieldOptions.editionDefaults_.isEmpty()) {
			// If the nested builder reports g() true, it is detached and dropped, and the source
			// list is adopted as the plain list. A builder is recreated only when
			// alwaysUseFieldBuilders is set. Otherwise the source entries are added through b().
			if (this.editionDefaultsBuilder.g()) {
				this.editionDefaultsBuilder.a = null;
				this.editionDefaultsBuilder = null;
				this.editionDefaults = fieldOptions.editionDefaults_;
				this.bitField &= -1025;
				this.editionDefaultsBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.getEditionDefaultsFieldBuilder() : null;
			} else {
				this.editionDefaultsBuilder.b(fieldOptions.editionDefaults_);
			}
		}
		if (fieldOptions.hasFeatures()) {
			FeatureSet featureSet = fieldOptions.getFeatures();
			SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> singleFieldBuilderV3 = this.featuresBuilder;
			// A features value already set to something other than the default is merged field by
			// field through a nested builder created on the spot. An unset or default value is
			// simply replaced. An existing nested builder receives the source via e().
			if (singleFieldBuilderV3 == null) {
				if ((this.bitField & 2048) != 0) {
					FeatureSet currentFeatures = this.features;
					if (currentFeatures != null && currentFeatures != FeatureSet.getDefaultInstance()) {
						this.bitField |= 2048;
						this.onChanged();
						((OptionsBuilder4) this.getFeaturesFieldBuilder().c()).mergeFeatureSet(featureSet);
					} else {
						this.features = featureSet;
					}
				} else {
					this.features = featureSet;
				}
			} else {
				singleFieldBuilderV3.e(featureSet);
			}
			// After either nested-builder path, this.features is null. So this sets bit 2048 only
			// on the replace path; the merge path set it above.
			if (this.features != null) {
				this.bitField |= 2048;
				this.onChanged();
			}
		}
		// Same merge rules as features, applied to featureSupport under bit 4096.
		if (fieldOptions.hasFeatureSupport()) {
			FeatureSupportData featureSupportData = fieldOptions.getFeatureSupport();
			SingleFieldBuilder<FeatureSupportData, EditionOptionsBuilder, SizeAware> singleFieldBuilderV32 = this.featureSupportBuilder;
			if (singleFieldBuilderV32 == null) {
				if ((this.bitField & 4096) != 0) {
					FeatureSupportData currentFeatureSupport = this.featureSupport;
					if (currentFeatureSupport != null && currentFeatureSupport != FeatureSupportData.getDefaultInstance()) {
						this.bitField |= 4096;
						this.onChanged();
						((EditionOptionsBuilder) this.getFeatureSupportFieldBuilder().c()).mergeFeatureSupport(featureSupportData);
					} else {
						this.featureSupport = featureSupportData;
					}
				} else {
					this.featureSupport = featureSupportData;
				}
			} else {
				singleFieldBuilderV32.e(featureSupportData);
			}
			if (this.featureSupport != null) {
				this.bitField |= 4096;
				this.onChanged();
			}
		}
		if (this.uninterpretedOptionBuilder == null) {
			if (!fieldOptions.uninterpretedOption_.isEmpty()) {
				if (this.uninterpretedOption.isEmpty()) {
					this.uninterpretedOption = fieldOptions.uninterpretedOption_;
					this.bitField &= -8193;
				} else {
					this.makeUninterpretedOptionMutable();
					this.uninterpretedOption.addAll(fieldOptions.uninterpretedOption_);
				}
				this.onChanged();
			}
		} else if (!fieldOptions.uninterpretedOption_.isEmpty()) {
			if (this.uninterpretedOptionBuilder.g()) {
				this.uninterpretedOptionBuilder.a = null;
				this.uninterpretedOptionBuilder = null;
				this.uninterpretedOption = fieldOptions.uninterpretedOption_;
				this.bitField &= -8193;
				this.uninterpretedOptionBuilder = GeneratedMessage.alwaysUseFieldBuilders ? this.getUninterpretedOptionFieldBuilder() : null;
			} else {
				this.uninterpretedOptionBuilder.b(fieldOptions.uninterpretedOption_);
			}
		}
		// Extension fields and unknown fields are merged last, followed by one more change
		// notification.
		this.mergeExtensionFields(fieldOptions);
		this.mergeUnknownFields(fieldOptions.getUnknownFields());
		this.onChanged();
		return this;
	}

	@Override
	public MergeableBuilder mergeFrom(BuildableMessage message) {
		if (message instanceof FieldOptions) {
			this.mergeFrom((FieldOptions) message);
		} else {
			super.mergeFromMessageObject(message);
		}
		return this;
	}

	@Override
	public BuildableMessage getDefaultMessageForType() {
		return FieldOptions.getDefaultInstance();
	}

	@Override
	public Descriptor2 getDescriptorForType() {
		return DescriptorHolder.FIELD_OPTIONS_DESCRIPTOR;
	}

	@Override
	public final boolean isInitialized() {
		// Features are checked only when bit 2048 is set. Each uninterpreted option, read from the
		// plain list or from the nested builder's b list, must itself be initialized, and then
		// extensions are checked.
		if ((this.bitField & 2048) != 0 && !this.getFeatures().isInitialized()) {
			return false;
		}
		for (int i2 = 0; i2 < (this.uninterpretedOptionBuilder == null ? this.uninterpretedOption.size() : this.uninterpretedOptionBuilder.f()); ++i2) {
			RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker> repeatedFieldBuilderV3 = this.uninterpretedOptionBuilder;
			UninterpretedOption uninterpretedOption = (UninterpretedOption) (repeatedFieldBuilderV3 == null ? this.uninterpretedOption.get(i2) : (GeneratedMessage) repeatedFieldBuilderV3.b.get(i2));
			if (uninterpretedOption.isInitialized()) continue;
			return false;
		}
		return this.extensionsAreInitialized();
	}

	@Override
	public BuilderAlias mergeFromMessageObject(BuildableMessage message) {
		if (message instanceof FieldOptions) {
			this.mergeFrom((FieldOptions) message);
		} else {
			super.mergeFromMessageObject(message);
		}
		return this;
	}

	@Override
	public BaseMessage getDefaultInstanceForType() {
		return FieldOptions.getDefaultInstance();
	}

	/**
	 * Same setup as the no-argument constructor, but it passes runnable2 to the superclass and
	 * rethrows any throwable through sneakyThrow so no checked exception is declared.
	 */
	public FieldOptionsBuilder(Runnable2 runnable2, EmptyHolder nothing) {
		super(runnable2);
		try {
			this.ctype = 0;
			this.jstype = 0;
			this.retention = 0;
			this.targets = Collections.emptyList();
			this.editionDefaults = Collections.emptyList();
			this.uninterpretedOption = Collections.emptyList();
			if (GeneratedMessage.alwaysUseFieldBuilders) {
				this.getEditionDefaultsFieldBuilder();
				this.getFeaturesFieldBuilder();
				this.getFeatureSupportFieldBuilder();
				this.getUninterpretedOptionFieldBuilder();
				// Refuses to work after a fixed date
				if (new Date().after(new Date(0x19f8567dc1eL ^ 0x101eL))) {
					throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 42, 21, 946));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same setup again with the superclass's no-argument constructor and its own slice of
	 * ENCODED_STRINGS.
	 */
	public FieldOptionsBuilder(EmptyHolder nothing) {
		try {
			this.ctype = 0;
			this.jstype = 0;
			this.retention = 0;
			this.targets = Collections.emptyList();
			this.editionDefaults = Collections.emptyList();
			this.uninterpretedOption = Collections.emptyList();
			if (GeneratedMessage.alwaysUseFieldBuilders) {
				this.getEditionDefaultsFieldBuilder();
				this.getFeaturesFieldBuilder();
				this.getFeatureSupportFieldBuilder();
				this.getUninterpretedOptionFieldBuilder();
				// Refuses to work after a fixed date
				if (new Date().after(new Date(0x19f8567cb91L ^ 0x791L))) {
					throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 21, 1949));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void makeEditionDefaultsMutable() {
		// Copies the list into an ArrayList only once. Bit 1024 then marks it as owned, so later
		// calls do nothing until buildPartial or a merge clears the bit.
		if ((this.bitField & 1024) == 0) {
			this.editionDefaults = new ArrayList<>(this.editionDefaults);
			this.bitField |= 1024;
		}
	}

	public final void makeTargetsMutable() {
		if ((this.bitField & 512) == 0) {
			this.targets = new ArrayList<>(this.targets);
			this.bitField |= 512;
		}
	}

	public final void makeUninterpretedOptionMutable() {
		if ((this.bitField & 8192) == 0) {
			this.uninterpretedOption = new ArrayList<>(this.uninterpretedOption);
			this.bitField |= 8192;
		}
	}

	/**
	 * Never returns null. It falls back to the default instance when no value is set, and reads
	 * the nested builder's d() once a builder exists.
	 */
	public FeatureSet getFeatures() {
		SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> singleFieldBuilderV3 = this.featuresBuilder;
		if (singleFieldBuilderV3 == null) {
			FeatureSet featureSet = this.features;
			return featureSet == null ? FeatureSet.getDefaultInstance() : featureSet;
		}
		return singleFieldBuilderV3.d();
	}

	/**
	 * Reads tags until tag 0 or until parseUnknownField rejects a tag. Each tag is the field
	 * number times 8 plus the wire type. For example, 8 is field 1 as a varint (ctype), 154 is
	 * field 19 length-delimited (packed targets), and 7994 is field 999 length-delimited.
	 */
	public FieldOptionsBuilder mergeFromCodedInput(CodedReader2 codedInputStream, ExtensionRegistry2 extensionRegistryLite) {
		try {
			Objects.requireNonNull(extensionRegistryLite);
			boolean flowContext = false;
			try {
				while (!flowContext) {
					try {
						int i2 = codedInputStream.readTag();
						switch (i2) {
						default: {
							// An unknown tag that parseUnknownField does not accept falls through
							// into case 0 and ends the loop.
							if (this.parseUnknownField(codedInputStream, extensionRegistryLite, i2)) continue;
						}
						case 0: {
							flowContext = true;
							break;
						}
						case 8: {
							// An enum number that forNumber does not recognize is kept as an
							// unknown varint under its field number instead of being dropped, and
							// the presence bit stays clear.
							int n = codedInputStream.readRawVarint32();
							CType cType = CType.forNumber(n);
							if (cType == null) {
								this.mergeUnknownVarintField(1, n);
								break;
							}
							this.ctype = n;
							this.bitField |= 1;
							break;
						}
						case 16: {
							// Each boolean field takes its value from hasNextTag and sets its own
							// bit.
							this.packed = codedInputStream.hasNextTag();
							this.bitField |= 2;
							break;
						}
						case 24: {
							this.deprecated = codedInputStream.hasNextTag();
							this.bitField |= 32;
							break;
						}
						case 40: {
							this.lazy = codedInputStream.hasNextTag();
							this.bitField |= 8;
							break;
						}
						case 48: {
							int n = codedInputStream.readRawVarint32();
							JSType jSType = JSType.forNumber(n);
							if (jSType == null) {
								this.mergeUnknownVarintField(6, n);
								break;
							}
							this.jstype = n;
							this.bitField |= 4;
							break;
						}
						case 80: {
							this.weak = codedInputStream.hasNextTag();
							this.bitField |= 64;
							break;
						}
						case 120: {
							this.unverifiedLazy = codedInputStream.hasNextTag();
							this.bitField |= 16;
							break;
						}
						case 128: {
							this.debugRedact = codedInputStream.hasNextTag();
							this.bitField |= 128;
							break;
						}
						case 136: {
							int n = codedInputStream.readRawVarint32();
							RetentionKind retentionKind = RetentionKind.forNumber(n);
							if (retentionKind == null) {
								this.mergeUnknownVarintField(17, n);
								break;
							}
							this.retention = n;
							this.bitField |= 256;
							break;
						}
						case 152: {
							int n = codedInputStream.readRawVarint32();
							TargetKind targetKind = TargetKind.forNumber(n);
							if (targetKind == null) {
								this.mergeUnknownVarintField(19, n);
								break;
							}
							// Each valid target is appended to a private copy of the list. Lists
							// get no presence bit beyond the mutable-copy bit.
							this.makeTargetsMutable();
							this.targets.add(n);
							break;
						}
						case 154: {
							// Packed list of targets
							int n = codedInputStream.pushLimit(codedInputStream.readLength());
							while (codedInputStream.getBytesUntilLimit() > 0) {
								int n2 = codedInputStream.readRawVarint32();
								TargetKind targetKind = TargetKind.forNumber(n2);
								if (targetKind == null) {
									this.mergeUnknownVarintField(19, n2);
									continue;
								}
								this.makeTargetsMutable();
								this.targets.add(n2);
							}
							codedInputStream.popLimit(n);
							break;
						}
						case 162: {
							// A parsed entry goes to the plain list, or to the nested builder via
							// c() when one exists.
							EditionDefaultEntry editionDefault = (EditionDefaultEntry) codedInputStream.readMessage(EditionDefaultEntry.parser(), extensionRegistryLite);
							if (this.editionDefaultsBuilder == null) {
								this.makeEditionDefaultsMutable();
								this.editionDefaults.add(editionDefault);
								break;
							}
							this.editionDefaultsBuilder.c(editionDefault);
							break;
						}
						case 170: {
							// Parses straight into the nested builder's c() object, creating the
							// builder if needed, so repeated occurrences merge into one value.
							codedInputStream.readMessageInto(this.getFeaturesFieldBuilder().c(), extensionRegistryLite);
							this.bitField |= 2048;
							break;
						}
						case 178: {
							codedInputStream.readMessageInto(this.getFeatureSupportFieldBuilder().c(), extensionRegistryLite);
							this.bitField |= 4096;
							break;
						}
						case 7994: {
							UninterpretedOption uninterpretedOption = (UninterpretedOption) codedInputStream.readMessage(UninterpretedOption.parser(), extensionRegistryLite);
							if (this.uninterpretedOptionBuilder == null) {
								this.makeUninterpretedOptionMutable();
								this.uninterpretedOption.add(uninterpretedOption);
								break;
							}
							this.uninterpretedOptionBuilder.c(uninterpretedOption);
							break;
						}
						}
					} catch (InvalidProtocolBufferException invalidProtocolBufferException) {
						// A protocol error is rethrown as its underlying IO exception when it
						// wraps one.
						throw invalidProtocolBufferException.unwrapIOException();
					}
				}
				return this;
			} finally {
				// Runs even when parsing throws, so listeners are told about a partially merged
				// state.
				this.onChanged();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public MergingBuilder setCallbacks(CodedReader2 inputStream, ExtensionRegistry2 extensionRegistry) {
		// All three reader entry points delegate to mergeFromCodedInput.
		return this.mergeFromCodedInput(inputStream, extensionRegistry);
	}

	@Override
	public BuilderAlias mergeFromStream(CodedReader2 inputStream, ExtensionRegistry2 extensionRegistry) {
		return this.mergeFromCodedInput(inputStream, extensionRegistry);
	}

	@Override
	public MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 inputStream, ExtensionRegistry2 extensionRegistry) {
		return this.mergeFromCodedInput(inputStream, extensionRegistry);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the erased T lets the original throwable propagate without a
		// throws clause.
		throw (T) thrown;
	}
}
