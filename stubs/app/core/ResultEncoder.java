// Stand-in for the image library's resource encoder, written from its callers DecodePath and ComponentRegistry2.
package app.core;

public interface ResultEncoder<T> extends FileMatcher<Resource<T>> {
    EncodeMode getEncodeMode(Options options);
}
