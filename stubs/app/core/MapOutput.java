// Stand-in for a type only named as the type argument of IntegerDecoder's Mapper (a plain stand-in).
package app.core;

public final class MapOutput {
}
