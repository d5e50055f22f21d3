// Stand-in for the protobuf runtime's Internal.EnumLite (an enum value with a wire number), written from its callers in app/core.
package app.core;

public interface NumberedEnum {
    int getNumber();
}
