// Stand-in for the image library's data rewinder factory, written from its callers in app/core.
package app.core;

public interface TypeEncoder<T> {
    ResultTask2<T> encode(T data);

    Class<T> getType();
}
