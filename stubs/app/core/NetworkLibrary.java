// Plain stand-in for the generated outer class of BasicDataMessage, written from its callers in app/core: the descriptor is
// made by hand from what BasicDataMessage and its builder say of their fields, not read from a descriptor proto.
package app.core;

public final class NetworkLibrary {
    public static final Descriptor2 DeviceInfo_descriptor = new Descriptor2("DeviceInfo", null, null);
    public static final Descriptor2 BasicDataMessage_descriptor = new Descriptor2("BasicDataMessage", null, null);
    public static final MessageInfo BasicDataMessage_fieldAccessorTable;

    static {
        // Field 1 "basic" is a DeviceInfo; field 2 "data" maps String keys to ByteString values.
        BasicDataMessage_descriptor.addField("basic", 1, JavaType.MESSAGE, false, false, DeviceInfo_descriptor);
        BasicDataMessage_descriptor.addField("data", 2, JavaType.MESSAGE, true, true, null);
        BasicDataMessage_fieldAccessorTable = new MessageInfo(BasicDataMessage_descriptor, new String[]{"Basic", "Data"});
    }

    private NetworkLibrary() {
    }
}
