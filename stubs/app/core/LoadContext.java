// Stand-in for a type the SVG copy's StreamDecodeTask only names as an unused constructor parameter (a plain stand-in).
package app.core;

public final class LoadContext {
}
