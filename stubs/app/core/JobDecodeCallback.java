// Stand-in for the image library's decode job callback, written from its caller DecodePath.
package app.core;

public class JobDecodeCallback<Z> implements ResourceSource<Z> {
    public final DecodeTask job;
    public final DataOrigin dataOrigin;

    public JobDecodeCallback(DecodeTask job, DataOrigin dataOrigin) {
        this.job = job;
        this.dataOrigin = dataOrigin;
    }
}
