// Stand-in for the protobuf runtime's RuntimeVersion, written from its callers in app/core; the check is handed on to protobuf-java.
package app.core;

import com.google.protobuf.RuntimeVersion;

public final class Reflection2 {
    private Reflection2() {
    }

    /** Fails when generated code of the given version may not run on this runtime. */
    public static void validateVersion(Visibility domain, int major, int minor, int patch, String suffix, String location) {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.valueOf(domain.name()), major, minor, patch, suffix, location);
    }

    public static void register(Visibility domain, int major, int minor, int patch, String suffix, String location) {
        validateVersion(domain, major, minor, patch, suffix, location);
    }
}
