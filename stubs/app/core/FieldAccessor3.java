// Stand-in for the JSON copy's bound field (one field of an object type and its adapter), written from Codec and ValueAdapter.
package app.core;

public interface FieldAccessor3 {
    /** Reads the next value of in into this field of target. */
    void setValue(JsonReader in, Object target);

    /** Writes this field of source as a member (name and value). */
    void write(JsonWriter out, Object source);
}
