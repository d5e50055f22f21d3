// Stand-in for the feature set's JSON format enum of the protobuf copy, written from its caller in app/core (OptionsBuilder4) and descriptor.proto's numbers.
package app.core;

public enum JsonFormat {
    JSON_FORMAT_UNKNOWN(0),
    ALLOW(1),
    LEGACY_BEST_EFFORT(2);

    private final int number;

    JsonFormat(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The constant with that number, null for an unknown one. */
    public static JsonFormat forNumber(int number) {
        for (JsonFormat format : values()) {
            if (format.number == number) {
                return format;
            }
        }
        return null;
    }
}
