/*
 * Holds the state of one resource load request and resolves which loaders, decode paths, encoders
 * and transcoders from the component registry apply to it. getLoadPath and
 * getRegisteredDataClasses cache their results in registry-wide maps keyed by a class triple; for
 * a combination with no load path, getLoadPath caches a DEFAULT marker. getLoadPaths and
 * getFlattenedPaths each fill a list once behind a boolean flag, and getFlattenedPaths builds on
 * getLoadPaths. The public fields must be set before these methods are called, because the methods
 * read them directly.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestBuilder<Transcode> {
    private static final short[] encodedShorts = {
            18964, -28132, 28492, 21564, 22392, -28725, 30310, 25346, 23004, 22046, 25393, -1246, -28711, 22158, 21835,
            -25409, -27523, -30823, 22520, 24990, 30310, 721, 752, 703, 747, 749, 766, 753, 748, 764, 752, 763, 762,
            749, 703, 749, 762, 760, 758, 748, 747, 762, 749, 762, 763, 703, 747, 752, 703, 747, 749, 766, 753, 748,
            764, 752, 763, 762, 703, 761, 749, 752, 754, 703, 683, 767, 740, 683, 2465, 2437, 2463, 2463, 2437, 2434,
            2443, 2508, 2456, 2462, 2445, 2434, 2463, 2442, 2435, 2462, 2433, 2445, 2456, 2437, 2435, 2434, 2508, 2442,
            2435, 2462, 2508, 2652, 2642, 2619, 2580, 2642, 2571, 2589, 2567, 2642, 2565, 2587, 2561, 2586, 2642, 2566,
            2589, 2642, 2587, 2581, 2588, 2589, 2560, 2583, 2642, 2567, 2588, 2585, 2588, 2589, 2565, 2588, 2642, 2560,
            2583, 2561, 2589, 2567, 2560, 2577, 2583, 2642, 2566, 2571, 2562, 2583, 2561, 2654, 2642, 2567, 2561, 2583,
            2642, 2566, 2586, 2583, 2642, 2589, 2562, 2566, 2587, 2589, 2588, 2579, 2590, 2642, 2566, 2560, 2579, 2588,
            2561, 2580, 2589, 2560, 2591, 2579, 2566, 2587, 2589, 2588, 2642, 2591, 2583, 2566, 2586, 2589, 2582, 2561,
            2652};
    public ComponentProvider components;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public RequestOptions requestOptions;
    public LoadTarget target;
    public Map<Class<?>, ResourceTransformer<?>> transcoders;
    public Class<Transcode> transcodeClass;
    /**
     * Once this is true, getLoadPaths returns the existing loadFactories list without querying the
     * registry again.
     */
    public boolean loadFactoriesLoaded;
    /**
     * Once this is true, getFlattenedPaths returns decodePaths as it stands.
     */
    public boolean decodePathsLoaded;
    public DigestKey key;
    public RequestState state;
    public RequestPolicy policy;
    /**
     * Checked by getTranscoder: when this is true and transcoders is empty, a missing transcoder
     * throws instead of falling back to identity.
     */
    public boolean hasTranscoders;
    public boolean optionFlag;
    public final List<LoadData<?>> loadFactories = new ArrayList<>();
    public final List<DigestKey> decodePaths = new ArrayList<>();

    /**
     * First looks for a cached entry for (dataClass, resourceClass, transcodeClass). On a miss it
     * builds one DecodePath for each pair of a decoded class and one of its transcoded classes,
     * then caches the result; a missing path is cached as DEFAULT.
     */
    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        ComponentRegistry2 registry = this.components.getResource();
        Class<?> resClass = this.resourceClass;
        Class<Transcode> transClass = this.transcodeClass;
        CallbackRegistry3 pool = registry.listPool;
        AtomicReference<ClassTriple> atomicReference = pool.current;
        // A reusable key triple is taken from the pool's atomic slot to avoid allocating on every
        // lookup. If another thread currently holds the triple, the slot is empty and a new one is
        // created.
        ClassTriple andSet = atomicReference.getAndSet(null);
        if (andSet == null) {
            andSet = new ClassTriple();
        }
        andSet.first = dataClass;
        andSet.second = resClass;
        andSet.third = transClass;
        LoadPath orDefault;
        synchronized (pool.callbacks) {
            orDefault = pool.callbacks.getOrDefault(andSet, null);
        }
        // The mutable triple goes back to the slot after the lookup; the put below uses a fresh
        // triple, so a stored key is never changed later.
        pool.current.set(andSet);
        Objects.requireNonNull(registry.listPool);
        // A cached DEFAULT marks a combination already known to have no load path.
        if (CallbackRegistry3.DEFAULT.equals(orDefault)) {
            return null;
        }
        if (orDefault == null) {
            ArrayList arrayList = new ArrayList();
            // For example, one decoded class with two transcoded classes makes the inner loop add
            // two DecodePaths.
            for (Class decodedClass : (ArrayList<Class>) (ArrayList) registry.decoders.findDecoders(dataClass, resClass)) {
                for (Class transcodedClass : (ArrayList<Class>) (ArrayList) registry.transcoders.findTranscoders(decodedClass, transClass)) {
                    DecoderRegistry decoderRegistry = registry.decoders;
                    ArrayList list;
                    synchronized (decoderRegistry) {
                        list = new ArrayList();
                        // Under the registry lock, this collects every decoder entry, walking
                        // names in order, that can turn dataClass into decodedClass.
                        for (String name : decoderRegistry.names) {
                            List entries = decoderRegistry.entriesByName.get(name);
                            if (entries == null) {
                                continue;
                            }
                            for (TypeMatcher entry : (List<TypeMatcher>) entries) {
                                if (entry.isConvertible(dataClass, decodedClass)) {
                                    list.add(entry.converter);
                                }
                            }
                        }
                    }
                    TranscoderRegistry transcoderRegistry = registry.transcoders;
                    Transformer transformer;
                    synchronized (transcoderRegistry) {
                        // When the decoded class already is the target type, AppUtils.EMPTY is
                        // used and no registered transcoder is needed.
                        if (transcodedClass.isAssignableFrom(decodedClass)) {
                            transformer = AppUtils.EMPTY;
                        } else {
                            Iterator it = transcoderRegistry.entries.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // This is reached when no registered mapping matches the pair,
                                    // even though findTranscoders reported it.
                                    throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 21, 43, 671) + decodedClass + MingtuTextCodec.decodeShorts(encodedShorts, 64, 4, 651) + transcodedClass);
                                }
                                TypeMapping mapping = (TypeMapping) it.next();
                                if (mapping.matches(decodedClass, transcodedClass)) {
                                    transformer = mapping.converter;
                                    break;
                                }
                            }
                        }
                    }
                    arrayList.add(new DecodePath(dataClass, decodedClass, transcodedClass, list, transformer, registry.exceptionsPool));
                }
            }
            // An empty list means no combination works, so null is stored below as DEFAULT.
            if (arrayList.isEmpty()) {
                orDefault = null;
            } else {
                orDefault = new LoadPath<>(dataClass, resClass, transClass, arrayList, registry.exceptionsPool);
            }

            CallbackRegistry3 pool2 = registry.listPool;
            ArrayMap3 map = pool2.callbacks;
            synchronized (map) {
                ClassTriple tripleKey = new ClassTriple(dataClass, resClass, transClass);
                pool2.callbacks.put(tripleKey, orDefault != null ? orDefault : CallbackRegistry3.DEFAULT);
            }
        }
        return (LoadPath<Data, ?, Transcode>) orDefault;
    }

    /**
     * Lists the distinct decoded classes reachable from the model's class. For each data class the
     * model loaders report, each decoded class for resourceClass is kept if at least one
     * transcoder to transcodeClass exists. The result is cached per triple.
     */
    public List<Class<?>> getRegisteredDataClasses() {
        ComponentRegistry2 registry = components.getResource();
        Class<?> modelClass = model.getClass();
        Class<?> resClass = resourceClass;
        Class<Transcode> transClass = transcodeClass;
        ResourceRecycler recycler = registry.resourceRecycler;
        ClassTriple tripleKey = (ClassTriple) ((AtomicReference) recycler.current).getAndSet(null);
        if (tripleKey == null) {
            tripleKey = new ClassTriple(modelClass, resClass, transClass);
        } else {
            tripleKey.first = modelClass;
            tripleKey.second = resClass;
            tripleKey.third = transClass;
        }
        List orDefault;
        synchronized ((ArrayMap3) recycler.cache) {
            orDefault = (List) ((ArrayMap3) recycler.cache).getOrDefault(tripleKey, null);
        }
        ((AtomicReference) recycler.current).set(tripleKey);
        if (orDefault == null) {
            orDefault = new ArrayList<>();
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            List dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.loaderFactory.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class decodedClass : (ArrayList<Class>) (ArrayList) registry.decoders.findDecoders(dataClass, resClass)) {
                    // The contains check keeps a decoded class reached through several data
                    // classes from being listed twice.
                    if (!((ArrayList) registry.transcoders.findTranscoders(decodedClass, transClass)).isEmpty() && !orDefault.contains(decodedClass)) {
                        orDefault.add(decodedClass);
                    }
                }
            }
            ResourceRecycler recycler2 = registry.resourceRecycler;
            List unmodifiableList = Collections.unmodifiableList(orDefault);
            ArrayMap3 arrayMap = (ArrayMap3) recycler2.cache;
            synchronized (arrayMap) {
                ((ArrayMap3) recycler2.cache).put(new ClassTriple(modelClass, resClass, transClass), unmodifiableList);
            }
        }
        // On a cache miss this returns the modifiable list just built, while the cache holds an
        // unmodifiable view of that same list; on a hit it returns the cached view.
        return orDefault;
    }

    /**
     * Returns the factory of the first binding, in iteration order, whose class is a supertype of
     * x's runtime class, and throws ClassTypeException2 when none matches. x must be non-null
     * because getClass is called on it.
     */
    public <X> FileMatcher<X> getEncoder(X x) {
        FileMatcher factory;
        ComponentRegistry componentRegistry = components.getResource().encoders;
        Class<?> cls = x.getClass();
        synchronized (componentRegistry) {
            Iterator it = componentRegistry.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    factory = null;
                    break;
                }
                TypeBinding binding = (TypeBinding) it.next();
                if (binding.rawClass.isAssignableFrom(cls)) {
                    factory = binding.factory;
                    break;
                }
            }
        }
        if (factory != null) {
            return (FileMatcher<X>) factory;
        }
        throw new ClassTypeException2(x.getClass());
    }

    /**
     * Tries an exact class match first, then the first map entry whose key is a supertype of cls.
     * For example, with entries only for Object, a String request gets Object's transformer.
     */
    public <Z> ResourceTransformer<Z> getTranscoder(Class<Z> cls) {
        ResourceTransformer<Z> resourceTranscoder = (ResourceTransformer<Z>) transcoders.get(cls);
        if (resourceTranscoder == null) {
            Iterator<Map.Entry<Class<?>, ResourceTransformer<?>>> it = transcoders.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<Class<?>, ResourceTransformer<?>> next = it.next();
                if (next.getKey().isAssignableFrom(cls)) {
                    resourceTranscoder = (ResourceTransformer<Z>) next.getValue();
                    break;
                }
            }
        }
        if (resourceTranscoder != null) {
            return resourceTranscoder;
        }
        // A miss throws only when no transcoders are present and hasTranscoders is set; in every
        // other case the identity transformation is returned.
        if (transcoders.isEmpty() && hasTranscoders) {
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 68, 27, 2540) + cls + MingtuTextCodec.decodeShorts(encodedShorts, 95, 88, 2674));
        }
        return (IdentityTransformation) IdentityTransformation.IDENTITY;
    }

    public RequestBuilder() {
        try {
            // Refuses to work once a fixed expiry date has passed.
            if (new Date().after(new Date(0x19f8567c1faL ^ 0xdfaL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1070));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * On the first call this collects each LoadData's key followed by its paths, skipping
     * duplicates. For example, LoadData (A, [B]) and (A, [C]) give [A, B, C]. Later calls return
     * the same list.
     */
    public List<DigestKey> getFlattenedPaths() {
        if (!decodePathsLoaded) {
            decodePathsLoaded = true;
            decodePaths.clear();
            List<LoadData<?>> loadDataList = getLoadPaths();
            int size = loadDataList.size();
            for (int i = 0; i < size; i++) {
                LoadData<?> loadData = loadDataList.get(i);
                if (!decodePaths.contains(loadData.key)) {
                    decodePaths.add(loadData.key);
                }
                for (int i2 = 0; i2 < loadData.paths.size(); i2++) {
                    if (!decodePaths.contains(loadData.paths.get(i2))) {
                        ((List) decodePaths).add(loadData.paths.get(i2));
                    }
                }
            }
        }
        return decodePaths;
    }

    public DiskWriter getDiskCache() {
        // requestOptions must implement DiskCacheProvider, or this cast fails.
        return ((DiskCacheProvider) requestOptions).getDiskCache();
    }

    /**
     * Builds one LoadData for each model loader that returns non-null for the current model,
     * width, height and target, and keeps them for later calls.
     */
    public List<LoadData<?>> getLoadPaths() {
        if (!loadFactoriesLoaded) {
            loadFactoriesLoaded = true;
            loadFactories.clear();
            List modelLoaders = components.getResource().getModelLoaders(model);
            int size = modelLoaders.size();
            for (int i = 0; i < size; i++) {
                ModelLoader2 modelLoader = (ModelLoader2) modelLoaders.get(i);
                LoadData<?> buildLoadData = modelLoader.buildLoadData(model, width, height, target);
                if (buildLoadData != null) {
                    loadFactories.add(buildLoadData);
                }
            }
        }
        return loadFactories;
    }

    public boolean hasLoadPath(Class<?> cls) {
        // Calling this also fills the load-path cache as a side effect of getLoadPath.
        return getLoadPath(cls) != null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
