/*
 * Exposes a ResultRegistry through its single getOptions method.
 */
package app.core;

public interface OptionsProvider {
    ResultRegistry getOptions();
}
