// Stand-in for the image library's request options under the name DecodeOptions (ResourceIdLoader, BitmapData).
package app.core;

public class DecodeOptions extends Options {
    public DecodeOptions() {
    }

    public DecodeOptions(Options other) {
        super(other);
    }
}
