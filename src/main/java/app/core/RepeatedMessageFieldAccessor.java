/*
 * Reads and writes one repeated message-valued field, identified by its descriptor's field number,
 * on messages and their builders. The constructor calls a no-argument method on the given message
 * class and takes the default entry from the converter of that result's map field. It keeps that
 * entry as the prototype for converting and creating elements. Getters return unmodifiable copies
 * of the current list, writes append to the builder's mutable list, and presence checks, value
 * checks and nested builders are unsupported.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.stream._u6e4u6e7u6e1u6e7;

/**
 * Accessor for repeated message fields.
 *
 */
public class RepeatedMessageFieldAccessor extends Object
    implements FieldAccessor {
  public RepeatedMessageFieldAccessor(FieldDescriptor4 fd, Class<? extends Descriptor> messageClass)
       {
    try {
      // Must be assigned before the lookup below, because getMapField reads this descriptor's
      // field number.
      this.descriptorField = fd;
      Class[] parameterTypes = new Class[0];
      // The method name is decoded from table entries 0 to 17, and the method is invoked with a
      // null receiver and no arguments; its result is then passed through getMapField to reach the
      // converter.
      this.defaultInstance = ((EntryConverter) ((MapFieldStore) getMapField(
         (Descriptor) Descriptor.invokeMethod(Descriptor.findMethod(messageClass,
            MingtuTextCodec.decodeShorts(stringTable, 0, 18, 1291), parameterTypes), null, new Object[0])
        )).converter).defaultEntry;
      // Expires after a fixed date.
      if (new Date().after(new Date(1784649600000L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 18, 21, 419));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final FieldDescriptor4 descriptorField;
  public final BuildableMessage defaultInstance;

  /**
   * Copies the list element by element into a fresh list, so the returned unmodifiable list does
   * not change when the builder's list changes later.
   */
  @Override
  public Object getValueFromBuilder(AbstractMessageBuilder<?> builder) {
    ArrayList<Object> obj = new ArrayList<Object>();
    for (int i = 0; i < builder.getMapField(descriptorField.getNumber()).getList().size(); i++) {
      obj.add(builder.getMapField(descriptorField.getNumber()).getList().get(i));
    }
    return Collections.unmodifiableList(obj);
  }

  /**
   * Makes the same copy as getValueFromBuilder, but reads it from a built message's map field.
   */
  @Override
  public Object getFieldValue(Descriptor message) {
    ArrayList<Object> obj = new ArrayList<Object>();
    for (int i = 0; i < message.internalGetMapFieldReflection(descriptorField.getNumber()).getList().size(); i++) {
      obj.add(message.internalGetMapFieldReflection(descriptorField.getNumber()).getList().get(i));
    }
    return Collections.unmodifiableList(obj);
  }

  /**
   * Appends rather than replaces: each call adds one element to the end of the builder's list. A
   * message of another class is rebuilt by merging it into a builder from defaultInstance, and
   * null is appended as is.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setValue(final AbstractMessageBuilder<?> builder, final Object value) {
    List<BuildableMessage> list = builder.getRepeatedField(descriptorField.getNumber()).getMutableList();
    BuildableMessage message = (BuildableMessage)value;
    if (message == null) {
      message = null;
    } else {
      if (!defaultInstance.getClass().isInstance(message)) {
        message = defaultInstance
            .toBuilder().mergeFrom(message).build();
      }
    }
    list.add(message);
  }

  /**
   * Reads straight from the live list, so an index outside 0 to size minus one throws from
   * List.get.
   */
  @Override
  public Object getRepeatedValue(Descriptor message, int index) {
    return message.internalGetMapFieldReflection(descriptorField.getNumber()).getList().get(index);
  }

  @Override
  public int getRepeatedSize(Descriptor message) {
    return message.internalGetMapFieldReflection(descriptorField.getNumber()).getList().size();
  }

  /**
   * Replaces the whole list: it is cleared first, then each element goes through setValue, so a
   * list of three yields exactly three entries, converted as needed. value must be a List.
   */
  @Override
  public void addRepeatedValue(final AbstractMessageBuilder<?> builder, final Object value) {
    builder.getRepeatedField(descriptorField.getNumber()).getMutableList().clear();
    for (Object element : (List<?>)value) {
      setValue(builder, element);
    }
  }

  /**
   * Presence cannot be checked for this repeated field, so this always throws.
   */
  @Override
  public boolean hasPresence(final Descriptor message) {
    throw new UnsupportedOperationException(MingtuTextCodec.decodeShorts(stringTable, 39, 48, 547));
  }

  /**
   * Likewise unsupported on builders; this always throws.
   */
  @Override
  public boolean hasValue(final AbstractMessageBuilder<?> builder) {
    throw new UnsupportedOperationException(MingtuTextCodec.decodeShorts(stringTable, 87, 48, 1873));
  }

  /**
   * The default is a copy of the field's current contents, not an empty list.
   */
  @Override
  public Object getDefaultValue(final Descriptor message) {
    return getFieldValue(message);
  }

  /**
   * Starts a builder of the element type taken from defaultInstance.
   */
  @Override
  public MessageBuilder3 newBuilder() {
    return defaultInstance.newBuilderForType();
  }

  @Override
  public MessageBuilder3 getBuilder(AbstractMessageBuilder<?> builder) {
    throw new UnsupportedOperationException(_u6e4u6e7u6e1u6e7._۟۟ۦۣ۟(stringTable, 135, 44, 1099));
  }

  /**
   * Looks up this field's map-field store on a message by field number; both the constructor and
   * callers use it.
   */
  public final FieldBuilder getMapField(Descriptor message) {
    return message.internalGetMapFieldReflection(descriptorField.getNumber());
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final short[] stringTable = {
          1388, 1390, 1407, 1359, 1390, 1389, 1386,
          1406, 1383, 1407, 1346, 1381, 1400, 1407,
          1386, 1381, 1384, 1390, 20377, -26735, 27329,
          20913, 21237, -30138, 29675, 26255, 23633, 21395,
          26300, -337, -30124, 21251, 20678, -26318, -28176,
          -32236, 21109, 25619, 29675, 587, 578, 592,
          613, 586, 582, 591, 583, 523, 522,
          515, 586, 592, 515, 589, 588, 599,
          515, 592, 598, 595, 595, 588, 593,
          599, 582, 583, 515, 581, 588, 593,
          515, 593, 582, 595, 582, 578, 599,
          582, 583, 515, 581, 586, 582, 591,
          583, 592, 525, 1849, 1840, 1826, 1815,
          1848, 1844, 1853, 1845, 1913, 1912, 1905,
          1848, 1826, 1905, 1855, 1854, 1829, 1905,
          1826, 1828, 1825, 1825, 1854, 1827, 1829,
          1844, 1845, 1905, 1847, 1854, 1827, 1905,
          1827, 1844, 1825, 1844, 1840, 1829, 1844,
          1845, 1905, 1847, 1848, 1844, 1853, 1845,
          1826, 1919, 1029, 1070, 1080, 1087, 1070,
          1071, 1131, 1065, 1086, 1058, 1063, 1071,
          1070, 1081, 1131, 1061, 1060, 1087, 1131,
          1080, 1086, 1083, 1083, 1060, 1081, 1087,
          1070, 1071, 1131, 1069, 1060, 1081, 1131,
          1062, 1066, 1083, 1131, 1069, 1058, 1070,
          1063, 1071, 1080, 1125,
  };
}
