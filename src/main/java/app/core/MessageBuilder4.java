package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.util.Date;
import java.util.Map;
import java.util.Objects;


/**
 * Builder for BasicDataMessage. Field 1 "basic" is a DeviceInfo and field 2 "data" maps String
 * keys to ByteString values. In bitField, bit 1 marks "basic" as set and bit 2 marks "data" as
 * set.
 */
public final class MessageBuilder4 extends AbstractMessageBuilder<MessageBuilder4> implements BuilderView {
   private static final short[] encodedStrings10 = new short[]{(short) 18192, (short) -24808, (short) 25160, (short) 22840, (short) 23164, (short) -32049, (short) 31586, (short) 28166, (short) 21720, (short) 23322, (short) 28213, (short) -2522, (short) -32035, (short) 23434, (short) 22607, (short) -28229, (short) -26247, (short) -30051, (short) 23292, (short) 27802, (short) 31586, (short) 18120, (short) -24896, (short) 25488, (short) 22752, (short) 23460, (short) -31977, (short) 31418, (short) 28638, (short) 21760, (short) 23234, (short) 28653, (short) -2050, (short) -31995, (short) 23122, (short) 22935, (short) -28573, (short) -26463, (short) -29883, (short) 23332, (short) 27970, (short) 31418, (short) 19280, (short) -27816, (short) 28168, (short) 21880, (short) 22076, (short) -29041, (short) 30498, (short) 25158, (short) 22680, (short) 22362, (short) 25205, (short) -1434, (short) -29027, (short) 22474, (short) 21519, (short) -25093, (short) -27335, (short) -31011, (short) 22204, (short) 24794, (short) 30498, (short) 2318, (short) 2345, (short) 2353, (short) 2342, (short) 2347, (short) 2350, (short) 2339, (short) 2407, (short) 2346, (short) 2342, (short) 2359, (short) 2407, (short) 2337, (short) 2350, (short) 2338, (short) 2347, (short) 2339, (short) 2407, (short) 2345, (short) 2354, (short) 2346, (short) 2341, (short) 2338, (short) 2357, (short) 2429, (short) 2407, (short) 599, (short) 624, (short) 616, (short) 639, (short) 626, (short) 631, (short) 634, (short) 574, (short) 627, (short) 639, (short) 622, (short) 574, (short) 632, (short) 631, (short) 635, (short) 626, (short) 634, (short) 574, (short) 624, (short) 619, (short) 627, (short) 636, (short) 635, (short) 620, (short) 548, (short) 574, (short) 967, (short) 971, (short) 986, (short) 906, (short) 988, (short) 971, (short) 966, (short) 991, (short) 975};
   public int bitField;
   public DeviceInfo basic;
   public SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, UriLoaderFactory3> basicBuilder;
   public MapField<String, ByteString> dataBuilder;

   /**
    * When the build check is enabled, the nested "basic" builder is created up front. Construction
    * then throws once the current time is past a fixed instant.
    */
   public MessageBuilder4() throws Throwable {
      super((Runnable2)null);
      if (BasicDataMessage.isBuildCheckEnabled()) {
         this.getBasicBuilder();
         if (new Date().after(new Date(0x19f8567c757L ^ 0xb57L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings10, 0, 21, 2346));
         }
      }
   }

   public MessageBuilder4(SwitchMapHolder marker) {
      super((Runnable2)null);

      // The checked Throwable from the time check is rethrown unchecked, so this constructor
      // declares nothing.
      try {
         if (BasicDataMessage.isBuildCheckEnabled()) {
            this.getBasicBuilder();
            if (new Date().after(new Date(0x19f8567cf79L ^ 0x379L))) {
               throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings10, 42, 21, 1386));
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public MessageBuilder4(Runnable2 listener, SwitchMapHolder marker) {
      super(listener);

      try {
         if (BasicDataMessage.isBuildCheckEnabled()) {
            this.getBasicBuilder();
            if (new Date().after(new Date(0x19f8567d03dL ^ 0x1c3dL))) {
               throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings10, 21, 21, 2290));
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public BuilderBase mergeFromObject(MessageObject object) {
      if (object instanceof BasicDataMessage) {
         this.mergeFromMessage((BasicDataMessage)object);
      } else {
         super.mergeFrom(object);
      }
      return this;
   }

   @Override
   public MessageBuilder3 mergeFrom(MessageObject object) {
      if (object instanceof BasicDataMessage) {
         this.mergeFromMessage((BasicDataMessage)object);
      } else {
         super.mergeFrom(object);
      }
      return this;
   }

   @Override
   public FieldBuilder getMapField(int number) {
      if (number != 2) {
         throw new RuntimeException(HookLibLoader.concat(MingtuTextCodec.decodeShorts(encodedStrings10, 63, 26, 2375), number));
      }
      MapField<String, ByteString> field = this.dataBuilder;
      return field == null ? MapField.newEmptyMapField(MapDefaults.defaultStringMap) : field;
   }

   @Override
   public FieldBuilder getRepeatedField(int number) {
      if (number != 2) {
         throw new RuntimeException(HookLibLoader.concat(MingtuTextCodec.decodeShorts(encodedStrings10, 89, 26, 542), number));
      }
      return this.getDataMutable();
   }

   @Override
   public Descriptor2 getDescriptorForType() {
      return NetworkLibrary.BasicDataMessage_descriptor;
   }

   @Override
   public MessageInfo getAccessorTable() {
      MessageInfo info = NetworkLibrary.BasicDataMessage_fieldAccessorTable;
      // initialize runs on every call, binding the table to the message and builder classes.
      info.initialize(BasicDataMessage.class, MessageBuilder4.class);
      return info;
   }

   @Override
   public BasicDataMessage getTransitionOptions() {
      BasicDataMessage message = new BasicDataMessage(this, null);
      int bits = this.bitField;
      if (bits != 0) {
         int presence;
         if ((bits & 1) != 0) {
            SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, UriLoaderFactory3> builder = this.basicBuilder;
            message.basic_ = builder == null ? this.basic : builder.getMessageForUpdate();
            presence = 1;
         } else {
            presence = 0;
         }

         if ((bits & 2) != 0) {
            MapField<String, ByteString> data = this.dataBuilder;
            message.data_ = data == null ? MapField.newEmptyMapField(MapDefaults.defaultStringMap) : data;
            // Freezing the map lets the message and this builder share it. The next getDataMutable
            // copies it before any write.
            message.data_.mutable = false;
         }

         BasicDataMessage.orBitField(message, presence);
      }

      this.markDirty();
      return message;
   }

   /**
    * Switches "basic" from a plain field to a nested builder, starting from the default instance
    * when unset. Clearing the plain field leaves the builder as the only holder of the value.
    */
   public final SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, UriLoaderFactory3> getBasicBuilder() {
      SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, UriLoaderFactory3> builder = this.basicBuilder;
      if (builder == null) {
         DeviceInfo current;
         if (builder == null) {
            current = this.basic;
            if (current == null) {
               current = DeviceInfo.getDefaultInstance();
            }
         } else {
            current = builder.getMessage();
         }

         // The change listener and the clean flag are handed over so edits inside the nested
         // builder reach this builder.
         Runnable2 listener = this.getChangeListener();
         boolean clean = this.clean;
         this.basicBuilder = new SingleFieldBuilder<>(current, listener, clean);
         this.basic = null;
      }

      return this.basicBuilder;
   }

   /**
    * Copy-on-write access to the data map. Bit 2 is set and onChanged fires even when the caller
    * only reads.
    */
   public final MapField<String, ByteString> getDataMutable() {
      if (this.dataBuilder == null) {
         this.dataBuilder = MapField.newMapField(MapDefaults.defaultStringMap);
      }

      if (!this.dataBuilder.mutable) {
         this.dataBuilder = this.dataBuilder.copy();
      }

      this.bitField |= 2;
      this.onChanged();
      return this.dataBuilder;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public BasicDataMessage getOptions() {
      BasicDataMessage message = this.getTransitionOptions();
      if (!message.isInitialized()) {
         throw MessageBuilder3.toFieldList(message);
      }
      return message;
   }

   /**
    * Reads fields until tag 0 (end of input) or until parseUnknownField returns false. The
    * registry must be non-null.
    */
   public MessageBuilder4 parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      try {
         Objects.requireNonNull(extensionRegistry);
         boolean done = false;

         while (!done) {
            try {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                     if (tag == 10) {
                        input.readMessageInto(this.getBasicBuilder().getBuilder(), extensionRegistry);
                        this.bitField |= 1;
                        continue;
                     }

                     // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each entry arrives
                     // as its own message. A repeated key overwrites the earlier value.
                     if (tag == 18) {
                        Lookup entry = input.readMessage(MapDefaults.defaultStringMap.metadata.parser, extensionRegistry);
                        Map<String, ByteString> map = this.getDataMutable().getMutableMap();
                        String key = (String)entry.key;
                        ByteString value = (ByteString)entry.value;
                        ((MutableMapView)map).put(key, value);
                        this.bitField |= 2;
                        continue;
                     }

                     if (this.parseUnknownField(input, extensionRegistry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException exception) {
                  throw exception.unwrapIOException();
               }
            } catch (Throwable failure) {
               // onChanged fires before rethrowing, so fields merged before the failure are still
               // reported.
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

   public MessageBuilder4 mergeFromMessage(BasicDataMessage other) {
      // Merging the default instance changes nothing and fires no change event.
      if (other == BasicDataMessage.getDefaultInstance()) {
         return this;
      }
      if (other.hasBasic()) {
         DeviceInfo otherBasic = other.getBasic();
         SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, UriLoaderFactory3> builder = this.basicBuilder;
         if (builder == null) {
            if ((this.bitField & 1) != 0) {
               DeviceInfo current = this.basic;
               // A non-default value already held is merged into field by field. An unset or
               // default value is simply replaced.
               if (current != null && current != DeviceInfo.getDefaultInstance()) {
                  this.bitField |= 1;
                  this.onChanged();
                  this.getBasicBuilder().getBuilder().mergeFrom(otherBasic);
               } else {
                  this.basic = otherBasic;
               }
            } else {
               this.basic = otherBasic;
            }
         } else {
            builder.mergeFrom(otherBasic);
         }

         if (this.basic != null) {
            this.bitField |= 1;
            this.onChanged();
         }
      }

      // The map is taken for writing and bit 2 is set even when the other message's map is empty.
      this.getDataMutable().mergeFrom(other.internalGetData());
      this.bitField |= 2;
      this.setUnknownFields(other.getUnknownFields());
      this.onChanged();
      return this;
   }

   @Override
   public MessageInstance getDefaultInstanceForType() {
      return BasicDataMessage.getDefaultInstance();
   }

   @Override
   public MessageObject getDefaultMessageForType() {
      return BasicDataMessage.getDefaultInstance();
   }

   public MessageBuilder4 putData(String key, ByteString value) {
      // A null value is rejected here. The key is passed to the map unchecked.
      Objects.requireNonNull(value, MingtuTextCodec.decodeShorts(encodedStrings10, 115, 9, 938));
      ((MutableMapView)this.getDataMutable().getMutableMap()).put(key, value);
      this.bitField |= 2;
      return this;
   }

   @Override
   public PartialBuilder readFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public InputBuilder parseFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   /**
    * Throws any Throwable without declaring it. The RuntimeException return type lets callers
    * write "throw rethrowUnchecked(...)".
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
