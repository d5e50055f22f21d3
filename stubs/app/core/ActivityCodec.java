// Plain stand-in for the back-press dispatcher of the androidx activity copy, which HostActivity holds and ActivityDelegate
// hands out (getCodec); no caller names a member of it.
package app.core;

public class ActivityCodec {
}
