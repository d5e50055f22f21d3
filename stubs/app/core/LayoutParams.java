// Stand-in for a type AbstractRequestHandler only names as an unused constructor parameter (a plain stand-in).
package app.core;

public final class LayoutParams {
}
