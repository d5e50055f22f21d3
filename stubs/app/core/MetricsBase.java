// Stand-in for the image library's downsample strategy base, written from its subclass SampleSizeCalculator.
package app.core;

public abstract class MetricsBase {
    public abstract int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /** Requested size over source size, as the strategy wants the image scaled. */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
