// Stand-in for the image library's factory pool (a bounded pool that makes items when empty and resets them on
// release), written from its caller ComponentRegistry2.
package app.core;

public class FallbackStore<T> implements ItemSource<T> {
    public final BoundedPool<T> pool;
    public final InstanceFactory<? extends T> factory;
    public final ResetListener resetter;

    public FallbackStore(BoundedPool<T> pool, InstanceFactory<? extends T> factory, ResetListener resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public T next() {
        T item = this.pool.acquire();
        return item != null ? item : this.factory.create();
    }

    @Override
    public boolean test(T item) {
        this.resetter.reset(item);
        return this.pool.release(item);
    }
}
