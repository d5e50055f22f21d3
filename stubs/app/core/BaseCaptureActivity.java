// Stand-in for the capture activity's request-code constant, written from its caller AssetCopier.
package app.core;

/** REQUEST_NONE: no request code. */
public class BaseCaptureActivity {
    public static final int REQUEST_NONE = 0;
}
