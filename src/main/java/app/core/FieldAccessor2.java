/*
 * Converts values of one field between their stored form and their public form, driven by the
 * descriptor that the provider supplies. The constructor records the value type and default
 * instance; for ExtensionMarker types it also looks up two reflective methods. One takes a
 * FieldDescriptor3 and is called statically by fromFieldValue for enum fields; the other takes no
 * arguments and is called on values by convertEnumFromNumber. Every conversion starts with
 * getMessageType, so while provider is null each one fails with IllegalStateException.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class FieldAccessor2<ContainingT extends ProtoMessage, T> extends FieldDescriptor2<ContainingT, T> {
  private static final short[] ENCODED_STRINGS = {654, 685, 680, 748, 673, 681, 703, 703, 685, 683, 681, 648, 681, 682, 685,
      697, 672, 696, 645, 674, 703, 696, 685, 674, 687, 681, 748, 682, 675, 702, 748, 3065, 3054, 3043, 3066,
      3050, 3008, 3049, 3247, 3245, 3260, 3230, 3241, 3236, 3261, 3245, 3212, 3245, 3259, 3243, 3258, 3233, 3256,
      3260, 3239, 3258, 18455, -28641, 27983, 22079, 21883, -29240, 29797, 24833, 23519, 21533, 24882, -1759,
      -29222, 21645, 22344, -24900, -27010, -31334, 22011, 25501, 29797, 555, 553, 568, 520, 553, 575, 559, 574,
      549, 572, 568, 547, 574, 612, 613, 620, 559, 557, 544, 544, 553, 552, 620, 558, 553, 554, 547, 574, 553,
      620, 549, 546, 568, 553, 574, 546, 557, 544, 517, 546, 549, 568, 612, 613};
  public final BuildableMessage defaultInstance;
  public final Class<?> valueType;
  public final Method enumValueOf;
  public final Method numberGetter;
  public final int fieldIndex;
  public DescriptorSource provider;
  /** 1 for an extension of full messages, 2 for lite ones; file-scoped extensions are full. */
  public int extensionType = 1;

  @Override
  public BuildableMessage getFactory() {
    return getDefaultInstance();
  }

  public FieldAccessor2(DescriptorSource provider, Class valueType, BuildableMessage defaultInstance, int fieldIndex) {
    try {
      Method numberGetter;
      Method enumValueOf;
      // A message value type must match the default instance, because fromFieldValue builds
      // replacement messages from that instance.
      if (BuildableMessage.class.isAssignableFrom(valueType) && !valueType.isInstance(defaultInstance)) {
        throw new IllegalArgumentException(TextUtil.newBuilder(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 31, 716))
            .append(valueType.getName()).toString());
      }
      this.provider = provider;
      this.valueType = valueType;
      this.defaultInstance = defaultInstance;
      // Only ExtensionMarker value types get the reflective methods; for all other types both stay
      // null.
      if (ExtensionMarker.class.isAssignableFrom(valueType)) {
        enumValueOf = Descriptor.findMethod((Class)valueType, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 31, 7, 2959), new Class[]{FieldDescriptor3.class});
        numberGetter = Descriptor.findMethod((Class)valueType, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 38, 18, 3272), (Class[])new Class[0]);
      } else {
        numberGetter = null;
        enumValueOf = null;
      }
      this.enumValueOf = enumValueOf;
      this.numberGetter = numberGetter;
      this.fieldIndex = fieldIndex;
      // Stops working after a fixed date
      if (new Date().after(new Date(0x19f8567eda5L ^ 0x21a5L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 56, 21, 1581));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public FieldDescriptor4 getMessageType() {
    DescriptorSource descriptorSource = this.provider;
    if (descriptorSource != null) {
      return descriptorSource.getDescriptor();
    }
    throw new IllegalStateException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 77, 44, 588));
  }

  @Override
  public BuildableMessage getDefaultInstance() {
    return this.defaultInstance;
  }

  @Override
  public Object toFieldValue(Object value) {
    FieldDescriptor4 messageType = this.getMessageType();
    if (messageType.isRepeated()) {
      if (messageType.getType() != FieldType.MESSAGE && messageType.getType() != FieldType.ENUM) return value;
      ArrayList arrayList = new ArrayList();
      for (Object t : (List)value) {
        arrayList.add(this.fromFieldValue(t));
      }
      return arrayList;
    }
    return this.fromFieldValue(value);
  }

  @Override
  public Object fromFieldValue(Object object) {
    FieldDescriptor4 messageType = this.getMessageType();
    switch (messageType.getType()) {
      case MESSAGE: {
        return this.valueType.isInstance(object) ? object : this.defaultInstance.newBuilderForType().mergeFrom((BuildableMessage)object).build();
      }
      case ENUM: {
        return Descriptor.invokeMethod(this.enumValueOf, null, new Object[]{object});
      }
      default: {
        return object;
      }
    }
  }

  @Override
  public Object getDefault(Object value) {
    FieldDescriptor4 messageType = this.getMessageType();
    if (messageType.isRepeated()) {
      if (messageType.getType() == FieldType.ENUM) {
        ArrayList arrayList = new ArrayList();
        for (Object t : (List)value) {
          arrayList.add(this.convertEnumFromNumber(t));
        }
        return arrayList;
      }
      return value;
    }
    return this.convertEnumFromNumber(value);
  }

  /**
   * For enum fields it calls numberGetter on the value itself; values of other field types are
   * returned as they are.
   */
  public Object convertEnumFromNumber(Object object) {
    FieldDescriptor4 messageType = this.getMessageType();
    switch (messageType.getType()) {
      case ENUM: {
        return Descriptor.invokeMethod(this.numberGetter, object, new Object[0]);
      }
      default: {
        return object;
      }
    }
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
