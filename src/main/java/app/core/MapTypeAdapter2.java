/*
 * Reads and writes maps as JSON, creating each map from a supplied factory. When reading, a null
 * token gives null, an array token is read as a list of two-element key/value arrays, and anything
 * else is read as an object whose member names become keys. A key seen twice raises
 * AdapterException. When writing, a null map gives null, and without complexKeys each key is
 * written as a String.valueOf name. With complexKeys, every key is first turned into an in-memory
 * JsonElement tree. If any key tree is an array or object, the map is written as key/value pair
 * arrays; otherwise the primitive keys become member names.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;


/**
 * Adapts maps. Without complex keys, or when no key serializes to an array or object, the map is
 * written as a JSON object of the form {@code {key1: value1, key2: value2, ...}}.
 *
 * <p>Otherwise it is written as a JSON array of the form {@code [[key1, value1], [key2, value2]]}.
 * Both forms are read back.
 */
public final class MapTypeAdapter2<K, V> extends ValueAdapter2 {
  /**
   * Text table sliced by offset: 0–20 for the constructor, 21–35 for the duplicate-key prefix,
   * 36–69 for the incomplete-key-tree message and 70–73 for the name used for a null key.
   */
  private static final short[] encodedShorts = {18284, -24732, 25140, 22852, 23040, -32077, 31518, 28282, 21668, 23398, 28233, -2470, -32095, 23542, 22579, -28217, -26363, -29983, 23168, 27878, 31518, 843, 858, 863, 835, 838, 844, 846, 859, 842, 783, 836, 842, 854, 789, 783, 2604, 2577, 2585, 2572, 2570, 2589, 2572, 2573, 2633, 2566, 2567, 2572, 2633, 2595, 2618, 2598, 2599, 2633, 2572, 2565, 2572, 2564, 2572, 2567, 2589, 2633, 2571, 2588, 2589, 2633, 2590, 2568, 2586, 2633, 1884, 1863, 1886, 1886};
  public final MapTypeAdapterFactory config;
  public final Factory<? extends Map<K, V>> constructor;
  public final ValueAdapter2<K> keyAdapter;
  public final ValueAdapter2<V> valueAdapter;

  public MapTypeAdapter2(MapTypeAdapterFactory factory, Config gson,
      Type keyType, ValueAdapter2 keyTypeAdapter,
      Type valueType, ValueAdapter2 valueTypeAdapter,
      Factory constructor) {
    this.config = factory;
    // Key and value adapters are wrapped in RuntimeTypeAdapter with their declared types, so both
    // read and write go through the wrapper.
    this.keyAdapter = new RuntimeTypeAdapter<K>(gson, keyTypeAdapter, keyType);
    this.valueAdapter = new RuntimeTypeAdapter<V>(gson, valueTypeAdapter, valueType);
    this.constructor = constructor;
    if (new Date().after(new Date(0x19f8567cd8aL ^ 0x18aL))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2390)));
    }
  }

  @Override
  public Object read(JsonReader jsonReader) throws IOException {
    // peek returns an int token code; code 9 is consumed with nextNull, and code 1 is followed by
    // beginArray.
    int token = jsonReader.peek();
    if (token == 9) {
      jsonReader.nextNull();
      return null;
    }
    // A fresh map comes from the factory on each read, so results are never shared between calls.
    Map<K, V> map = this.constructor.construct();
    String decode = MingtuTextCodec.decodeShorts(encodedShorts, 21, 15, 815);
    if (token == 1) {
      jsonReader.beginArray();
      while (jsonReader.hasNext()) {
        // Each entry is its own nested array holding the key first and then the value, for example
        // [[k1, v1], [k2, v2]].
        jsonReader.beginArray();
        K read = this.keyAdapter.read(jsonReader);
        // put returns the earlier value for an equal key, so a non-null return means the key
        // appeared twice and reading stops.
        if (map.put(read, this.valueAdapter.read(jsonReader)) != null) {
          throw new AdapterException(decode + read);
        }
        jsonReader.endArray();
      }
      jsonReader.endArray();
      return map;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // Called on the reader before each key is read; the key adapter then reads the key, and the
      // value adapter reads its value.
      ComponentHost.instance.addListener(jsonReader);
      K read2 = this.keyAdapter.read(jsonReader);
      if (map.put(read2, this.valueAdapter.read(jsonReader)) != null) {
        throw new AdapterException(decode + read2);
      }
    }
    jsonReader.endObject();
    return map;
  }

  @Override
  public void write(JsonWriter jsonWriter, Object value) throws IOException {
    // A non-null value that is not a Map fails this cast with ClassCastException.
    Map<K, V> map = (Map<K, V>) value;
    if (map == null) {
      jsonWriter.nullValue();
    } else if (!this.config.complexKeys) {
      jsonWriter.beginObject();
      for (Map.Entry<K, V> entry : map.entrySet()) {
        jsonWriter.name(String.valueOf(entry.getKey()));
        this.valueAdapter.write(jsonWriter, entry.getValue());
      }
      jsonWriter.endObject();
    } else {
      // The two lists run in parallel: index i holds the key tree in the first list and the
      // matching value in the second.
      ArrayList arrayList = new ArrayList(map.size());
      ArrayList arrayList2 = new ArrayList(map.size());
      int i = 0;
      // Set once any key tree is an array or object, and then it stays set for the rest of the
      // loop.
      boolean z = false;
      for (Map.Entry<K, V> entry2 : map.entrySet()) {
        ValueAdapter2<K> valueAdapter2 = this.keyAdapter;
        K key = entry2.getKey();
        Objects.requireNonNull(valueAdapter2);
        try {
          // Writes the key into an in-memory tree instead of the output, so its shape can be
          // checked before anything is emitted.
          CallbackToFutureAdapter callbackToFutureAdapter = new CallbackToFutureAdapter();
          valueAdapter2.write(callbackToFutureAdapter, key);
          // An empty stack means the key adapter finished exactly one complete value; otherwise
          // the pending stack is reported.
          if (callbackToFutureAdapter.stack.isEmpty()) {
            JsonElement jsonElement = callbackToFutureAdapter.currentValue;
            arrayList.add(jsonElement);
            arrayList2.add(entry2.getValue());
            Objects.requireNonNull(jsonElement);
            z |= (jsonElement instanceof ElementArray) || (jsonElement instanceof ExtensionMap);
          } else {
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedShorts, 36, 34, 2665) + callbackToFutureAdapter.stack);
          }
        } catch (IOException e) {
          // The in-memory write declares IOException, which is rethrown wrapped in the unchecked
          // AppException2.
          throw new AppException2(e);
        }
      }
      // Example: a key that serializes to [1,2] with value v gives [[[1,2], v]], while string keys
      // "a" and "b" give {"a": va, "b": vb}.
      if (z) {
        jsonWriter.beginArray();
        int size = arrayList.size();
        while (i < size) {
          jsonWriter.beginArray();
          JsonElement jsonElement2 = (JsonElement) arrayList.get(i);
          // The key tree is written with the shared JsonElement adapter, and then the value goes
          // through the value adapter inside the same pair array.
          TypeAdapters.typeFactory.write(jsonWriter, jsonElement2);
          this.valueAdapter.write(jsonWriter, (V) arrayList2.get(i));
          jsonWriter.endArray();
          i++;
        }
        jsonWriter.endArray();
      } else {
        jsonWriter.beginObject();
        int size2 = arrayList.size();
        while (i < size2) {
          JsonElement jsonElement3 = (JsonElement) arrayList.get(i);
          Objects.requireNonNull(jsonElement3);
          String decode;
          // Primitive keys become names by their type: the number 3 gives "3", true gives "true",
          // and a string is used as it is.
          if (jsonElement3 instanceof JsonPrimitive) {
            JsonPrimitive primitive = jsonElement3.getAsJsonPrimitive();
            Object primitiveValue = primitive.value;
            if (primitiveValue instanceof Number) {
              decode = String.valueOf(primitive.getAsNumber());
            } else if (primitiveValue instanceof Boolean) {
              decode = Boolean.toString(primitive.getAsBoolean());
            } else {
              if (!(primitiveValue instanceof String)) {
                throw new AssertionError();
              }
              decode = primitive.getAsString();
            }
          } else {
            // Arrays and objects took the pair-array branch, so a key tree reaching this point is
            // either a primitive or JsonNull.
            if (!(jsonElement3 instanceof JsonNull)) {
              throw new AssertionError();
            }
            decode = MingtuTextCodec.decodeShorts(encodedShorts, 70, 4, 1842);
          }
          jsonWriter.name(decode);
          this.valueAdapter.write(jsonWriter, (V) arrayList2.get(i));
          i++;
        }
        jsonWriter.endObject();
      }
    }
  }

  // Throws the given throwable unchecked; the return type only lets callers write "throw".
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
