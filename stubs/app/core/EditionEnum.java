// Stand-in for the protobuf runtime's Edition enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.Edition.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class EditionEnum implements NumberedEnum {
    private final DescriptorProtos.Edition edition;

    private EditionEnum(DescriptorProtos.Edition edition) {
        this.edition = edition;
    }

    /** The edition with the given number, or null when there is none. */
    public static EditionEnum forNumber(int number) {
        DescriptorProtos.Edition edition = DescriptorProtos.Edition.forNumber(number);
        return edition == null ? null : new EditionEnum(edition);
    }

    @Override
    public int getNumber() {
        return edition.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditionEnum && ((EditionEnum) other).edition == edition;
    }

    @Override
    public int hashCode() {
        return edition.hashCode();
    }

    @Override
    public String toString() {
        return edition.name();
    }
}
