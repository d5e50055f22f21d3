/*
 * Single-method contract that turns a Request into a Result.
 */
package app.core;

public interface Resolver {
    Result resolve(Request request);
}
