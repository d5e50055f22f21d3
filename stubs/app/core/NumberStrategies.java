// Stand-in for the JSON copy's number reading strategies, written from its caller in app/core (NumberValueAdapter).
package app.core;

public enum NumberStrategies implements NumberReader {
    /** Keeps the number's text and parses it when a value is asked for. */
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReader in) {
            return new StringNumber(in.nextString());
        }
    }
}
