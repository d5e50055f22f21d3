/*
 * Exposes three calls to the web layer: markHealthy, getStatus and checkForUpdate. checkForUpdate
 * runs on one daemon worker thread, and an AtomicBoolean lets only one check run at a time. A
 * check fetches a small JSON manifest over HTTPS, following redirects hop by hop through host and
 * path checks, then validates it and compares its version with the fully verified active or
 * bundled version. If the manifest is newer, not rejected, and not already pending, the archive is
 * downloaded, size- and hash-checked, extracted to a staging directory, renamed into the versions
 * directory and saved as pending through LocalWebUpdateManager. Every constructor here throws once
 * a built-in date has passed.
 */
package com.priradex.mingtu;


import android.content.Context;


import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;


import kotlinx.coroutines.stream._u6e1u6e4u6e5u6e5;


import org.json.JSONObject;


/**
 * Capacitor registers the class under this name, and only methods marked PluginMethod can be
 * called from JavaScript.
 */
@CapacitorPlugin(name = "LocalWebUpdate")
public class LocalWebUpdatePlugin extends Plugin {

    /**
     * Table that the static fields and most keys, header names, paths and messages are cut from by
     * absolute offset and length. Inserting or removing values shifts every later slice, so each
     * call's offset must change with it.
     */
    private static final short[] encodedStrings = {1050, 1032, 1031, 1045, 1044, 1103, 1103, 1102, 1104, 1049, 1100, 1050, 1093, 1055, 1044, 1048, 1100, 1037, 1099, 1098, 1049, 1102, 1097, 1092, 1100, 1093, 1104, 1100, 1102, 1099, 1102, 1099, 1102, 1097, 1102, 1100, 1100, 1107, 1033, 1054, 1041, 1042, 1032, 1049, 1055, 1052, 1038, 1048, 1052, 1037, 1037, 1107, 1054, 1042, 1040, 2668, 2596, 2614, 2617, 2603, 2602, 2673, 2673, 2672, 2668, 2611, 2609, 2604, 2601, 2598, 2592, 2615, 2608, 2668, 2599, 2604, 2614, 2607, 2614, 2604, 2670, 2612, 2603, 2598, 2598, 2607, 2668, 2613, 2678, 2668, 3121, 3107, 3116, 3134, 3135, 3172, 3172, 3173, 3192, 3121, 3135, 3106, 3134, 3107, 3124, 3192, 3135, 3129, 2434, 2525, 2527, 2498, 2503, 2504, 2510, 2521, 2526, 2434, 2505, 2498, 2520, 2497, 2520, 2498, 2432, 2522, 2501, 2504, 2504, 2497, 2434, 2523, 2456, 2434, 1328, 1324, 1324, 1320, 1323, 1378, 1399, 1399, 1343, 1325, 1314, 1328, 1329, 1386, 1386, 1387, 1398, 1343, 1329, 1324, 1328, 1325, 1338, 1398, 1329, 1335, 1399, 1320, 1322, 1335, 1330, 1341, 1339, 1324, 1323, 1399, 1340, 1335, 1325, 1332, 1325, 1335, 1397, 1327, 1328, 1341, 1341, 1332, 1399, 1326, 1389, 1399, 1326, 1341, 1322, 1323, 1329, 1335, 1334, 1398, 1330, 1323, 1335, 1334, 18148, -24852, 25532, 22732, 23432, -31941, 31382, 28658, 21804, 23278, 28609, -2094, -31959, 23166, 22971, -28593, -26483, -29847, 23304, 28014, 31382, 695, 688, 677, 688, 689, 695, 3318, 3297, 3322, 3312, 3320, 3313, 3312, 3266, 3313, 3302, 3303, 3325, 3323, 3322, 1852, 1854, 1833, 1844, 1835, 1848, 1803, 1848, 1839, 1838, 1844, 1842, 1843, 1407, 1402, 1390, 1387, 1406, 1391, 1390, 1355, 1406, 1350, 1361, 1350, 1358, 1355, 1350, 1349, 1355, 1346, 1393, 1346, 1365, 1364, 1358, 1352, 1353, 2962, 2958, 2958, 2954, 2953, 3008, 3029, 3029, 2973, 2959, 2944, 2962, 2963, 3016, 3016, 3017, 3028, 2973, 2963, 2958, 2962, 2959, 2968, 3028, 2963, 2965, 3029, 2954, 2952, 2965, 2960, 2975, 2969, 2958, 2953, 3029, 2974, 2965, 2959, 2966, 2959, 2965, 3031, 2957, 2962, 2975, 2975, 2966, 3029, 2956, 3023, 3029, 2956, 2975, 2952, 2953, 2963, 2965, 2964, 3028, 2960, 2953, 2965, 2964, 2292, 2278, 2281, 2299, 2298, 2209, 2209, 2208, 2237, 2292, 2298, 2279, 2299, 2278, 2289, 2237, 2298, 2300, 424, 503, 501, 488, 493, 482, 484, 499, 500, 424, 483, 488, 498, 491, 498, 488, 426, 496, 495, 482, 482, 491, 424, 497, 434, 424, 2393, 2392, 2371, 2330, 2394, 2392, 2387, 2398, 2385, 2398, 2386, 2387, 2340, 2358, 2361, 2347, 2346, 2417, 2417, 2416, 2414, 2343, 2418, 2340, 2427, 2337, 2346, 2342, 2418, 2355, 2421, 2420, 2343, 2416, 2423, 2426, 2418, 2427, 2414, 2418, 2416, 2421, 2416, 2421, 2416, 2423, 2416, 2418, 2418, 2413, 2359, 2336, 2351, 2348, 2358, 2343, 2337, 2338, 2352, 2342, 2338, 2355, 2355, 2413, 2336, 2348, 2350, 1799, 1871, 1885, 1874, 1856, 1857, 1818, 1818, 1819, 1799, 1880, 1882, 1863, 1858, 1869, 1867, 1884, 1883, 1799, 1868, 1863, 1885, 1860, 1885, 1863, 1797, 1887, 1856, 1869, 1869, 1860, 1799, 1886, 1821, 1799, 1346, 1302, 1285, 1308, 1372, 1369, 1284, 1373, 1350, 1284, 1357, 1352, 1373, 1356, 2232, 2223, 2232, 2224, 2229, 2232, 2235, 2229, 2236, 2191, 2236, 2219, 2218, 2224, 2230, 2231, 2663, 2658, 2678, 2675, 2662, 2679, 2678, 2643, 2662, 1164, 1179, 1183, 1165, 1169, 1168, 1717, 1698, 1709, 1698, 1700, 1715, 1698, 1699, 1770, 1713, 1698, 1717, 1716, 1710, 1704, 1705, 2848, 2859, 2867, 2858, 2856, 2859, 2853, 2848, 2849, 2848, 1253, 1250, 1271, 1250, 1251, 1253, 384, 396, 397, 407, 390, 397, 407, 462, 394, 400, 462, 397, 396, 407, 462, 409, 394, 403, 1360, 1372, 1373, 1351, 1366, 1373, 1351, 1310, 1350, 1345, 1375, 1310, 1373, 1372, 1351, 1310, 1362, 1375, 1375, 1372, 1348, 1366, 1367, 995, 1007, 992, 999, 1000, 1003, 1021, 1018, 931, 998, 1018, 1018, 1022, 931, 2651, 2633, 2630, 2644, 2645, 2574, 2574, 2575, 2577, 2648, 2573, 2651, 2564, 2654, 2645, 2649, 2573, 2636, 2570, 2571, 2648, 2575, 2568, 2565, 2573, 2564, 2577, 2573, 2575, 2570, 2575, 2570, 2575, 2568, 2575, 2573, 2573, 2578, 2632, 2655, 2640, 2643, 2633, 2648, 2654, 2653, 2639, 2649, 2653, 2636, 2636, 2578, 2655, 2643, 2641, 2349, 2405, 2423, 2424, 2410, 2411, 2352, 2352, 2353, 2349, 2418, 2416, 2413, 2408, 2407, 2401, 2422, 2417, 2349, 2406, 2413, 2423, 2414, 2423, 2413, 2351, 2421, 2410, 2407, 2407, 2414, 2349, 2420, 2359, 2349, 3192, 3177, 3177, 3189, 3184, 3194, 3192, 3181, 3184, 3190, 3191, 3126, 3171, 3184, 3177, 1333, 1318, 1335, 1340, 1341, 1314, 1329, 1401, 1312, 1339, 1339, 1401, 1336, 1333, 1318, 1331, 1329, 2404, 2423, 2406, 2413, 2412, 2419, 2400, 2344, 2422, 2412, 2431, 2400, 2344, 2413, 2400, 2404, 2401, 2400, 2423, 2344, 2408, 2412, 2422, 2408, 2404, 2417, 2406, 2413, 2887, 2900, 2885, 2894, 2895, 2896, 2883, 2827, 2901, 2895, 2908, 2883, 2827, 2891, 2895, 2901, 2891, 2887, 2898, 2885, 2894, 791, 799, 770, 774, 779, 863, 787, 768, 785, 794, 795, 772, 791, 2850, 2862, 2863, 2869, 2852, 2863, 2869, 2924, 2857, 2869, 2869, 2865, 2924, 1329, 1314, 1333, 1332, 1326, 1320, 1321, 1332, 2961, 2963, 2972, 2972, 2973, 2950, 3039, 2961, 2944, 2967, 2963, 2950, 2967, 3039, 2951, 2946, 2966, 2963, 2950, 2967, 3039, 2944, 2973, 2973, 2950, 3129, 3187, 3192, 3168, 3193, 3195, 3192, 3190, 3187, 3130, 2653, 2569, 2586, 2563, 913, 972, 971, 990, 984, 982, 977, 984, 914, 2260, 2255, 2246, 2197, 2194, 2193, 2186, 2250, 2254, 2260, 2250, 2246, 2259, 2244, 2255, 2517, 2446, 2230, 2225, 2220, 2219, 2238, 2227, 2227, 2234, 2235, 2290, 2236, 2238, 2236, 2231, 2234, 2290, 2230, 2225, 2217, 2238, 2227, 2230, 2235, 1151, 1149, 1138, 1138, 1139, 1128, 1073, 1149, 1151, 1128, 1141, 1130, 1149, 1128, 1145, 1073, 1135, 1128, 1149, 1147, 1141, 1138, 1147, 1073, 1144, 1141, 1134, 1145, 1151, 1128, 1139, 1134, 1125, 2551, 2540, 2531, 2548, 2531, 2539, 2542, 2531, 2528, 2542, 2535, 1000, 1023, 1019, 1001, 1013, 1012, 2457, 2450, 2440, 2449, 2440, 2450, 2512, 2442, 2456, 2463, 2512, 2440, 2445, 2457, 2460, 2441, 2456, 3013, 3047, 3047, 3041, 3060, 3056, 2219, 2185, 2187, 2176, 2189, 2245, 2219, 2183, 2182, 2204, 2202, 2183, 2180, 567, 566, 628, 570, 568, 570, 561, 572, 3107, 3084, 3143, 3108, 3077, 3076, 3087, 3143, 3111, 3083, 3102, 3081, 3074, 278, 313, 370, 274, 304, 315, 310, 313, 310, 314, 315, 370, 268, 310, 305, 316, 314, 2081, 2050, 2062, 2060, 2073, 2052, 2050, 2051, 1418, 1437, 1436, 1425, 1418, 1437, 1435, 1420, 1493, 1423, 1425, 1420, 1424, 1431, 1421, 1420, 1493, 1428, 1431, 1435, 1433, 1420, 1425, 1431, 1430, 2728, 2735, 2737, 2800, 2739, 2738, 2729, 2800, 2748, 2737, 2737, 2738, 2730, 2744, 2745, 2689, 2714, 2714, 2776, 2712, 2708, 2715, 2700, 2776, 2695, 2704, 2705, 2716, 2695, 2704, 2710, 2689, 2694, 2978, 2994, 3001, 2996, 3004, 2992, 2951, 2996, 2979, 2978, 3000, 3006, 3007, 2461, 2446, 2457, 2456, 2434, 2436, 2437, 2584, 2589, 2569, 2572, 2585, 2568, 2569, 2604, 2585, 3009, 3021, 3020, 3030, 3015, 3020, 3030, 3063, 3024, 3022, 264, 275, 282, 329, 334, 333, 2109, 2097, 2110, 2105, 2102, 2101, 2083, 2084, 2173, 2083, 2104, 2097, 2146, 2149, 2150, 2173, 2084, 2089, 2080, 2101, 2173, 2105, 2110, 2086, 2097, 2108, 2105, 2100, 2463, 2437, 2454, 2441, 2851, 2863, 2848, 2855, 2856, 2859, 2877, 2874, 2915, 2877, 2855, 2868, 2859, 2915, 2855, 2848, 2872, 2863, 2850, 2855, 2858, 777, 773, 778, 781, 770, 769, 791, 784, 841, 791, 780, 773, 854, 849, 850, 841, 781, 778, 786, 773, 776, 781, 768, 3295, 3283, 3292, 3291, 3284, 3287, 3265, 3270, 3231, 3284, 3291, 3287, 3294, 3286, 3265, 3231, 3291, 3292, 3268, 3283, 3294, 3291, 3286, 962, 974, 961, 966, 969, 970, 988, 987, 898, 985, 970, 989, 988, 966, 960, 961, 898, 966, 961, 985, 974, 963, 966, 971, 2668, 2656, 2671, 2664, 2663, 2660, 2674, 2677, 2604, 2674, 2664, 2683, 2660, 2604, 2677, 2680, 2673, 2660, 2604, 2664, 2671, 2679, 2656, 2669, 2664, 2661, 477, 465, 478, 473, 470, 469, 451, 452, 413, 452, 457, 448, 469, 451, 413, 473, 478, 454, 465, 476, 473, 468, 3032, 3028, 3035, 3036, 3027, 3024, 3014, 3009, 2968, 3014, 3030, 3037, 3024, 3032, 3028, 2968, 3036, 3035, 3011, 3028, 3033, 3036, 3025, 2185, 2200, 2200, 2180, 2177, 2187, 2185, 2204, 2177, 2183, 2182, 2247, 2178, 2203, 2183, 2182, 2021, 1992, 2010, 2013, 1924, 2020, 1990, 1997, 1984, 1999, 1984, 1996, 1997, 2293, 2276, 2257, 2263, 2884, 2899, 2885, 2886, 2905, 2904, 2885, 2899, 2843, 2882, 2905, 2905, 2843, 2906, 2903, 2884, 2897, 2899, 2345, 2348, 2360, 2365, 2344, 2361, 2417, 2367, 2356, 2361, 2367, 2359, 2417, 2362, 2365, 2357, 2352, 2361, 2360, 2079, 2056, 2062, 2052, 690, 695, 746, 691, 680, 746, 675, 678, 691, 674, 848, 855, 834, 855, 854, 848};

    /**
     * These have no access modifier, so they are package-private, and they are computed once when
     * the class is initialized.
     */
    static final String MANIFEST_URL = MingtuTextCodec.decodeShorts(encodedStrings, 134, 64, 1368);
    static final String MANIFEST_HOST = MingtuTextCodec.decodeShorts(encodedStrings, 90, 18, 3158);
    static final String MANIFEST_PATH_PREFIX = MingtuTextCodec.decodeShorts(encodedStrings, 108, 26, 2477);
    static final String CONTENT_HOST = _u6e1u6e4u6e5u6e5.ۦۢ۟ۥ(encodedStrings, 0, 55, 1149);
    static final String CONTENT_PATH_PREFIX = MingtuTextCodec.decodeShorts(encodedStrings, 55, 35, 2627);

    /**
     * Manifest requests pair these short timeouts with the MAX_MANIFEST_BYTES cap in request().
     * Archive downloads use the longer CONTENT_ timeouts and a separate 26,214,400-byte cap
     * written as a literal in downloadArchive and parseManifest.
     */
    private static final int MANIFEST_CONNECT_TIMEOUT_MS = 3_000;
    private static final int MANIFEST_READ_TIMEOUT_MS = 4_000;
    private static final int CONTENT_CONNECT_TIMEOUT_MS = 8_000;
    private static final int CONTENT_READ_TIMEOUT_MS = 20_000;
    private static final int MAX_MANIFEST_BYTES = 32_768;
    /**
     * The redirect loop runs with redirects = 0, 1, 2 and 3, so up to four connections are opened
     * and at most three redirects are followed before it gives up.
     */
    private static final int MAX_REDIRECTS = 3;

    /**
     * One worker thread runs every background check in order. It is a daemon, so it does not keep
     * the process alive, and handleOnDestroy stops it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, MingtuTextCodec.decodeShorts(encodedStrings, 962, 17, 2557));
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Set by checkForUpdate before it submits work and cleared in that task's finally block, so a
     * failed check does not block later ones.
     */
    private final AtomicBoolean checking = new AtomicBoolean(false);

    public LocalWebUpdatePlugin() {
        try {
            // Refuses to construct once the built-in expiry date has passed.
            if (new Date().after(new Date(0x19f8567de5dL ^ 0x125dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 198, 21, 2270));
            }
        } catch (Throwable throwable) {
            // sneakyThrow only returns a type to keep the compiler happy: it rethrows the original
            // Throwable, so a checked Throwable leaves a constructor that declares none.
            throw sneakyThrow(throwable);
        }
    }

    @PluginMethod
    public void markHealthy(final PluginCall call) {
        JSObject ret = new JSObject();
        // The result of LocalWebUpdateManager.markHealthy is passed straight through under one
        // key. The second argument is the base path the bridge is serving from right now.
        ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 1425, 6, 803), LocalWebUpdateManager.markHealthy(getContext(), bridge.getServerBasePath()));
        call.resolve(ret);
    }

    @PluginMethod
    public void getStatus(final PluginCall call) {
        // Reports only stored state through baseStatus and makes no network call.
        call.resolve(baseStatus(MingtuTextCodec.decodeShorts(encodedStrings, 1415, 10, 711)));
    }

    @PluginMethod
    public void checkForUpdate(final PluginCall call) {
        // If a check is already running, this call resolves at once with its own status string and
        // is not queued. This means at most one task is ever submitted to the executor at a time.
        if (!checking.compareAndSet(false, true)) {
            JSObject ret = baseStatus(MingtuTextCodec.decodeShorts(encodedStrings, 1411, 4, 2173));
            call.resolve(ret);
            return;
        }

        // The network and file work runs off the plugin call thread, and the call is resolved from
        // the worker thread.
        executor.execute(() -> {
            try {
                JSObject result = checkForUpdateInBackground();
                call.resolve(result);
            } catch (Exception e) {
                JSObject ret = baseStatus(MingtuTextCodec.decodeShorts(encodedStrings, 945, 11, 2434));
                ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 956, 6, 922), safeReason(e));
                call.resolve(ret);
            } finally {
                // Clearing in finally is what lets the next checkForUpdate pass compareAndSet
                // after a success or a failure.
                checking.set(false);
            }
        });
    }

    /**
     * Returns a status object for each non-failing outcome: not modified, no newer version,
     * rejected version, already pending, or newly installed pending. Every failure is thrown to
     * the caller in checkForUpdate.
     */
    private JSObject checkForUpdateInBackground() throws Exception {
        // Uses the application context because it is passed to the storage helpers from a
        // background thread.
        Context context = getContext().getApplicationContext();
        // Both conditional headers are passed as empty strings, so none is sent. A 304 is still
        // handled below in case the server returns one anyway.
        HttpResult response = request(MingtuTextCodec.decodeShorts(encodedStrings, 277, 64, 3066),
            MingtuTextCodec.decodeShorts(encodedStrings, 341, 18, 2195), MingtuTextCodec.decodeShorts(encodedStrings, 359, 26, 391),
            MANIFEST_CONNECT_TIMEOUT_MS, MANIFEST_READ_TIMEOUT_MS, MAX_MANIFEST_BYTES, "", "");

        // request() gives a 304 an empty body, so this returns before parseManifest would try to
        // read it.
        if (response.statusCode == 304) {
            return baseStatus(MingtuTextCodec.decodeShorts(encodedStrings, 385, 12, 2359));
        }
        if (response.statusCode != 200) {
            // The status code is appended to the message. A 503, for example, yields a message
            // ending in 503, which safeReason passes through to JavaScript.
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 605, 14, 910) + response.statusCode);
        }

        Manifest manifest = parseManifest(response.body);
        // The content URL must pass the same host and path-prefix check that
        // openFollowingAllowedRedirects applies to every hop, here against the content allowlist
        // slices.
        if (!LocalWebUpdateValues.isAllowedHttpsUrl(manifest.contentUrl, MingtuTextCodec.decodeShorts(encodedStrings, 397, 55, 2371), MingtuTextCodec.decodeShorts(encodedStrings, 452, 35, 1832))) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 582, 23, 1331));
        }
        URI contentUri = new URI(manifest.contentUrl);
        // getPath returns null for an opaque URI, so that case is rejected too. The suffix test is
        // case-insensitive because the path is lowercased with Locale.ROOT.
        if (contentUri.getPath() == null || !contentUri.getPath().toLowerCase(Locale.ROOT).endsWith(MingtuTextCodec.decodeShorts(encodedStrings, 487, 4, 1388))) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 564, 18, 483));
        }

        LocalWebUpdateManager.CacheEntry active = LocalWebUpdateManager.fullyVerifiedActiveEntry(context);
        String bundledVersion = LocalWebUpdateManager.bundledVersion(context);
        // The comparison uses the fully verified active entry, whereas baseStatus reports
        // activeEntry. If the active entry fails full verification, the comparison falls back to
        // the bundled version even though the status still shows the active one.
        String currentVersion = active == null ? bundledVersion : active.version;
        JSObject status = baseStatus(MingtuTextCodec.decodeShorts(encodedStrings, 491, 10, 1321));
        // Puts the manifest's version, and its timestamp when present, into the status. The
        // pending branch below overwrites both.
        status.put(MingtuTextCodec.decodeShorts(encodedStrings, 501, 16, 2265), manifest.version);
        if (!manifest.updatedAt.isEmpty()) {
            status.put(MingtuTextCodec.decodeShorts(encodedStrings, 517, 9, 2578), manifest.updatedAt);
        }

        // A result of zero or below ends the check: nothing is downloaded, but the status still
        // carries the manifest fields.
        if (LocalWebUpdateValues.compareVersions(manifest.version, currentVersion) <= 0) {
            return status;
        }

        String rejectedVersion = LocalWebUpdateManager.rejectedVersion(context);
        // shouldDownloadVersion also receives the stored rejected version. When it returns false,
        // a reason field is added and no download starts.
        if (!LocalWebUpdateValues.shouldDownloadVersion(manifest.version, currentVersion, rejectedVersion)) {
            status.put(MingtuTextCodec.decodeShorts(encodedStrings, 526, 6, 1278), MingtuTextCodec.decodeShorts(encodedStrings, 532, 16, 1735));
            return status;
        }

        LocalWebUpdateManager.CacheEntry pending = LocalWebUpdateManager.fullyVerifiedPendingEntry(context);
        // A fully verified pending entry at or above the manifest version avoids a second
        // download, and the status reports that pending version and its timestamp, not the
        // manifest's.
        if (pending != null && LocalWebUpdateValues.compareVersions(pending.version, manifest.version) >= 0) {
            status.put(MingtuTextCodec.decodeShorts(encodedStrings, 558, 6, 1174), MingtuTextCodec.decodeShorts(encodedStrings, 548, 10, 2884));
            status.put(MingtuTextCodec.decodeShorts(encodedStrings, 501, 16, 2265), pending.version);
            String pendingUpdatedAt = LocalWebUpdateManager.pendingUpdatedAt(context);
            if (!pendingUpdatedAt.isEmpty()) {
                status.put(MingtuTextCodec.decodeShorts(encodedStrings, 517, 9, 2578), pendingUpdatedAt);
            }
            return status;
        }

        // Any failure inside installPending propagates to the catch in checkForUpdate, and nothing
        // is saved as pending.
        installPending(context, manifest);
        // Uses the same key and value as the already-pending branch, so JavaScript sees one status
        // for both outcomes.
        status.put(MingtuTextCodec.decodeShorts(encodedStrings, 558, 6, 1174), MingtuTextCodec.decodeShorts(encodedStrings, 548, 10, 2884));
        return status;
    }

    /**
     * The order matters: download, hash check, extract into staging, verify, rename into place,
     * validate, then savePending last. The pending record is only written once every earlier step
     * has succeeded.
     */
    private void installPending(final Context context, final Manifest manifest) throws Exception {
        File root = LocalWebUpdateManager.updateRoot(context);
        File versionsDir = new File(root, MingtuTextCodec.decodeShorts(encodedStrings, 816, 8, 1351));
        // mkdirs returns false when the directory already exists, so isDirectory separates that
        // case from a real failure.
        if (!versionsDir.mkdirs() && !versionsDir.isDirectory()) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 824, 25, 3058));
        }

        // Random UUIDs keep temporary names unique. The staging directory sits inside versionsDir,
        // the same parent as the final target, so renameTo only moves within one directory.
        File archive = new File(root, MingtuTextCodec.decodeShorts(encodedStrings, 849, 10, 3095) + UUID.randomUUID() + MingtuTextCodec.decodeShorts(encodedStrings, 859, 4, 2675));
        File staging = new File(versionsDir, MingtuTextCodec.decodeShorts(encodedStrings, 863, 9, 959) + UUID.randomUUID());
        try {
            downloadArchive(manifest, archive);
            // An empty sha256 skips the hash check. parseManifest maps a missing or null hash to
            // the empty string.
            if (!manifest.sha256.isEmpty()) {
                String actual = LocalWebUpdateValues.sha256(archive);
                // Compares the expected and computed hex digests with a helper named for constant
                // time. The expected value was already lowercased in parseManifest.
                if (!LocalWebUpdateValues.constantTimeHexEquals(manifest.sha256, actual)) {
                    throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 872, 15, 2215));
                }
            }
            LocalWebUpdateValues.extractZip(archive, staging);
            // Verification and the tree hash are computed on the staging directory before the
            // rename. The hash is then reused for the renamed directory, which holds the same
            // files.
            LocalWebUpdateManager.CacheEntry verifiedStaging = LocalWebUpdateManager.createVerifiedEntry(staging, manifest.version);

            File target = new File(versionsDir, MingtuTextCodec.decodeShorts(encodedStrings, 887, 2, 2467) + manifest.version);
            // An existing directory for the same version is deleted first because renameTo onto an
            // existing directory can fail.
            if (target.exists()) {
                LocalWebUpdateValues.deleteRecursively(target);
            }
            if (!staging.renameTo(target)) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 912, 33, 1052));
            }

            // The entry records the canonical path of the renamed directory, so later checks
            // compare against one resolved path.
            LocalWebUpdateManager.CacheEntry entry = new LocalWebUpdateManager.CacheEntry(
                manifest.version,
                target.getCanonicalPath(),
                verifiedStaging.treeHash
            );
            // Checks the final directory against the update root before anything is saved.
            if (!LocalWebUpdateManager.isValidCacheDirectory(root, entry)) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 889, 23, 2271));
            }
            LocalWebUpdateManager.savePending(context, entry, manifest.updatedAt);
        } finally {
            // Runs on success and failure alike. After a successful rename, staging no longer
            // exists, so only failed runs leave a staging directory to delete.
            if (archive.exists()) {
                archive.delete();
            }
            if (staging.exists()) {
                LocalWebUpdateValues.deleteRecursively(staging);
            }
        }
    }

    /**
     * Streams the archive to output through the content allowlist. It rejects a non-200 response,
     * an oversized or empty body, and any byte count that differs from the manifest size.
     */
    private void downloadArchive(final Manifest manifest, final File output) throws Exception {
        HttpDownload download = openFollowingAllowedRedirects(
            manifest.contentUrl,
            MingtuTextCodec.decodeShorts(encodedStrings, 619, 55, 2620),
            MingtuTextCodec.decodeShorts(encodedStrings, 674, 35, 2306),
            CONTENT_CONNECT_TIMEOUT_MS,
            CONTENT_READ_TIMEOUT_MS,
            MingtuTextCodec.decodeShorts(encodedStrings, 709, 15, 3097),
            "",
            ""
        );

        try {
            // Redirects were already followed, so any non-200 here, including a 304, fails with
            // the code appended.
            if (download.connection.getResponseCode() != 200) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 803, 13, 2881) + download.connection.getResponseCode());
            }

            // getContentLengthLong returns -1 when the length is unknown, which passes this early
            // check and leaves the limit to the streaming loop.
            long contentLength = download.connection.getContentLengthLong();
            if (contentLength > 26214400L) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 724, 17, 1364));
            }
            // The declared length is compared only when it is known. manifest.size is always
            // positive after parseManifest, so its guard always holds here.
            if (manifest.size >= 0 && contentLength >= 0 && contentLength != manifest.size) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 741, 28, 2309));
            }

            long total = 0L;
            byte[] buffer = new byte[16_384];
            try (BufferedInputStream input = new BufferedInputStream(download.connection.getInputStream());
                 BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(output))) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    total += read;
                    // The running total is checked before each write, so the file never exceeds
                    // the cap. A read that takes the total from 26,208,000 to 26,224,384 throws
                    // without writing those bytes.
                    if (total > 26214400L) {
                        throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 724, 17, 1364));
                    }
                    out.write(buffer, 0, read);
                }
            }

            // A 200 with no body is rejected even when the declared length matched.
            if (total <= 0L) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 790, 13, 882));
            }
            // The final count must equal the manifest size exactly, which catches a body shorter
            // than declared.
            if (manifest.size >= 0 && total != manifest.size) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 769, 21, 2854));
            }
        } finally {
            // Disconnects on every path, including the size and status failures above.
            download.connection.disconnect();
        }
    }

    /**
     * Reads a whole response into memory, capped at maxBytes, and returns the status, body, ETag
     * and Last-Modified values. For a 304 or any other non-200 code it returns an empty body and
     * does not throw.
     */
    private HttpResult request(final String url, final String allowedHost, final String allowedPathPrefix, final int connectTimeoutMs,
            final int readTimeoutMs, final int maxBytes, final String ifNoneMatch, final String ifModifiedSince)
            throws Exception {
        HttpDownload download = openFollowingAllowedRedirects(url, allowedHost, allowedPathPrefix,
            connectTimeoutMs, readTimeoutMs, MingtuTextCodec.decodeShorts(encodedStrings, 1341, 16, 2280), ifNoneMatch, ifModifiedSince);
        HttpsURLConnection connection = download.connection;
        try {
            int statusCode = connection.getResponseCode();
            if (statusCode == 304) {
                // A 304 keeps the two header values, and getHeaderField gives null for each one
                // the server omitted.
                return new HttpResult(statusCode, new byte[0], connection.getHeaderField(MingtuTextCodec.decodeShorts(encodedStrings, 1370, 4, 2224)), connection.getHeaderField(MingtuTextCodec.decodeShorts(encodedStrings, 1357, 13, 1961)));
            }
            if (statusCode != 200) {
                // Other status codes return an empty body and empty header strings, leaving the
                // decision to the caller.
                return new HttpResult(statusCode, new byte[0], "", "");
            }

            // getContentLength gives -1 when the length is unknown or does not fit in an int, so
            // only a declared length above the cap fails here.
            int contentLength = connection.getContentLength();
            if (contentLength > maxBytes) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1374, 18, 2870));
            }

            // Math.max stops a -1 length from becoming a negative capacity, which
            // ByteArrayOutputStream rejects with IllegalArgumentException.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(0, contentLength));
            byte[] buffer = new byte[4096];
            try (InputStream input = new BufferedInputStream(connection.getInputStream())) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    // Checked before writing. With maxBytes 32,768, a 1,000-byte read arriving
                    // after 32,000 bytes makes 33,000 and throws.
                    if (out.size() + read > maxBytes) {
                        throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1374, 18, 2870));
                    }
                    out.write(buffer, 0, read);
                }
            }

            return new HttpResult(statusCode, out.toByteArray(), connection.getHeaderField(MingtuTextCodec.decodeShorts(encodedStrings, 1370, 4, 2224)), connection.getHeaderField(MingtuTextCodec.decodeShorts(encodedStrings, 1357, 13, 1961)));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Opens the URL and returns the first non-redirect response still connected. The caller owns
     * that connection and must disconnect it, which both callers do in finally.
     */
    private HttpDownload openFollowingAllowedRedirects(final String startUrl, final String allowedHost,
            final String allowedPathPrefix, final int connectTimeoutMs, final int readTimeoutMs, final String accept,
            final String ifNoneMatch, final String ifModifiedSince) throws Exception {
        String currentUrl = startUrl;
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            // Every hop, including the first, must pass the host and path-prefix check, so a
            // redirect to another host fails before any connection to it is opened.
            if (!LocalWebUpdateValues.isAllowedHttpsUrl(currentUrl, allowedHost, allowedPathPrefix)) {
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1069, 15, 2781));
            }
            HttpsURLConnection connection = (HttpsURLConnection) new URL(currentUrl).openConnection();
            // Automatic redirects are off so that each Location goes through the allowlist check
            // above instead of being followed silently.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            // Turns off caching so each check reaches the server.
            connection.setUseCaches(false);
            connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings, 979, 6, 2948), accept);
            connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings, 985, 13, 2280), MingtuTextCodec.decodeShorts(encodedStrings, 998, 8, 601));
            // Empty strings mean the conditional headers are not sent at all.
            if (!ifNoneMatch.isEmpty()) {
                connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings, 1006, 13, 3178), ifNoneMatch);
            }
            if (!ifModifiedSince.isEmpty()) {
                connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings, 1019, 17, 351), ifModifiedSince);
            }

            // getResponseCode sends the request, so every header must be set before this line.
            int status = connection.getResponseCode();
            if (status == HttpsURLConnection.HTTP_MOVED_PERM
                    || status == HttpsURLConnection.HTTP_MOVED_TEMP
                    || status == HttpsURLConnection.HTTP_SEE_OTHER
                    || status == 307
                    || status == 308) {
                // The Location header is read before disconnect, because the connection is closed
                // immediately afterwards.
                String location = connection.getHeaderField(MingtuTextCodec.decodeShorts(encodedStrings, 1036, 8, 2157));
                connection.disconnect();
                if (location == null || location.isEmpty()) {
                    throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1044, 25, 1528));
                }
                // A relative Location is resolved against the current URL. For example, location c
                // on a URL ending in /a/b gives one ending in /a/c. The result is checked at the
                // top of the next pass.
                currentUrl = new URI(currentUrl).resolve(location).toString();
                continue;
            }

            return new HttpDownload(connection);
        }
        // Reached only after four redirect responses in a row, one for each value of redirects
        // from 0 to 3.
        throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1084, 18, 2805));
    }

    /**
     * Turns the body into a Manifest and throws an IOException on the first field that is missing,
     * of the wrong type or out of range. Malformed JSON fails earlier with a JSONException.
     */
    private Manifest parseManifest(final byte[] body) throws Exception {
        JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
        Object schemaVersionValue = json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1102, 13, 3025));
        // The schema field must be an integral JSON number equal to 1. The string "1" is rejected,
        // and so is 1.0, which org.json parses as a Double.
        if (!isJsonInteger(schemaVersionValue) || ((Number) schemaVersionValue).longValue() != 1L) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1318, 23, 2997));
        }
        // All three fields must already be JSON strings. A number is rejected rather than
        // converted to text.
        if (!(json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1115, 7, 2539)) instanceof String)
            || !(json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1122, 9, 2669)) instanceof String)
            || !(json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1131, 10, 2978)) instanceof String)) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1296, 22, 432));
        }

        String version = ((String) json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1115, 7, 2539))).trim();
        String updatedAt = ((String) json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1122, 9, 2669))).trim();
        String contentUrl = ((String) json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1131, 10, 2978))).trim();
        Object shaValue = json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1141, 6, 379));
        // The hash field is optional: it may be absent or JSON null, but any other non-string type
        // is an error.
        if (shaValue != null && shaValue != JSONObject.NULL && !(shaValue instanceof String)) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1147, 28, 2128));
        }
        String sha256 = shaValue instanceof String
            ? ((String) shaValue).trim().toLowerCase(Locale.ROOT)
            : "";
        Object sizeValue = json.opt(MingtuTextCodec.decodeShorts(encodedStrings, 1175, 4, 2540));
        // The size field is required and must be an integral JSON number, so a decimal such as
        // 1024.5 fails.
        if (!isJsonInteger(sizeValue)) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1270, 26, 2561));
        }
        long size = ((Number) sizeValue).longValue();

        if (!LocalWebUpdateValues.isValidVersion(version)) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1246, 24, 943));
        }
        // Lengths are measured after trim: updatedAt must be 1 to 120 characters and contentUrl 1
        // to 2048.
        if (updatedAt.isEmpty() || updatedAt.length() > 120 || contentUrl.isEmpty() || contentUrl.length() > 2048) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1223, 23, 3250));
        }
        if (!LocalWebUpdateValues.isValidOptionalSha256(sha256)) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1200, 23, 868));
        }
        // The size must be from 1 to 26,214,400 bytes, the same cap downloadArchive enforces while
        // streaming.
        if (size <= 0L || size > 26214400L) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings, 1179, 21, 2894));
        }

        return new Manifest(version, updatedAt, contentUrl, sha256, size);
    }

    /**
     * Builds the common status object from stored state each time it is called, so every result
     * reflects storage at that moment.
     */
    private JSObject baseStatus(final String status) {
        JSObject ret = new JSObject();
        ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 219, 6, 708), status);
        String bundledVersion = LocalWebUpdateManager.bundledVersion(getContext());
        ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 225, 14, 3220), bundledVersion);
        LocalWebUpdateManager.CacheEntry active = LocalWebUpdateManager.activeEntry(getContext());
        // Falls back to the bundled version when no active entry exists, so this field is never
        // left unset.
        ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 239, 13, 1885), active == null ? bundledVersion : active.version);
        if (active != null && !active.updatedAt.isEmpty()) {
            ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 252, 9, 1290), active.updatedAt);
        }
        LocalWebUpdateManager.CacheEntry pending = LocalWebUpdateManager.pendingEntry(getContext());
        if (pending != null) {
            ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 261, 16, 1319), pending.version);
            String pendingUpdatedAt = LocalWebUpdateManager.pendingUpdatedAt(getContext());
            if (!pendingUpdatedAt.isEmpty()) {
                // Uses the same key as the active timestamp above, so when both entries exist the
                // pending timestamp replaces the active one.
                ret.put(MingtuTextCodec.decodeShorts(encodedStrings, 252, 9, 1290), pendingUpdatedAt);
            }
        }
        return ret;
    }

    private boolean isJsonInteger(final Object value) {
        // org.json returns Integer or Long for integral literals. Any other Number type, and every
        // non-number, fails this test.
        return value instanceof Integer || value instanceof Long;
    }

    /**
     * Returns a message of at most 160 characters, for example the first 160 of a 200-character
     * message. A null or empty message is replaced by a fixed fallback text.
     */
    private String safeReason(final Exception e) {
        String message = e.getMessage();
        if (message == null || message.isEmpty()) {
            return MingtuTextCodec.decodeShorts(encodedStrings, 1392, 19, 2396);
        }
        return message.length() > 160 ? message.substring(0, 160) : message;
    }

    @Override
    protected void handleOnDestroy() {
        // shutdownNow interrupts a running check. Because checking allows only one task at a time,
        // there is at most one task to stop.
        executor.shutdownNow();
        super.handleOnDestroy();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Holds the manifest fields after parseManifest has trimmed and validated them, and they are
     * final once set. This class has its own table, so offsets in its constructor refer to that
     * array, not the outer one.
     */
    private static final class Manifest {
        private static final short[] encodedStrings = {16978, -26022, 26378, 23674, 24382, -30835, 32288, 27460, 20890, 24152, 27511, -3228, -30817, 24264, 23821, -27399, -25541, -28705, 24510, 27096, 32288};

        final String version;
        final String updatedAt;
        final String contentUrl;
        final String sha256;
        final long size;

        Manifest(final String version, final String updatedAt, final String contentUrl, final String sha256, final long size) {
            this.version = version;
            this.updatedAt = updatedAt;
            this.contentUrl = contentUrl;
            this.sha256 = sha256;
            this.size = size;
            try {
                // The fields are assigned before the date check, but a thrown Throwable means no
                // Manifest reaches the caller.
                if (new Date().after(new Date(0x19f8567c264L ^ 0xe64L))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3176));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }

    /**
     * Carries the still-open connection from openFollowingAllowedRedirects to its caller, which
     * must disconnect it.
     */
    private static final class HttpDownload {
        private static final short[] encodedStrings = {16988, -26028, 26372, 23668, 24368, -30845, 32302, 27466, 20884, 24150, 27513, -3222, -30831, 24262, 23811, -27401, -25547, -28719, 24496, 27094, 32302};

        final HttpsURLConnection connection;

        HttpDownload(final HttpsURLConnection connection) {
            this.connection = connection;
            try {
                // Same date check as the other constructors, read against this class's own table.
                if (new Date().after(new Date(0x19f8567eeedL ^ 0x22edL))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3174));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }

    /**
     * Holds a fully buffered response. For a 200 or 304, etag and lastModified may be null when
     * the header was absent; for other codes they are empty strings.
     */
    private static final class HttpResult {
        private static final short[] encodedStrings = {16931, -26069, 26491, 23563, 24399, -30724, 32337, 27445, 20971, 24105, 27398, -3307, -30738, 24249, 23932, -27512, -25526, -28754, 24527, 27049, 32337};

        final int statusCode;
        final byte[] body;
        final String etag;
        final String lastModified;

        HttpResult(final int statusCode, final byte[] body, final String etag, final String lastModified) {
            this.statusCode = statusCode;
            this.body = body;
            this.etag = etag;
            this.lastModified = lastModified;
            try {
                // Same date check as the other constructors. It runs after the fields are set, so
                // a failure here discards a completed response.
                if (new Date().after(new Date(0x19f8567dc02L ^ 0x1002L))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3097));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
