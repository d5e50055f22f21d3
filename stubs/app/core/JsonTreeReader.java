// Stand-in for the JSON copy's tree reader, written from its callers in app/core (JsonElementAdapter, WireTypeReader).
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a JsonElement tree as tokens. The stack holds the elements still to read and, above each
 * begun container, the iterator over its children (object members as map entries).
 */
public class JsonTreeReader extends JsonReader {
    private final ArrayList<Object> stack = new ArrayList<>();

    public JsonTreeReader(JsonElement root) {
        push(root);
    }

    public void push(Object value) {
        stack.add(value);
    }

    public Object peekStack() {
        return stack.get(stack.size() - 1);
    }

    private Object pop() {
        return stack.remove(stack.size() - 1);
    }

    @Override
    public int peek() {
        if (stack.isEmpty()) {
            return 10;
        }
        Object top = peekStack();
        if (top instanceof Iterator) {
            boolean inObject = stack.get(stack.size() - 2) instanceof ExtensionMap;
            Iterator<?> iterator = (Iterator<?>) top;
            if (!iterator.hasNext()) {
                return inObject ? 4 : 2;
            }
            if (inObject) {
                return 5;
            }
            push(iterator.next());
            return peek();
        }
        if (top instanceof ExtensionMap) {
            return 3;
        }
        if (top instanceof ElementArray) {
            return 1;
        }
        if (top instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) top).value;
            return value instanceof String ? 6 : value instanceof Boolean ? 8 : 7;
        }
        return 9;
    }

    public void expect(int token) {
        int actual = peek();
        if (actual != token) {
            throw new IllegalStateException("Expected " + Util.tokenName(token) + " but was " + Util.tokenName(actual));
        }
    }

    @Override
    public void beginArray() {
        expect(1);
        push(((ElementArray) peekStack()).elements.iterator());
    }

    @Override
    public void endArray() {
        expect(2);
        pop();
        pop();
    }

    @Override
    public void beginObject() {
        expect(3);
        push(((ExtensionMap) peekStack()).members.entrySet().iterator());
    }

    @Override
    public void endObject() {
        expect(4);
        pop();
        pop();
    }

    @Override
    public boolean hasNext() {
        int token = peek();
        return token != 2 && token != 4 && token != 10;
    }

    @Override
    public String nextName() {
        expect(5);
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) ((Iterator<?>) peekStack()).next();
        push(entry.getValue());
        return (String) entry.getKey();
    }

    @Override
    public String nextString() {
        int token = peek();
        if (token != 6 && token != 7) {
            expect(6);
        }
        return ((JsonPrimitive) pop()).getAsString();
    }

    @Override
    public boolean nextBoolean() {
        expect(8);
        return ((JsonPrimitive) pop()).getAsBoolean();
    }

    @Override
    public void nextNull() {
        expect(9);
        pop();
    }

    @Override
    public int nextInt() {
        int token = peek();
        if (token != 6 && token != 7) {
            expect(7);
        }
        JsonPrimitive primitive = (JsonPrimitive) pop();
        return primitive.value instanceof Number ? primitive.getAsNumber().intValue() : Integer.parseInt(primitive.getAsString());
    }

    @Override
    public void skipValue() {
        switch (peek()) {
            case 5:
                nextName();
                pop();
                break;
            case 2:
                endArray();
                break;
            case 4:
                endObject();
                break;
            case 10:
                break;
            default:
                pop();
        }
    }

    /**
     * Always "$" in this stub, because the stack keeps no position; Gson's JsonTreeReader reports
     * the current path (such as $.items[2]), so error messages and toString here name no place in
     * the tree.
     */
    @Override
    public String getPath() {
        return "$";
    }
}
