// Stand-in for a type only named as the type argument of ItemLoader's Loader (a plain stand-in).
package app.core;

public final class Item {
}
