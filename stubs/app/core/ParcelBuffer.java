// Stand-in for the parcel-backed serializer of the versioned-parcelable copy, written from its caller
// ParcelableWrapper and its base ReflectiveSerializer.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Each field is a block: its size in bytes (header included), its id, then its data. A nested
 * object is its class name followed by its own field blocks, inside the field that holds it.
 */
public class ParcelBuffer extends ReflectiveSerializer {
    public final Parcel parcel;
    /** The range of the parcel this serializer reads or writes. */
    public final int start;
    public final int end;
    /** Where the size of the field being written goes; -1 when no field is open. */
    public int openField = -1;
    /** The end of the field last found by hasField. */
    public int fieldEnd;

    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), new ArrayMap3<>(), new ArrayMap3<>(), new ArrayMap3<>());
    }

    public ParcelBuffer(Parcel parcel, int start, int end, ArrayMap3<String, java.lang.reflect.Method> methodCache,
                        ArrayMap3<String, java.lang.reflect.Method> writerCache, ArrayMap3<String, Class> classCache) {
        super(methodCache, writerCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.fieldEnd = end;
    }

    public Marker6 readValue() {
        return read();
    }

    public void writeValue(Marker6 value) {
        write(value);
    }

    @Override
    public ReflectiveSerializer createSibling() {
        // Reading, the nested object ends with the field that holds it; writing, it runs on.
        int position = parcel.dataPosition();
        return new ParcelBuffer(parcel, position, position < fieldEnd ? fieldEnd : parcel.dataSize(), methodCache, writerCache, classCache);
    }

    @Override
    public void finish() {
        if (openField >= 0) {
            int here = parcel.dataPosition();
            parcel.setDataPosition(openField);
            parcel.writeInt(here - openField);
            parcel.setDataPosition(here);
            openField = -1;
        }
    }

    @Override
    public void writeTag(int fieldId) {
        finish();
        openField = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    /** Finds the field's block in this range and moves to its data. */
    @Override
    public boolean hasField(int fieldId) {
        for (int at = start; at + 8 <= end; ) {
            parcel.setDataPosition(at);
            int size = parcel.readInt();
            int id = parcel.readInt();
            if (size < 8) {
                return false;
            }
            if (id == fieldId) {
                fieldEnd = at + size;
                return true;
            }
            at += size;
        }
        return false;
    }

    @Override
    public boolean isAtEnd() {
        return parcel.dataPosition() >= end;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeName(String name) {
        parcel.writeString(name);
    }

    @Override
    public CharSequence readText() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeText(CharSequence text) {
        TextUtils.writeToParcel(text, parcel, 0);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public byte[] readBytes() {
        return parcel.createByteArray();
    }

    @Override
    public void writeBytes(byte[] bytes) {
        parcel.writeByteArray(bytes);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }
}
