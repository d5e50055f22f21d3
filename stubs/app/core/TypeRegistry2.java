// Stand-in for another name of the generated outer class of BasicDataMessage, written from its callers in app/core.
package app.core;

public final class TypeRegistry2 {
    public static final Descriptor2 mapType = NetworkLibrary.BasicDataMessage_descriptor;
    public static final MessageInfo mapMembers = NetworkLibrary.BasicDataMessage_fieldAccessorTable;

    private TypeRegistry2() {
    }
}
