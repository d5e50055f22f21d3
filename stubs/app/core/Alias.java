// Stand-in for the JSON copy's name annotation with alternates, written from its caller in app/core (EnumTypeAdapter).
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON name of an enum constant or field, and other names accepted when reading. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Alias {
    String value();

    String[] alternate() default {};
}
