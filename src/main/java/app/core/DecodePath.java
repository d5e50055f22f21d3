/*
 * Turns one data type into a transcoded resource in three steps: it decodes the data, transforms
 * the result and, when the cache strategy allows, prepares an encode. decode borrows an exception
 * list from listPool and passes it to decodeResource. It returns the list to the pool in a finally
 * block. Later steps need the callback to be a JobDecodeCallback. That job supplies the
 * transformation, registry, load entries and cache strategy, and decode fills the job's pending
 * encode slot. The failure message is built once, in the constructor, from the simple names of the
 * three classes.
 */
package app.core;

import android.util.Log;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;



/**
 * 解码路径
 */
public class DecodePath<DataType, ResourceType, Transcode> {
    private static final short[] STRING_DATA = {2015, 2040, 2032, 2037, 2044, 2045, 1977, 2013, 2044, 2042, 2038, 2045,
            2044, 1993, 2040, 2029, 2033, 2018, 1967, 1980, 1458, 18896, -28200, 27784, 22520, 21692, -29681, 30114,
            24774, 23064, 21978, 24821, -1818, -29667, 21834, 22159, -24709, -26695, -31651, 21564, 25178, 30114, 2112,
            2163, 2150, 2164, 2156, 2148, 2159, 2165, 2081, 2156, 2164, 2162, 2165, 2081, 2159, 2158, 2165, 2081, 2147,
            2148, 2081, 2159, 2164, 2157, 2157, 885, 846, 843, 846, 847, 855, 846, 768, 851, 852, 850, 833, 852, 837,
            839, 857, 794, 768, 646, 679, 673, 685, 678, 679, 658, 675, 694, 682, 954, 923, 925, 913, 922, 923, 942, 927,
            906, 918, 901, 990, 922, 927, 906, 927, 957, 914, 927, 909, 909, 963, 2138, 2134, 2066, 2067, 2069, 2073,
            2066, 2067, 2052, 2053, 2123, 1244, 1232, 1156, 1154, 1169, 1182, 1155, 1171, 1183, 1172, 1173, 1154, 1229};

    public final Class<DataType> dataClass;

    /**
     * Decoders are tried in list order, and the first non-null result wins.
     */
    public final List<? extends IIIllIlIII<DataType, ResourceType>> decoders;

    /**
     * Model解码的结果资源，以特定类型完成转码工作
     */
    public final Transformer<ResourceType, Transcode> transcoder;

    /**
     * Pool of reusable throwable lists: next() lends a list and test() takes it back, as decode
     * does.
     */
    public final ItemSource<List<Throwable>> listPool;

    /**
     * Used as the DecodeException message when no decoder produces a result.
     */
    public final String failureMessage;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceTypeClass, Class<Transcode> transcodeClass,
                      List<? extends IIIllIlIII<DataType, ResourceType>> decoders, Transformer<ResourceType, Transcode> transcoder,
                      ItemSource<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = pool;
        StringBuilder message = IIlIlll.builderOf(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 18, 1945))
                .append(dataClass.getSimpleName());
        String separator = MingtuTextCodec.decodeShorts(STRING_DATA, 18, 2, 1922);
        this.failureMessage = message.append(separator).append(resourceTypeClass.getSimpleName())
                .append(separator).append(transcodeClass.getSimpleName())
                .append(MingtuTextCodec.decodeShorts(STRING_DATA, 20, 1, 1487)).toString();
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567d5a5L ^ 0x19a5L))) {
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 21, 21, 2026)));
        }
    }

    public Resource<Transcode> decode(
            ResultTask2<DataType> rewinder, int width, int height, Options options, ResourceSource<ResourceType> callback) {
        // A null from the pool fails here with a message, before decodeResource can use the list.
        List<Throwable> exceptions = Objects.requireNonNull(listPool.next(),
                MingtuTextCodec.decodeShorts(STRING_DATA, 42, 25, 2049));
        Resource<ResourceType> resource;
        try {
            resource = decodeResource(rewinder, width, height, options, exceptions);
        } finally {
            // Runs even when decodeResource throws, so the borrowed list always goes back to the
            // pool.
            listPool.test(exceptions);
        }
        // Transforms the decoded resource and, when it is cacheable, registers it for encoding.
        JobDecodeCallback decodeCallback = (JobDecodeCallback) callback;
        DecodeTask job = decodeCallback.job;
        DataOrigin dataOrigin = decodeCallback.dataOrigin;
        Objects.requireNonNull(job);
        Class resourceClass = resource.get().getClass();
        ResultEncoder encoder = null;
        ResourceTransform transformation;
        Resource transformed;
        // For data from the resource disk cache, transformation is skipped and stays null. Any
        // other origin gets the transformation registered for the decoded class.
        if (dataOrigin != DataOrigin.RESOURCE_DISK_CACHE) {
            transformation = job.setup.getTransformation(resourceClass);
            transformed = transformation.transform(job.context, resource, job.width, job.height);
        } else {
            transformed = resource;
            transformation = null;
        }
        // If the transformation returned a different resource, the original is recycled because
        // only the transformed one moves on. An identity transform keeps it.
        if (!resource.equals(transformed)) {
            resource.recycle();
        }
        EncodeMode encodeMode;
        // With no encoder registered for the transformed class, encodeMode becomes NONE and
        // encoder stays null.
        if (job.setup.context.getRegistry().encoders.get(transformed.getResourceClass()) != null) {
            encoder = job.setup.context.getRegistry().encoders.get(transformed.getResourceClass());
            if (encoder == null) {
                throw new NoEncoderAvailableException(transformed.getResourceClass());
            }
            encodeMode = encoder.getEncodeMode(job.options);
        } else {
            encodeMode = EncodeMode.NONE;
        }
        EntryKey sourceKey = job.sourceKey;
        boolean isSourceKey = false;
        List loadEntries = job.setup.getLoadEntries();
        int size = loadEntries.size();
        // If no load entry has a sourceKey equal to the job's, the data counts as coming from an
        // alternate key, and the cache strategy is told so.
        for (int i = 0; i < size; i++) {
            if (((LoadEntry) loadEntries.get(i)).sourceKey.equals(sourceKey)) {
                isSourceKey = true;
                break;
            }
        }
        boolean isFromAlternateKey = !isSourceKey;
        if (job.cacheStrategy.isResourceCacheable(isFromAlternateKey, dataOrigin, encodeMode)) {
            // If the strategy says the resource is cacheable but there is no encoder, the method
            // throws NoEncoderAvailableException.
            if (encoder == null) {
                throw new NoEncoderAvailableException(transformed.get().getClass());
            }
            EntryKey key;
            // SOURCE keys use only the source key and signature. TRANSFORMED keys also include
            // size, transformation, resource class and options, so different transforms of one
            // source get separate keys. Any other mode throws.
            switch (encodeMode) {
                case SOURCE:
                    key = new SourceEntryKey(job.sourceKey, job.signature);
                    break;
                case TRANSFORMED:
                    key = new TransformedEntryKey(job.setup.context.arrayPool, job.sourceKey, job.signature,
                            job.width, job.height, transformation, resourceClass, job.options);
                    break;
                default:
                    throw new IllegalArgumentException(
                            MingtuTextCodec.decodeShorts(STRING_DATA, 67, 18, 800) + encodeMode);
            }
            // The pooled wrapper starts locked, so a recycle before the pending encode unlocks it
            // only marks it recycled.
            LockedResource lockedResult = LockedResource.obtain(transformed);
            transformed = lockedResult;
            PendingEncode pendingEncode = job.pendingEncode;
            pendingEncode.key = key;
            pendingEncode.encoder = encoder;
            pendingEncode.resource = lockedResult;
        }
        // Transcoding uses the options passed to this call, not job.options.
        return transcoder.transcode(transformed, options);
    }

    public final Resource<ResourceType> decodeResource(
            ResultTask2<DataType> rewinder, int width, int height, Options options, List<Throwable> exceptions) {
        Resource<ResourceType> result = null;
        // A decoder whose handles returns false is skipped without recording anything. The loop
        // ends at the first non-null result.
        for (int i = 0, size = decoders.size(); i < size; i++) {
            IIIllIlIII<DataType, ResourceType> decoder = decoders.get(i);
            try {
                // load is called again before decode, so handles and decode each get the value
                // that load returns at that moment.
                DataType data = rewinder.load();
                if (decoder.handles(data, options)) {
                    result = decoder.decode(rewinder.load(), width, height, options);
                }
                // Some decoders throw unexpectedly; the failure is recorded and the next decoder is tried.
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                if (Log.isLoggable(MingtuTextCodec.decodeShorts(STRING_DATA, 85, 10, 706), Log.VERBOSE)) {
                    Objects.toString(decoder);
                }
                // Failures are recorded in decoder order. OutOfMemoryError is caught too, so one
                // failing decoder does not end the whole path.
                exceptions.add(e);
            }

            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The exception receives a copy of the list, because the caller returns the original
            // list to the pool for reuse.
            throw sneakyThrow(new DecodeException(failureMessage, new ArrayList<>(exceptions)));
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists dataClass, decoders and transcoder inside braces.
        return IIlIlll.builderOf(MingtuTextCodec.decodeShorts(STRING_DATA, 95, 22, 1022)).append(dataClass)
                .append(MingtuTextCodec.decodeShorts(STRING_DATA, 117, 11, 2166)).append(decoders)
                .append(MingtuTextCodec.decodeShorts(STRING_DATA, 128, 13, 1264)).append(transcoder).append('}')
                .toString();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
