// Stand-in for the image library's resource decoder under the name DataDecoder (ComponentRegistry2.appendDecoder).
package app.core;

public interface DataDecoder<T, Z> extends ModelLoader<T, Z> {
}
