// Plain stand-in for the fragment manager of the androidx fragment copy (no fragment is rebuilt here), written from its callers:
// ActivityDelegate and FieldHolder2 hand it on, ReleaseHelper releases it (ActivityBase.delegate).
package app.core;

public class ConfigListener {
    /** Set once released; a released manager is not used again. */
    public boolean released;

    public void release() {
        released = true;
    }
}
