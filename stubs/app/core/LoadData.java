// Stand-in for the image library's load data (source key, alternate keys, fetcher), written from its callers in app/core.
package app.core;

import java.util.Collections;
import java.util.List;

public class LoadData<Data> extends LoadEntry {
    public final DigestKey key;
    public final List<DigestKey> paths;
    public final DataFetcher<Data> fetcher;

    public LoadData(DigestKey key, DataFetcher<Data> fetcher) {
        this(key, Collections.<DigestKey>emptyList(), fetcher);
    }

    public LoadData(DigestKey key, List<DigestKey> paths, DataFetcher<Data> fetcher) {
        super(key);
        this.key = key;
        this.paths = paths;
        this.fetcher = fetcher;
    }
}
