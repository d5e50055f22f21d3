package app.core;

import Epic.AV.util.LogLevel;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;


/**
 * Consumer of cache events that either defers cleanup while aliases exist or deletes the pending
 * files directly.
 */
public class CacheCleaner extends LoggingConsumer {

    public final FileCache storage;

    public final HashMap<String, String> aliases;

    public final HashSet<File> pendingFiles;

    private static final short[] encodedData = {19843, -27253, 26843, 21419, 20719, -30628, 29169, 25749, 24139, 20873,
            25766, -843, -30642, 20761, 21212, -25816, -27670, -32754, 20591, 26121, 29169, 836, 871, 873, 876, 808,
            888, 868, 893, 879, 865, 870, 818, 813, 891, 3161, 3194, 3188, 3185, 3125, 3173, 3193, 3168, 3186, 3196,
            3195, 3119, 3120, 3174, 3125, 3185, 3194, 3195, 3184, 1900, 1871, 1857, 1860, 1792, 1872, 1868, 1877, 1863,
            1865, 1870, 1792, 1861, 1874, 1874, 1871, 1874, 1818, 1797, 1875};


    public CacheCleaner() {
        try {
            int flags = MingtuTextCodec.decoderSeed;
            this.storage = CacheProvider.instance;
            this.aliases = new HashMap<>();
            this.pendingFiles = new HashSet<>();
            // Refuses to work after a fixed date
            if (new Date().after(new Date(0x19f8567ee9eL ^ 0x229eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 953));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cleaner is needed to build the map type token, so null fails before parsing.
     */
    public static Map parseJsonMap(CacheCleaner cleaner, String json) {
        Objects.requireNonNull(cleaner);
        return (Map) new JsonMapper().fromJson(json, new MapTypeToken(cleaner).type);
    }

    @Override
    public void accept(CacheEvent event) {
        Arrays.stream(EntryKind.getFlags(event.type.intValue())).filter(StaticPredicates.KIND_FILTER)
                .forEach(new CacheEventAction(this, event, 4));
        // With aliases present, nothing is deleted here; a CleanupTask is registered on the cache
        // instead.
        if (!this.aliases.isEmpty()) {
            FileCache cache = this.storage;
            CleanupTask task = new CleanupTask(this);
            cache.listeners.add(task);
        } else {
            for (File file : this.pendingFiles) {
                // Each file has its own try, so one failed delete is logged and the rest are still
                // attempted.
                try {
                    LogLevel logLevel = LogLevel.INFO;
                    log(logLevel, String.format(MingtuTextCodec.decodeShorts(encodedData, 21, 14, 776), file.getName()));
                    this.storage.delete(file);
                    log(logLevel, String.format(MingtuTextCodec.decodeShorts(encodedData, 35, 19, 3093), file.getName()));
                } catch (Throwable error) {
                    LogLevel logLevel = LogLevel.ERROR;
                    String[] messages = new String[1];
                    Object[] args = {error.getMessage()};
                    messages[0] = String.format(MingtuTextCodec.decodeShorts(encodedData, 54, 20, 1824), args);
                    log(logLevel, messages);
                }
            }
        }
    }

    public final void registerAlias(String name, EntryKind kind) {
        // Optional.of throws on a null name. Otherwise the chain ends silently when a step yields
        // null or the filter rejects.
        Optional.of(name).map(new CleanerFunction(this, 6)).map(StaticFunctions.ALIAS_SOURCE_MAPPER)
                .filter(StaticPredicates.ALIAS_FILTER).map(StaticFunctions.ALIAS_KEY_MAPPER)
                .ifPresent(new AliasAction(this, kind, 0));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
