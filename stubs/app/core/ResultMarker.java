// Stand-in for the type of Singletons.DEFAULT; it names no member. RequestBuilder3 compares it as the default RequestOptions.
package app.core;

public interface ResultMarker<T> extends RequestOptions {
}
