/*
 * Callback that produces an instance of T for a requested reflective Type.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypeCreator<T> {
   T create(Type type);
}
