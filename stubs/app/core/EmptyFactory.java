// Plain stand-in for the object factory FactoryHolder always has (EMPTY_FACTORY); nothing calls it, so it is the
// JSON copy's ObjectFactory it is typed as, unchanged.
package app.core;

public class EmptyFactory extends ObjectFactory<Object> {
}
