// Stand-in for the image library's default state verifier, written from its caller LockedResource.
package app.core;

public final class LifecycleGuard extends IIlIllIll {
    public volatile boolean released;

    @Override
    public void execute() {
        if (this.released) {
            throw new IllegalStateException("already released");
        }
    }
}
