/*
 * Accumulates a repeated list of FeatureSetDefault entries and two optional edition numbers, then
 * assembles them into a FeatureSetDefaults message. The list is held in defaults_ while
 * defaultsBuilder_ is null, and in the field builder otherwise. Every method checks
 * defaultsBuilder_ first to pick the active store. Data enters through mergeFromSettings, which
 * copies from another message, or mergeFromStream6, which reads wire-format tags. It leaves
 * through getTransitionOptions or build. bitField is the shared state: bit 1 means defaults_ is a
 * private mutable copy, bit 2 means the minimum edition is set, and bit 4 means the maximum
 * edition is set.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class FeatureSetDefaultsBuilder extends AbstractMessageBuilder<FeatureSetDefaultsBuilder> implements FeatureSetDefaultsBuilderOwner {
   public int bitField;
   /**
    * Starts as a shared immutable empty list and may later be another message's list.
    * ensureDefaultsIsMutable must run before any add.
    */
   public List<FeatureSetDefault> defaults_ = Collections.emptyList();
   public RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> defaultsBuilder_;
   /**
    * Both edition fields hold raw enum numbers. They count only when bit 2 (minimum) or bit 4
    * (maximum) of bitField is set.
    */
   public int minimumEdition_ = 0;
   public int maximumEdition_ = 0;

   @Override
   public MessageInfo getAccessorTable() {
      MessageInfo accessorTable = DescriptorHolder.featureSetDefaultsAccessorTable;
      // The table is initialized with the message and builder classes before it is handed out.
      accessorTable.initialize(FeatureSetDefaults.class, FeatureSetDefaultsBuilder.class);
      return accessorTable;
   }


   /**
    * Creates a builder with no parent. This constructor declares Throwable, so the date failure
    * escapes directly.
    */
   public FeatureSetDefaultsBuilder() throws Throwable {
      super((Runnable2)null);
      // Refuses to run once a fixed expiry date has passed.
      if (new Date().after(new Date(0x19f8567c845L ^ 0x445L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings9, 0, 21, 1992));
      }
   }

   /**
    * Creates a builder attached to a parent, which receives change notices. The checked Throwable
    * from the date check escapes through rethrowUnchecked.
    */
   public FeatureSetDefaultsBuilder(Runnable2 parent, ConstructorMarker marker) {
      super(parent);
      try {
         if (new Date().after(new Date(0x19f8567dd98L ^ 0x1198L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings9, 42, 21, 565));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public FeatureSetDefaultsBuilder(ConstructorMarker marker) {
      super((Runnable2)null);
      try {
         if (new Date().after(new Date(0x19f8567e82dL ^ 0x242dL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings9, 21, 21, 603));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Three 21-entry slices at offsets 0, 21 and 42 hold the failure texts of the three
    * constructors: 63 entries in all.
    */
   private static final short[] encodedStrings9 = new short[]{(short)18930, (short)-28166, (short)27818, (short)22490, (short)21662, (short)-29651, (short)30080, (short)24804, (short)23098, (short)22008, (short)24791, (short)-1852, (short)-29633, (short)21864, (short)22189, (short)-24743, (short)-26725, (short)-31617, (short)21534, (short)25208, (short)30080, (short)19553, (short)-27543, (short)26937, (short)21065, (short)20749, (short)-30274, (short)28691, (short)25975, (short)24489, (short)20587, (short)25924, (short)-681, (short)-30292, (short)20731, (short)21310, (short)-25910, (short)-28152, (short)-32276, (short)20877, (short)26603, (short)28691, (short)19471, (short)-27641, (short)26967, (short)21031, (short)20835, (short)-30256, (short)28797, (short)25881, (short)24519, (short)20485, (short)25898, (short)-711, (short)-30270, (short)20629, (short)21328, (short)-25948, (short)-28058, (short)-32382, (short)20963, (short)26501, (short)28797};

   @Override
   public ProtoMessage getDefaultInstanceForType() {
      return FeatureSetDefaults.getDefaultInstance();
   }

   @Override
   public Message getDefaultMessageForType() {
      return FeatureSetDefaults.getDefaultInstance();
   }

   @Override
   public Descriptor2 getDescriptorForType() {
      return DescriptorHolder.featureSetDefaultsDescriptor;
   }

   @Override
   public Message build() {
      // Assembles the message through getTransitionOptions, then rejects it if any entry reports
      // that it is not initialized.
      FeatureSetDefaults result = this.getTransitionOptions();
      if (!result.isInitialized()) {
         throw BuilderAlias.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public FeatureSetDefaults getTransitionOptions() {
      FeatureSetDefaults result = new FeatureSetDefaults(this, null);
      RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> builder = this.defaultsBuilder_;
      int presentBits = 1;
      List<FeatureSetDefault> defaults;
      if (builder == null) {
         // When bit 1 is set, the private list is frozen and the bit is cleared. The message and
         // this builder then share it read-only, and the next add through ensureDefaultsIsMutable
         // copies it first.
         if ((this.bitField & 1) != 0) {
            this.defaults_ = Collections.unmodifiableList(this.defaults_);
            this.bitField &= -2;
         }

         defaults = this.defaults_;
      } else {
         defaults = builder.build();
      }

      result.defaults_ = defaults;
      // Builder bits map to message bits: bit 2 maps to 1 and bit 4 maps to 2. For example,
      // bitField 6 gives 3, bitField 4 gives 2 and bitField 2 gives 1. If the value read here is
      // 0, no presence bits are added.
      int bits = this.bitField;
      if (bits != 0) {
         if ((bits & 2) != 0) {
            result.minimumEdition_ = this.minimumEdition_;
         } else {
            presentBits = 0;
         }

         if ((bits & 4) != 0) {
            result.maximumEdition_ = this.maximumEdition_;
            presentBits |= 2;
         }

         FeatureSetDefaults.addPresenceBits(result, presentBits);
      }

      this.markDirty();
      return result;
   }


   public FeatureSetDefaultsBuilder mergeFromSettings(FeatureSetDefaults other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == FeatureSetDefaults.getDefaultInstance()) {
         return this;
      }
      if (this.defaultsBuilder_ == null) {
         if (!other.defaults_.isEmpty()) {
            // With an empty own list, the other message's list is adopted without copying.
            // Clearing bit 1 marks it as not owned, so a later add copies it first.
            if (this.defaults_.isEmpty()) {
               this.defaults_ = other.defaults_;
               this.bitField &= -2;
            } else {
               // Otherwise the list is made private, then the other message's entries are appended
               // after the existing ones.
               this.ensureDefaultsIsMutable();
               this.defaults_.addAll(other.defaults_);
            }
            this.onChanged();
         }
      } else if (!other.defaults_.isEmpty()) {
         if (this.defaultsBuilder_.isEmpty()) {
            // Drop the empty field builder and take over the other message's list.
            RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> oldBuilder = this.defaultsBuilder_;
            RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> newBuilder = null;
            // The empty field builder is detached so that it no longer reports to this builder.
            // The other message's list is then adopted directly.
            oldBuilder.parent = null;
            this.defaultsBuilder_ = null;
            List<FeatureSetDefault> list = this.defaults_ = other.defaults_;
            int bits = this.bitField &= -2;
            // When alwaysUseFieldBuilders is set, the adopted list is wrapped in a new field
            // builder. Passing bit 1, now clear, tells the wrapper the list is not its own.
            // defaults_ is nulled so only the field builder holds the list.
            if (GeneratedMessageBase.alwaysUseFieldBuilders) {
               if (this.defaultsBuilder_ == null) {
                  this.defaultsBuilder_ = new RepeatedFieldBuilder<>(list, (bits & 1) != 0, this.getChangeListener(), this.dirty);
                  this.defaults_ = null;
               }
               newBuilder = this.defaultsBuilder_;
            }
            // Without alwaysUseFieldBuilders, newBuilder stays null and the list remains in
            // defaults_.
            this.defaultsBuilder_ = newBuilder;
         } else {
            this.defaultsBuilder_.addAllMessages(other.defaults_);
         }
      }
      // Each edition is overwritten only when the other message has it. An absent edition keeps
      // this builder's current value and presence bit.
      if (other.hasMinimumEdition()) {
         EditionEnum minimumEdition = other.getMinimumEdition();
         Objects.requireNonNull(minimumEdition);
         this.bitField |= 2;
         this.minimumEdition_ = minimumEdition.getNumber();
         this.onChanged();
      }
      if (other.hasMaximumEdition()) {
         EditionEnum maximumEdition = other.getMaximumEdition();
         Objects.requireNonNull(maximumEdition);
         this.bitField |= 4;
         this.maximumEdition_ = maximumEdition.getNumber();
         this.onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
      return this;
   }

   @Override
   public MessageBuilder3 mergeFrom(Message other) {
      // A FeatureSetDefaults is merged field by field. Any other message goes to the superclass's
      // general merge.
      if (other instanceof FeatureSetDefaults) {
         return this.mergeFromSettings((FeatureSetDefaults)other);
      } else {
         super.mergeFromMessageObject(other);
         return this;
      }
   }

   @Override
   public BuilderAlias mergeFromMessageObject(Message other) {
      if (other instanceof FeatureSetDefaults) {
         return this.mergeFromSettings((FeatureSetDefaults)other);
      } else {
         super.mergeFromMessageObject(other);
         return this;
      }
   }

   @Override
   public final boolean isInitialized() {
      // Checks every entry in whichever store is active. An empty list counts as initialized.
      for(int index = 0; index < (this.defaultsBuilder_ == null ? this.defaults_.size() : this.defaultsBuilder_.getCount()); ++index) {
         RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> builder = this.defaultsBuilder_;
         if (!((FeatureSetDefault)(builder == null ? this.defaults_.get(index) : (GeneratedMessageBase)builder.messages.get(index))).isInitialized()) {
            return false;
         }
      }

      return true;
   }

   public FeatureSetDefaultsBuilder mergeFromStream6(CodedReader2 input, ExtensionRegistry registry) {
      try {
         Objects.requireNonNull(registry);
         boolean done = false;
         while (!done) {
            try {
               try {
                  // A tag is the field number shifted left 3, ORed with the wire type. So 10 is
                  // field 1 length-delimited (1<<3|2), 32 is field 4 varint (4<<3|0) and 40 is
                  // field 5 varint. Tag 0 ends the input.
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (tag == 10) {
                        FeatureSetDefault entry = input.readMessage(FeatureSetDefault.parser(), registry);
                        RepeatedFieldBuilder<FeatureSetDefault, FeaturesBuilder, DescriptorEntry> builder = this.defaultsBuilder_;
                        if (builder == null) {
                           this.ensureDefaultsIsMutable();
                           this.defaults_.add(entry);
                           continue;
                        }
                        builder.addMessage(entry);
                        continue;
                     }
                     if (tag == 32) {
                        int value = input.readEnum();
                        // An edition number unknown to EditionEnum is kept as an unknown varint
                        // under the same field number, 4 here or 5 below. The edition field and
                        // its bit are left untouched.
                        if (EditionEnum.forNumber(value) == null) {
                           this.mergeUnknownVarintField(4, value);
                           continue;
                        }
                        this.minimumEdition_ = value;
                        this.bitField |= 2;
                        continue;
                     }
                     if (tag == 40) {
                        int value = input.readEnum();
                        if (EditionEnum.forNumber(value) == null) {
                           this.mergeUnknownVarintField(5, value);
                           continue;
                        }
                        this.maximumEdition_ = value;
                        this.bitField |= 4;
                        continue;
                     }
                     // Other tags go to parseUnknownField. A false result ends the loop just as
                     // tag 0 does.
                     if (this.parseUnknownField(input, registry, tag)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (InvalidMessageException parseError) {
                  // Parse errors are converted through unwrapIOException before they propagate.
                  throw parseError.unwrapIOException();
               }
            } catch (Throwable failure) {
               // onChanged runs before the failure propagates, so entries already read stay in the
               // builder and the change is still reported.
               this.onChanged();
               throw failure;
            }
         }
         this.onChanged();
         return this;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public RequestBuilder2 setCallbacks(CodedReader2 input, ExtensionRegistry registry) {
      // All three stream-merge entry points delegate to mergeFromStream6.
      return this.mergeFromStream6(input, registry);
   }

   @Override
   public BuilderAlias mergeFromStream(CodedReader2 input, ExtensionRegistry registry) {
      return this.mergeFromStream6(input, registry);
   }

   @Override
   public MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 input, ExtensionRegistry registry) {
      return this.mergeFromStream6(input, registry);
   }

   public final void ensureDefaultsIsMutable() {
      // Copies the list at most once. Later calls do nothing until getTransitionOptions clears bit
      // 1 again.
      if ((this.bitField & 1) == 0) {
         this.defaults_ = new ArrayList<>(this.defaults_);
         this.bitField |= 1;
      }

   }

   /**
    * Rethrows any Throwable, checked or not, without a throws clause. It never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
