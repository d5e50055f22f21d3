/*
 * Converts between a JSON token stream and an in-memory element tree in both directions. read
 * takes a fast path for a JsonTreeReader, handing back the element it already holds; for any other
 * reader it builds the tree with an explicit stack of open containers, using createContainer and
 * createPrimitive for each token. write walks the tree recursively and emits tokens. Constructing
 * the adapter fails once the current time passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Map;

import com.priradex.mingtu.MingtuTextCodec;

public class JsonElementAdapter extends ValueAdapter2<JsonElement> {
   private static final short[] ENCODED_STRINGS = {18544, -28552, 27944, 22104, 21788, -29265, 29698, 24934, 23480, 21626,
           24917, -1722, -29251, 21738, 22319, -24869, -27111, -31235, 21916, 25594, 29698, 3106, 3097, 3090, 3087,
           3079, 3090, 3092, 3075, 3090, 3091, 3159, 2973, 3018, 3029, 3032, 3027, 2973, 3023, 3032, 3036, 3033, 3028,
           3027, 3034, 2973, 3036, 2973, 3063, 3022, 3026, 3027, 3064, 3025, 3032, 3024, 3032, 3027, 3017, 2963, 447,
           388, 399, 402, 410, 399, 393, 414, 399, 398, 458, 414, 389, 385, 399, 388, 464, 458, 1911, 1883, 1857, 1880,
           1872, 1882, 1811, 1856, 1812, 1859, 1862, 1885, 1856, 1873, 1812};

   public JsonElementAdapter() {
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567e960L ^ 0x2560L))) {
         throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1610)));
      }
   }

   @Override
   public JsonElement read(JsonReader in) {
      // A tree reader already holds parsed elements, so the element at the top of its stack is
      // returned as is and skipValue moves the reader past it. Tokens 5, 2, 4 and 10 are rejected
      // before that step.
      if (in instanceof JsonTreeReader) {
         JsonTreeReader treeReader = (JsonTreeReader) in;
         int token = treeReader.peek();
         if (token == 5 || token == 2 || token == 4 || token == 10) {
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 11, 3191) + Util.tokenName(token)
                    + MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 32, 28, 3005));
         }
         JsonElement element = (JsonElement) treeReader.peekStack();
         treeReader.skipValue();
         return element;
      } else {
         int firstToken = in.peek();
         JsonElement root = this.createContainer(in, firstToken);
         if (root == null) {
            return this.createPrimitive(in, firstToken);
         } else {
            // Parents of the open container are kept on a heap-allocated deque rather than the
            // call stack, so deep nesting does not grow recursion. For example, [1,{"a":true}]
            // adds 1 to the array. It then pushes the array and makes the new map current, and
            // adds "a" to that map. It closes the map and pops the array, then closes the array
            // and returns it once the deque is empty.
            ArrayDeque<JsonElement> stack = new ArrayDeque<>();

            while(true) {
               String name;
               if (in.hasNext()) {
                  // Member names exist only inside objects; array children get a null name, which
                  // is never used.
                  if (root instanceof ExtensionMap) {
                     name = in.nextName();
                  } else {
                     name = null;
                  }

                  int token = in.peek();
                  JsonElement current = this.createContainer(in, token);
                  boolean isContainer = current != null;
                  if (current == null) {
                     current = this.createPrimitive(in, token);
                  }

                  if (root instanceof ElementArray) {
                     ((ElementArray)root).elements.add(current);
                  } else {
                     ((ExtensionMap)root).members.put(name, current);
                  }

                  // A new container becomes the current one so that its children are read next.
                  // Its parent is pushed so it can be resumed after the container closes.
                  if (isContainer) {
                     stack.addLast(root);
                     root = current;
                  }
                  continue;
               }

               // No more children remain, so the current container is closed with the call that
               // matches its kind.
               if (root instanceof ElementArray) {
                  in.endArray();
               } else {
                  in.endObject();
               }

               if (stack.isEmpty()) {
                  return root;
               }

               root = stack.removeLast();
            }
         }
      }
   }

   public final JsonElement createPrimitive(JsonReader in, int token) {
      // 0 stands for a missing token.
      if (token == 0) {
         throw new NullPointerException();
      }
      // Token codes start at 1 and are shifted to index the ordinal table. Case 1 keeps the
      // number's text unparsed inside a StringNumber.
      switch (TokenSwitchMap.ORDINALS[token - 1]) {
         case 1:
            String n = in.nextString();
            return new JsonPrimitive(new StringNumber(n));
         case 2:
            return new JsonPrimitive(in.nextString());
         case 3:
            return new JsonPrimitive(in.nextBoolean());
         case 6:
            in.nextNull();
            return JsonNull.INSTANCE;
         default:
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 60, 18, 490) + Util.tokenName(token));
      }
   }

   /**
    * Starts an array or object and returns its empty element. A null result tells the caller the
    * token is a scalar that createPrimitive must consume.
    */
   public final JsonElement createContainer(JsonReader in, int token) {
      // 0 stands for a missing token.
      if (token == 0) {
         throw new NullPointerException();
      }
      switch (TokenSwitchMap.ORDINALS[token - 1]) {
         case 4:
            in.beginArray();
            return new ElementArray();
         case 5:
            in.beginObject();
            return new ExtensionMap();
         default:
            return null;
      }
   }

   @Override
   public void write(JsonWriter out, JsonElement value) {
      // Both a Java null and the JsonNull singleton are written as a JSON null.
      if (value != null && !(value instanceof JsonNull)) {
         if (value instanceof JsonPrimitive) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            // Number is checked before Boolean, and anything else falls back to its string form.
            if (primitive.value instanceof Number) {
               out.value(primitive.getAsNumber());
            } else if (primitive.value instanceof Boolean) {
               out.value(primitive.getAsBoolean());
            } else {
               out.value(primitive.getAsString());
            }
         } else if (value instanceof ElementArray) {
            out.beginArray();

            for(JsonElement childValue : value.getElements()) {
               this.write(out, childValue);
            }

            out.endArray();
         } else {
            // Only the four known element kinds can be written; any other subclass fails, and its
            // class is added to the message.
            if (!(value instanceof ExtensionMap)) {
               throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 78, 15, 1844) + value.getClass());
            }

            out.beginObject();

            for(Map.Entry<String, JsonElement> kv : value.getAsJsonObject().entrySet()) {
               out.name(kv.getKey());
               this.write(out, kv.getValue());
            }

            out.endObject();
         }
      } else {
         out.nullValue();
      }
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so a checked Throwable leaves without a throws
      // clause. The declared return type lets a caller write throw before the call.
      throw (T) thrown;
   }
}
