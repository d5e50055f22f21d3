// Stand-in for the image library's fetcher callback, written from its callers in app/core.
package app.core;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onError(Exception e);
}
