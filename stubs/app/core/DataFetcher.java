// Stand-in for the image library's data fetcher interface, written from its implementors in app/core.
package app.core;

public interface DataFetcher<T> {
    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();
}
