// Stand-in for the image library's load data as DecodePath reads it (its source key); LoadData extends it.
package app.core;

public class LoadEntry {
    public final DigestKey sourceKey;

    public LoadEntry(DigestKey sourceKey) {
        this.sourceKey = sourceKey;
    }
}
