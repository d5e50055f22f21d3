// Stand-in for the JSON copy's factory type of NumberValueAdapter.NUMBER_FACTORY, written from its caller in app/core.
package app.core;

public interface AdapterFactory extends AdFactory {
}
