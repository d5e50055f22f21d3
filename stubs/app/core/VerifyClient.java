// Stand-in for the object EncodingUtils.checkFlag reads a flag of (a plain stand-in).
package app.core;

public class VerifyClient {
    public boolean enabled;
}
