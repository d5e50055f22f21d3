// Plain stand-in for the object factory FactoryHolder loads reflectively when present (factory); nothing calls it, so
// it is the JSON copy's ObjectFactory it is typed as, unchanged.
package app.core;

public class FactoryImpl extends ObjectFactory<Object> {
}
