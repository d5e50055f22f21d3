package app.core;


import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;


/**
 * Holds the component registries. Each one is changed only under its own monitor.
 */
public class ComponentRegistry2 {
    public ComponentRegistry2() {
        try {
            // The list pool is built with a bound of 20.
            this.exceptionsPool = new FallbackStore<>(
                    new BoundedPool<>(20),
                    new ArrayListFactory(),
                    new ResetListener());
            this.modelLoaderRegistry = new LoaderRegistry(this.exceptionsPool);
            this.encoders = new ComponentRegistry();
            this.decoders = new DecoderRegistry();
            this.resourceEncoders = new AdapterRegistry();
            this.imageHeaderParsers = new ConverterRegistry();
            this.transcoders = new TranscoderTable();
            this.availableItems = new Token(3);

            List<String>items = Arrays.asList(
                    MingtuTextCodec.decodeShorts(encodedStrings, 0, 9, 759),
                    MingtuTextCodec.decodeShorts(encodedStrings, 9, 6, 2032),
                    MingtuTextCodec.decodeShorts(encodedStrings, 15, 14, 1229)
            );

            // Ensure that the given names are in the correct order.
            List<String> names = new ArrayList<>(items.size());
            // The final order is one leading name, the three items, then one trailing name.
            names.add(MingtuTextCodec.decodeShorts(encodedStrings, 29, 18, 1853));
            for (String item : items) {
                names.add(item);
            }
            names.add(MingtuTextCodec.decodeShorts(encodedStrings, 47, 13, 1332));

            DecoderRegistry registry = this.decoders;
            // These names are moved to the front in the order above. Earlier names not in the list
            // follow in their old order. For example, old [b, x] with new [a, b, c] gives [a, b,
            // c, x], and no name appears twice.
            synchronized (registry) {
                List<String> oldNames = new ArrayList<>(registry.names);
                registry.names.clear();
                for (String name : names) {
                    registry.names.add(name);
                }
                for (String oldName : oldNames) {
                    if (!names.contains(oldName)) {
                        registry.names.add(oldName);
                    }
                }
            }
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567d33eL ^ 0x1f3eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 60, 21, 3252));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends go to the end of the entry list. Each append method returns this for chaining.
     */
    public <Data extends Object> ComponentRegistry2 appendEncoder(Class<Data> dataClass, FileMatcher<Data> encoder) {
        ComponentRegistry registry = this.encoders;
        synchronized (registry) {
            registry.entries.add(new TypeBinding(dataClass, encoder));
        }
        return this;
    }

    public <TResource> ComponentRegistry2 appendResourceEncoder(Class<TResource> resourceClass, ResultCallback2<TResource> resourceEncoder) {
        AdapterRegistry registry = this.resourceEncoders;
        synchronized (registry) {
            registry.entries.add(new ResourceEncoderEntry(resourceClass, resourceEncoder));
        }
        return this;
    }

    public <Model, Data> ComponentRegistry2 appendModelLoader(Class<Model> modelClass, Class<Data> dataClass, LoaderFactory<Model, Data> factory) {
        LoaderRegistry registry = this.modelLoaderRegistry;
        // Locks are taken registry first, then modelRequest; keep that order.
        synchronized (registry) {
            ModelRequest modelRequest = registry.modelRequest;
            synchronized (modelRequest) {
                ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<>(modelClass, dataClass, factory);
                List entries = modelRequest.loaders;
                entries.add(entries.size(), entry);
            }
            // Clearing the cache makes the next lookup rebuild its loader list with the new entry
            // included.
            registry.loaderCache.lists.clear();
        }
        return this;
    }

    /**
     * The decoder goes into the named bucket's list.
     */
    public <Data, TResource> ComponentRegistry2 appendDecoder(String bucket, Class<Data> dataClass, Class<TResource> resourceClass, DataDecoder<Data, TResource> decoder) {
        DecoderRegistry registry = this.decoders;
        synchronized (registry) {
            List metaClasses = registry.getBucket(bucket);
            metaClasses.add(new TypeMatcher(dataClass, resourceClass, decoder));
        }
        return this;
    }

    /**
     * Throws NamedComponent when the list is empty. Otherwise it returns the held list itself, not
     * a copy.
     */
    public List<HeaderParser> getHeaderParsers() {
        Token availableItems = this.availableItems;
        List<HeaderParser> parsers;
        synchronized (availableItems) {
            parsers = (List<HeaderParser>) availableItems.items;
        }
        if (parsers.isEmpty()) {
            throw new NamedComponent();
        }
        return parsers;
    }

    /**
     * model must be non-null, since its class is the cache key. Throws LoaderMismatchException
     * when no loader is registered for the class, or when none handles this model.
     */
    public <Model> List<ModelLoader2<Model, ?>> getModelLoaders(Model model) {
        LoaderRegistry registry = this.modelLoaderRegistry;
        Class<?> modelClass = model.getClass();
        List loaders;
        // Loaders for a model class are built once and then cached.
        synchronized (registry) {
            CachedLoaders cached = registry.loaderCache.lists.get(modelClass);
            if (cached == null) {
                loaders = null;
            } else {
                loaders = cached.loaders;
            }
            if (loaders == null) {
                loaders = Collections.unmodifiableList(registry.modelRequest.buildLoaders(modelClass));
                // An existing entry here means the cache changed while the lock was held, and this
                // is reported as an error.
                if (registry.loaderCache.lists.put(modelClass, new CachedLoaders<>(loaders)) != null) {
                    throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedStrings, 81, 34, 700) + modelClass);
                }
            }
        }
        if (loaders.isEmpty()) {
            throw new LoaderMismatchException(model);
        }
        int size = loaders.size();
        // The result list is allocated only at the first match, sized to the loaders left. For
        // example, 5 loaders with the first match at index 2 give a capacity of 3.
        List<ModelLoader2<Model, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            ModelLoader2<Model, ?> loader = (ModelLoader2<Model, ?>) loaders.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            throw new LoaderMismatchException(model, loaders);
        }
        return filteredLoaders;
    }

    /**
     * Lookup tries the exact class first. Next comes the first registered type the resource can be
     * assigned to, in map iteration order, and then the default converter. Encoding runs while the
     * lock is held.
     */
    public <X> ResultTask2<X> getResourceEncoder(X resource) {
        ConverterRegistry registry = this.imageHeaderParsers;
        ResultTask2<X> encoder;
        synchronized (registry) {
            TypeEncoder<X> parser;
            Objects.requireNonNull(resource, MingtuTextCodec.decodeShorts(encodedStrings, 115, 25, 1293));
            parser = (TypeEncoder<X>) registry.converters.get(resource.getClass());
            if (parser == null) {
                for (TypeEncoder<?> cached : registry.converters.values()) {
                    if (cached.getType().isAssignableFrom(resource.getClass())) {
                        parser = (TypeEncoder<X>) cached;
                        break;
                    }
                }
            }
            if (parser == null) {
                parser = (TypeEncoder<X>) ConverterRegistry.defaultConverter;
            }
            encoder = parser.encode(resource);
        }
        return encoder;
    }

    /**
     * A parser registered for a type that already has one replaces it.
     */
    public ComponentRegistry2 registerImageHeaderParser(TypeEncoder<?> parser) {
        ConverterRegistry registry = this.imageHeaderParsers;
        synchronized (registry) {
            registry.converters.put(parser.getType(), parser);
        }
        return this;
    }

    public <TResource, Transcode> ComponentRegistry2 appendTranscoder(Class<TResource> resourceClass, Class<Transcode> transcodedClass, TranscodeFunction<TResource, Transcode> transcoder) {
        TranscoderTable registry = this.transcoders;
        synchronized (registry) {
            registry.entries.add(new TypeMapping(resourceClass, transcodedClass, transcoder));
        }
        return this;
    }

    public final TranscoderTable transcoders;
    public final ItemSource<List<Throwable>> exceptionsPool;
    public final ComponentRegistry encoders;
    public final Token availableItems;
    public final LoaderRegistry modelLoaderRegistry;
    public final ConverterRegistry imageHeaderParsers;
    public final SizedCache resourceRecycler = new SizedCache(2);
    public final AdapterRegistry resourceEncoders;
    public final DecoderRegistry decoders;
    public final CallbackRegistry3 listPool = new CallbackRegistry3();
    private static final short[] encodedStrings = {694, 665, 670, 666, 662, 643, 670, 664, 665, 1970, 1945, 1924, 1949, 1937, 1920, 1167, 1188, 1209, 1184, 1196, 1213, 1161, 1215, 1196, 1210, 1196, 1199, 1185, 1192, 1873, 1880, 1882, 1884, 1886, 1860, 1890, 1869, 1871, 1880, 1869, 1880, 1875, 1881, 1890, 1884, 1873, 1873, 1368, 1361, 1363, 1365, 1367, 1357, 1387, 1365, 1348, 1348, 1361, 1370, 1360, 17038, -25978, 26582, 23718, 24546, -30895, 32508, 27544, 20806, 24196, 27563, -3144, -30909, 24084, 24017, -27611, -25369, -28925, 24418, 26884, 32508, 765, 720, 718, 729, 733, 728, 709, 668, 735, 733, 735, 724, 729, 728, 668, 720, 723, 733, 728, 729, 718, 719, 668, 730, 723, 718, 668, 721, 723, 728, 729, 720, 646, 668, 1356, 1407, 1386, 1400, 1376, 1384, 1379, 1401, 1325, 1376, 1400, 1406, 1401, 1325, 1379, 1378, 1401, 1325, 1391, 1384, 1325, 1379, 1400, 1377, 1377};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
