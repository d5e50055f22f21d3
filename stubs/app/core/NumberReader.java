// Stand-in for the JSON copy's number reading strategy, written from its caller in app/core (NumberValueAdapter).
package app.core;

public interface NumberReader {
    Number readNumber(JsonReader in);
}
