// Stand-in for the JSON copy's third SQL type adapter factory (java.sql.Time), written from its caller in app/core (SqlTypeAdapters).
package app.core;

import java.sql.Time;

/** java.sql.Time as its JDBC text, e.g. 13:45:00. */
public final class DefaultTypeFactory {
    public static final AdFactory FACTORY = TypeAdapters.exact(Time.class, null, () -> TypeAdapters.scalar(
            in -> Time.valueOf(in.nextString()), (out, value) -> out.value(value.toString())));
}
