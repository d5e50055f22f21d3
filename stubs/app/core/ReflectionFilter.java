// Stand-in for the JSON copy's reflection access filter, written from its callers in app/core (ResultResolver, ObjectConstructorFactory).
package app.core;

/** Decides reflective access to a class: 1 allow, 2 no decision, 3 block inaccessible members, 4 block all. */
public interface ReflectionFilter {
    int check(Class<?> rawClass);
}
