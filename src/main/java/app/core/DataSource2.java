package app.core;

/**
 * A generic type with no members.
 */
public interface DataSource2<Data> {
    // Members added for the data URI loader (StreamFetcher), which opens, closes and names the data.
    Data decode(String url);

    void close(Data data) throws java.io.IOException;

    Class<Data> getDataClass();
}
