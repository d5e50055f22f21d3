// Stand-in for the image library's state verifier, written from its callers LockedResource and StateVerifierHolder.
package app.core;

public abstract class IIlIllIll {
    /** Throws when the owning object was already released. */
    public abstract void execute();
}
