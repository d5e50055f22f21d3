// Plain stand-in for the image library's decode job, written from its caller DecodePath: only the state DecodePath
// reads (sizes, options, keys, cache strategy, the pending encode and the setup it asks for transformations,
// encoders and load entries). Running a job (fetch, decode, cache, deliver) is not written; no job of the app uses it.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecodeTask {
    /** What the job was set up with. */
    public static class Setup {
        public final SetupContext context;
        public final Map<Class<?>, ResourceTransform<?>> transformations = new HashMap<>();
        public final List<LoadEntry> loadEntries = new ArrayList<>();

        public Setup(SetupContext context) {
            this.context = context;
        }

        /** The transformation for cls, else the identity one. */
        @SuppressWarnings("unchecked")
        public <Z> ResourceTransform<Z> getTransformation(Class<Z> cls) {
            ResourceTransform<?> transformation = this.transformations.get(cls);
            return (ResourceTransform<Z>) (transformation != null ? transformation : IdentityTransformation.IDENTITY);
        }

        public List<LoadEntry> getLoadEntries() {
            return this.loadEntries;
        }
    }

    /** The registry and pools a job decodes with. */
    public static class SetupContext {
        public final ComponentRegistry2 registry;
        public final ArrayPool arrayPool;

        public SetupContext(ComponentRegistry2 registry, ArrayPool arrayPool) {
            this.registry = registry;
            this.arrayPool = arrayPool;
        }

        /** The registry's resource encoders, under the name DecodePath reads them by. */
        public EncoderView getRegistry() {
            return new EncoderView(this.registry.resourceEncoders);
        }
    }

    /** The resource encoders of a registry. */
    public static class EncoderView {
        public final AdapterRegistry encoders;

        public EncoderView(AdapterRegistry encoders) {
            this.encoders = encoders;
        }
    }

    public Setup setup;
    public Context context;
    public int width;
    public int height;
    public Options options;
    public CacheStrategy cacheStrategy;
    public EntryKey sourceKey;
    public DigestKey signature;
    public final PendingEncode pendingEncode = new PendingEncode();
}
