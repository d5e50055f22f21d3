// Stand-in for a type only named as the type argument of ResultHolder's Holder (a plain stand-in).
package app.core;

public final class HeldResult {
}
