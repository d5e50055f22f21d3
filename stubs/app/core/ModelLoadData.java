// Stand-in for the image library's load data under the name ModelLoadData (FileModelLoader2).
package app.core;

public class ModelLoadData<Data> extends LoadData<Data> {
    public ModelLoadData(DigestKey key, DataFetcher<Data> fetcher) {
        super(key, fetcher);
    }
}
