/*
 * Keeps track of downloaded web bundle directories as entries in SharedPreferences, held in slots
 * the code calls confirmed, previous and pending, and picks the directory that Capacitor's
 * server-path preference points to. A new bundle goes through createVerifiedEntry, which writes a
 * marker file and verifies it, and then savePending. The next prepareStartup starts the pending
 * bundle if it is newer than the active one and sets a boot flag. armHealthWatchdog then schedules
 * rollbackUnhealthyPending unless markHealthy promotes or rejects the bundle first. The
 * preferences file, a static main-thread Handler and the scheduled Runnable are shared state, and
 * the companion methods that change them are @Synchronized. Checks come in two strengths: a
 * lightweight one that compares the marker file only, and a full one that rehashes the whole
 * directory tree.
 */
package com.priradex.mingtu

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import com.getcapacitor.Bridge
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Properties
import kotlin.jvm.internal.markers._u6e3u6e3u6dfu6e6
/**
 * The private constructor means nothing outside creates instances, and all behaviour lives in the
 * companion. The init block throws a Throwable with a decoded message once the current time is
 * past the instant encoded in the constant, so any instantiation fails after that moment.
 */
internal class LocalWebUpdateManager private constructor() {
    init {
        if (Date().after(Date(0x19f8567e88aL xor 0x248aL))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 224, 21, 1640))
        }
    }

    /**
     * Holds one bundle directory: its version, its path (createVerifiedEntry stores the canonical
     * path), its whole-tree hash and an update timestamp string. A null updatedAt is stored as "",
     * so readers never see null there.
     */
    internal class CacheEntry(@JvmField val version: String, val path: String, @JvmField val treeHash: String?, updatedAt: String?) {
        @JvmField val updatedAt: String = updatedAt ?: ""

        init {
            // Same time check as the outer class, using this class's own encoded message. It runs
            // for every construction, including through the secondary constructor.
            if (Date().after(Date(0x19f8567ddf3L xor 0x11f3L))) {
                throw Throwable(MingtuTextCodec.decodeShorts(entryEncodedStrings, 21, 21, 3109))
            }
        }

        /**
         * Delegates with "" for updatedAt. Kotlin runs the primary constructor's init block first,
         * so this body performs a second, separate time check afterwards.
         */
        constructor(version: String, path: String, treeHash: String?) : this(version, path, treeHash, "") {
            if (Date().after(Date(0x19f8567cd5eL xor 0x15eL))) {
                throw Throwable(MingtuTextCodec.decodeShorts(entryEncodedStrings, 0, 21, 1149))
            }
        }

        companion object {
            /**
             * Source of the two messages thrown by CacheEntry's time checks, sliced by absolute
             * offset and length.
             */
            private val entryEncodedStrings = shortArrayOf(
                19015, -28081, 28447, 21615, 22315, -28776, 30261, 25425, 22927, 22093, 25442, -1167, -28790,
                22237, 21784, -25364, -27602, -30774, 22443, 25037, 30261, 16927, -26089, 26439, 23607, 24435,
                -30784, 32365, 27401, 20951, 24085, 27450, -3287, -30766, 24197, 23872, -27468, -25482, -28782,
                24563, 27029, 32365
            )
        }
    }

    companion object {
        /**
         * Pool of encoded text for the companion. Each preference key, file name and message is a
         * slice (offset, length, key) decoded by MingtuTextCodec.decodeShorts. Slices are
         * addressed by absolute offset, so inserting or removing values shifts every later slice
         * and breaks those decodes.
         */
        private val encodedStrings = shortArrayOf(
            1295, 1346, 1358, 1356, 1361, 1357, 1348, 1365, 1348, 1389, 1376, 1376, 1403, 1382, 1377, 1384, 1375,
            1386, 1377, 1387, 1382, 1377, 1384, 1426, 1439, 1439, 1412, 1446, 1429, 1410, 1411, 1433, 1439, 1438,
            1189, 1193, 1192, 1184, 1199, 1204, 1195, 1187, 1186, 1174, 1191, 1202, 1198, 1861, 1865, 1864, 1856,
            1871, 1876, 1867, 1859, 1858, 1906, 1876, 1859, 1859, 1902, 1863, 1877, 1870, 1793, 1805, 1804, 1796,
            1803, 1808, 1807, 1799, 1798, 1844, 1799, 1808, 1809, 1803, 1805, 1804, 2853, 2864, 2875, 2865, 2876,
            2875, 2866, 2821, 2868, 2849, 2877, 2083, 2102, 2109, 2103, 2106, 2109, 2100, 2055, 2081, 2102, 2102,
            2075, 2098, 2080, 2107, 2232, 2221, 2214, 2220, 2209, 2214, 2223, 2205, 2232, 2220, 2217, 2236, 2221,
            2220, 2185, 2236, 2610, 2599, 2604, 2598, 2603, 2604, 2597, 2580, 2599, 2608, 2609, 2603, 2605, 2604,
            1646, 1644, 1659, 1640, 1655, 1649, 1643, 1645, 1614, 1663, 1642, 1654, 1725, 1727, 1704, 1723, 1700,
            1698, 1720, 1726, 1689, 1727, 1704, 1704, 1669, 1708, 1726, 1701, 1552, 1554, 1541, 1558, 1545, 1551,
            1557, 1555, 1590, 1541, 1554, 1555, 1545, 1551, 1550, 2471, 2480, 2495, 2480, 2486, 2465, 2480, 2481,
            2452, 2465, 1546, 1565, 1554, 1565, 1563, 1548, 1565, 1564, 1582, 1565, 1546, 1547, 1553, 1559, 1558,
            1294, 1317, 1343, 1318, 1343, 1317, 1286, 1317, 1321, 1323, 1318, 1309, 1327, 1320, 1311, 1338, 1326,
            1323, 1342, 1327, 18514, -28582, 27914, 22138, 21822, -29299, 29728, 24900, 23450, 21592, 24951, -1692,
            -29281, 21704, 22285, -24839, -27077, -31265, 21950, 25560, 29728, 998, 1002, 1003, 995, 1004, 1015,
            1000, 992, 993, 928, 930, 949, 934, 953, 959, 933, 931, 1830, 1835, 1835, 1840, 1837, 1834, 1827, 1812,
            1825, 1834, 1824, 1837, 1834, 1827, 2016, 2037, 2046, 2036, 2041, 2046, 2039, 2628, 2633, 2633, 2642,
            2672, 2627, 2644, 2645, 2639, 2633, 2632, 2809, 408, 442, 427, 396, 446, 441, 397, 434, 446, 428, 392,
            446, 431, 431, 434, 437, 444, 424, 1188, 1202, 1189, 1185, 1202, 1189, 1173, 1206, 1188, 1202, 1159,
            1206, 1187, 1215, 821, 774, 785, 784, 778, 780, 781, 790, 807, 818, 814, 257, 295, 304, 304, 285, 308,
            294, 317, 2975, 3002, 2990, 2987, 3006, 2991, 2990, 2955, 3006, 2740, 2721, 2730, 2720, 2733, 2730, 2723,
            2441, 2460, 2455, 2461, 2448, 2455, 2462, 2476, 2441, 2461, 2456, 2445, 2460, 2461, 2488, 2445, 2391,
            2394, 2394, 2369, 2396, 2395, 2386, 2405, 2384, 2395, 2385, 2396, 2395, 2386, 1670, 1675, 1675, 1680,
            1714, 1665, 1686, 1687, 1677, 1675, 1674, 618, 551, 555, 553, 564, 552, 545, 560, 545, 1843, 1841, 1843,
            1848, 1845, 1917, 1830, 1845, 1826, 1849, 1846, 1849, 1843, 1841, 1828, 1849, 1855, 1854, 1917, 1846,
            1841, 1849, 1852, 1845, 1844, 2669, 2666, 2674, 2661, 2664, 2669, 2656, 2601, 2674, 2657, 2678, 2679,
            2669, 2667, 2666, 2742, 2746, 2747, 2739, 2748, 2727, 2744, 2736, 2737, 2807, 2805, 2786, 2801, 2798,
            2792, 2802, 2804, 3327, 3315, 3314, 3322, 3317, 3310, 3313, 3321, 3320, 756, 758, 737, 754, 749, 747,
            753, 759, 761, 748, 743, 749, 736, 743, 750, 2036, 2035, 2041, 2040, 2021, 1971, 2037, 2025, 2032, 2033,
            771, 846, 834, 832, 861, 833, 840, 857, 840, 2046, 2029, 2042, 2043, 2017, 2023, 2022, 3142, 3136, 3159,
            3159, 3194, 3155, 3137, 3162, 2315, 2374, 2378, 2376, 2389, 2377, 2368, 2385, 2368, 541, 528, 528, 523,
            534, 529, 536, 559, 538, 529, 539, 534, 529, 536, 541, 540, 606, 515, 534, 541, 535, 538, 541, 532, 3304,
            3325, 3318, 3324, 3313, 3318, 3327, 2219, 2214, 2214, 2237, 2207, 2220, 2235, 2234, 2208, 2214, 2215,
            2249, 2248, 2259, 2186, 2251, 2248, 2246, 2243, 2242, 2243, 2424, 2420, 2421, 2429, 2418, 2409, 2422,
            2430, 2431, 2944, 2946, 2965, 2950, 2969, 2975, 2949, 2947, 274, 286, 287, 279, 280, 259, 284, 276, 277,
            2509, 2497, 2496, 2504, 2503, 2524, 2499, 2507, 2506, 1101, 1098, 1106, 1093, 1096, 1101, 1088, 1033,
            1108, 1089, 1098, 1088, 1101, 1098, 1091, 2189, 2200, 2195, 2201, 2196, 2195, 2202, 1576, 1597, 1590,
            1596, 1585, 1590, 1599, 1549, 1576, 1596, 1593, 1580, 1597, 1596, 1561, 1580, 837, 878, 884, 877, 884,
            878, 845, 878, 866, 864, 877, 854, 868, 867, 852, 881, 869, 864, 885, 868, 2499, 2510, 2510, 2517, 2504,
            2511, 2502, 2545, 2500, 2511, 2501, 2504, 2511, 2502, 1419, 1438, 1429, 1439, 1426, 1429, 1436, 1460,
            1465, 1465, 1442, 1408, 1459, 1444, 1445, 1471, 1465, 1464, 2060, 2048, 2049, 2057, 2054, 2077, 2050,
            2058, 2059, 1489, 1491, 1476, 1495, 1480, 1486, 1492, 1490, 2438, 2443, 2443, 2448, 2445, 2442, 2435,
            2484, 2433, 2442, 2432, 2445, 2442, 2435, 2077, 2064, 2064, 2059, 2089, 2074, 2061, 2060, 2070, 2064,
            2065, 1753, 1770, 1789, 1788, 1766, 1760, 1761, 305, 256, 277, 265, 1732, 1762, 1781, 1781, 1752, 1777,
            1763, 1784, 1074, 1047, 1027, 1030, 1043, 1026, 1027, 1062, 1043, 1190, 1201, 1214, 1201, 1207, 1184,
            1201, 1200, 1154, 1201, 1190, 1191, 1213, 1211, 1210, 1259, 1276, 1267, 1276, 1274, 1261, 1276, 1277,
            1240, 1261, 1341, 1322, 1317, 1322, 1324, 1339, 1322, 1323, 1294, 1339, 2424, 2415, 2400, 2415, 2409,
            2430, 2415, 2414, 2396, 2415, 2424, 2425, 2403, 2405, 2404, 2472, 2468, 2469, 2477, 2466, 2489, 2470,
            2478, 2479, 703, 701, 682, 697, 678, 672, 698, 700, 1806, 1795, 1795, 1816, 1797, 1794, 1803, 1852, 1801,
            1794, 1800, 1797, 1794, 1803, 1070, 1083, 1072, 1082, 1079, 1072, 1081, 1548, 1537, 1537, 1562, 1592,
            1547, 1564, 1565, 1543, 1537, 1536, 2727, 2731, 2730, 2722, 2733, 2742, 2729, 2721, 2720, 2798, 2796,
            2811, 2792, 2807, 2801, 2795, 2797, 2409, 2412, 2427, 2421, 2416, 2426, 1263, 1274, 1265, 1275, 1270,
            1265, 1272, 2847, 2877, 2860, 2827, 2873, 2878, 2826, 2869, 2873, 2859, 2831, 2873, 2856, 2856, 2869,
            2866, 2875, 2863, 781, 795, 780, 776, 795, 780, 828, 799, 781, 795, 814, 799, 778, 790, 2821, 2839, 2832,
            2911, 2823, 2818, 2838, 2835, 2822, 2839, 2817, 2048, 2055, 2079, 2056, 2053, 2048, 2061, 2116, 2076,
            2073, 2061, 2056, 2077, 2060, 2116, 2061, 2048, 2075, 2060, 2058, 2077, 2054, 2075, 2064, 1911, 1892,
            1907, 1906, 1896, 1902, 1903, 1906, 2436, 2455, 2432, 2433, 2459, 2461, 2460, 1549, 1547, 1564, 1564,
            1585, 1560, 1546, 1553, 2899, 2846, 2834, 2832, 2829, 2833, 2840, 2825, 2840, 987, 968, 991, 964, 971,
            964, 968, 969, 909, 961, 962, 974, 972, 961, 909, 986, 968, 975, 909, 984, 989, 969, 972, 985, 968, 2930,
            2881, 2902, 2903, 2893, 2891, 2890, 1792, 1841, 1828, 1848, 2113, 2151, 2160, 2160, 2141, 2164, 2150,
            2173, 1731, 1766, 1778, 1783, 1762, 1779, 1778, 1751, 1762
        )
        /**
         * Encoded message for the time check inside armHealthWatchdog only.
         */
        private val watchdogEncodedStrings = shortArrayOf(
            17818, -25198, 24770, 23474, 22774,
            -32699,
            31208,
            27788,
            22098,
            22928,
            27839,
            -2900,
            -32681,
            22784,
            23237,
            -27855,
            -25613,
            -30697,
            22646,
            28176,
            31208
        )

        /** 启动待试包后等待健康确认的时长，超时则回滚。  */
        const val HEALTH_TIMEOUT_MS: Long = 15000

        // 完成标记文件允许的最大字节数。
        private const val MAX_MARKER_BYTES: Long = 8 * 1024

        /**
         * Public decoded name, computed once when the companion is initialised.
         */
        @JvmField
        val COMPLETE_MARKER: String = MingtuTextCodec.decodeShorts(encodedStrings, 0, 9, 1313)
        private val KEY_BOOTING_PENDING: String = MingtuTextCodec.decodeShorts(encodedStrings, 9, 14, 1295)
        private val KEY_BOOT_VERSION: String = MingtuTextCodec.decodeShorts(encodedStrings, 23, 11, 1520)
        private val KEY_CONFIRMED_PATH: String = MingtuTextCodec.decodeShorts(encodedStrings, 34, 13, 1222)
        private val KEY_CONFIRMED_TREE_HASH: String = MingtuTextCodec.decodeShorts(encodedStrings, 47, 17, 1830)
        private val KEY_CONFIRMED_VERSION: String = MingtuTextCodec.decodeShorts(encodedStrings, 64, 16, 1890)
        private val KEY_PENDING_PATH: String = MingtuTextCodec.decodeShorts(encodedStrings, 80, 11, 2901)
        private val KEY_PENDING_TREE_HASH: String = MingtuTextCodec.decodeShorts(encodedStrings, 91, 15, 2131)
        private val KEY_PENDING_UPDATED_AT: String = MingtuTextCodec.decodeShorts(encodedStrings, 106, 16, 2248)
        private val KEY_PENDING_VERSION: String = MingtuTextCodec.decodeShorts(encodedStrings, 122, 14, 2626)
        private val KEY_PREVIOUS_PATH: String = MingtuTextCodec.decodeShorts(encodedStrings, 136, 12, 1566)
        private val KEY_PREVIOUS_TREE_HASH: String = MingtuTextCodec.decodeShorts(encodedStrings, 148, 16, 1741)
        private val KEY_PREVIOUS_VERSION: String = MingtuTextCodec.decodeShorts(encodedStrings, 164, 15, 1632)
        private val KEY_REJECTED_AT: String = MingtuTextCodec.decodeShorts(encodedStrings, 179, 10, 2517)
        private val KEY_REJECTED_VERSION: String = MingtuTextCodec.decodeShorts(encodedStrings, 189, 15, 1656)
        /**
         * Public decoded preferences-file name, also decoded at companion initialisation.
         */
        @JvmField
        val PREFS_NAME: String = MingtuTextCodec.decodeShorts(encodedStrings, 204, 20, 1354)
        private var mainHandler: Handler? = null
        private var healthWatchdog: Runnable? = null

        @JvmStatic
        fun updateRoot(context: Context): File {
            // Every cached entry must sit strictly inside this directory under filesDir.
            // isLightweightCacheDirectory enforces this through a canonical-path prefix test.
            return File(context.getFilesDir(), _u6e3u6e3u6dfu6e6.`_۟ۦ۟ۨۧ`(encodedStrings, 944, 11, 2930))
        }

        // 启动前根据 confirmed / previous / pending 的状态选择 Capacitor 的服务路径。
        @JvmStatic
        @Synchronized
        fun prepareStartup(context: Context) {
            // Order matters here. The stale-boot handling comes first, then validation, the
            // rejected-version filter and slot repair, and only then is the server path chosen.
            // Every later step relies on the boot flag already being resolved.
            val prefs: SharedPreferences = prefs(context)

            // 上次启动的待试包未收到健康确认：记为驳回并清除启动标记。
            var bootingPending: Boolean = prefs.getBoolean(MingtuTextCodec.decodeShorts(encodedStrings, 681, 14, 2465), false)
            var pending: CacheEntry? = readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 695, 7, 1531))
            // If the boot flag is still set, the previous launch started the pending bundle and
            // never confirmed it. That bundle is recorded as rejected.
            if (bootingPending) {
                // Takes the stored string under this key as the version to reject. If that string
                // is not a valid version and a pending entry exists, pending.version is used
                // instead. An empty or invalid result is ignored by recordRejected.
                var rejectedVersion: String = prefs.getString(MingtuTextCodec.decodeShorts(encodedStrings, 702, 11, 1494), "")!!
                if (!LocalWebUpdateValues.isValidVersion(rejectedVersion) && pending != null) {
                    rejectedVersion = pending.version
                }
                recordRejected(prefs, rejectedVersion)
                // commit writes synchronously, so the cleared flag is on disk before any server
                // path is written below.
                clearPendingBoot(prefs.edit()).commit()
            }
            // 这里只做轻量校验，不重算整树哈希。
            val confirmed: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 713, 9, 2159)))
            val recordedPrevious: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 722, 8, 1441)))
            // After a failed trial, the pending bundle is dropped for this launch even if its
            // directory still validates. repairInvalidEntries then erases it.
            var normalizedPending: CacheEntry? = if (bootingPending) null else lightweightValidated(context, pending)

            // 不高于已驳回版本的 pending 不再尝试。
            val forgotten: String = rejectedVersion(context)
            // Filters out a pending bundle that is not newer than the last rejected one. For
            // example, if forgotten is 1.4.0, a pending 1.4.0 (compare result 0) or 1.3.9 is
            // dropped, while 1.4.1 survives. The filter is skipped when no valid rejected version
            // is stored.
            if (normalizedPending != null && LocalWebUpdateValues.isValidVersion(forgotten)
                && LocalWebUpdateValues.compareVersions(normalizedPending!!.version, forgotten) <= 0) {
                normalizedPending = null
            }

            // Erases every slot that failed lightweight validation. The pending slot is also
            // erased when it was filtered out above or the boot flag was set.
            repairInvalidEntries(prefs, confirmed, recordedPrevious, normalizedPending, bootingPending)

            val bundled: String = bundledVersion(context)

            // 活动包：比内置包新的 confirmed，其次 previous；都没有则用内置包。
            val active: CacheEntry? = chooseConfirmedFallback(bundled, confirmed, recordedPrevious)
            // The baseline is the active entry's version, or the bundled version when no entry is
            // active. For example, with bundled 1.0.0, confirmed 1.1.0 and pending 1.2.0, the
            // comparison is 1.2.0 against 1.1.0, so the pending bundle is started.
            if (normalizedPending != null && LocalWebUpdateValues.compareVersions(normalizedPending!!.version, (if ((active == null)) bundled else active.version)) > 0
            ) {
                // pending 比活动包新：切到 pending 路径并同步写入启动标记，等待 markHealthy 确认。
                setCapacitorServerPath(context, normalizedPending!!.path)
                // The boot flag and the boot version are committed together before returning. A
                // crash or missing confirmation is therefore detected by the next prepareStartup,
                // and markHealthy can match this version.
                prefs.edit().putBoolean(MingtuTextCodec.decodeShorts(encodedStrings, 730, 14, 2532), true)
                    .putString(MingtuTextCodec.decodeShorts(encodedStrings, 744, 11, 2175), normalizedPending!!.version)
                    .commit()
                return
            }
            // pending 不比活动包新：清除它。
            if (normalizedPending != null) {
                // A valid pending entry that is not newer than the active one is discarded. apply
                // writes asynchronously, which is enough here because nothing below reads the
                // pending keys.
                clearPending(prefs.edit()).apply()
            }
            // Points Capacitor at the active directory. An empty value sends it back to the
            // bundled assets.
            if (active != null) {
                setCapacitorServerPath(context, active.path)
            } else {
                clearCapacitorServerPath(context)
            }
        }

        // 只有版本比内置包新的条目才可用。
        private fun newerThanBundle(entry: CacheEntry?, bundled: String?): Boolean {
            // Returns false for a null entry. It also returns false for every entry when the
            // bundled version itself is invalid, so the caller then falls back to the bundled
            // assets.
            return (entry != null && LocalWebUpdateValues.isValidVersion(bundled)
                    && LocalWebUpdateValues.compareVersions(entry.version, bundled) > 0)
        }

        /**
         * confirmed wins whenever it is newer than the bundle, and previous is consulted only
         * otherwise. For example, with bundled 2.0.0, confirmed 1.9.0 and previous 2.1.0, previous
         * is returned. If both are at or below 2.0.0, the result is null.
         */
        @JvmStatic
        fun chooseConfirmedFallback(bundled: String?, confirmed: CacheEntry?, recordedPrevious: CacheEntry?): CacheEntry? {
            if (newerThanBundle(confirmed, bundled)) {
                return confirmed
            }
            if (newerThanBundle(recordedPrevious, bundled)) {
                return recordedPrevious
            }
            return null
        }

        // 正在试运行待试包时启动看门狗；超时未确认则回滚。
        @JvmStatic
        @Synchronized
        fun armHealthWatchdog(context: Context, bridge: Bridge) {
            // Removes any earlier Runnable first, so at most one rollback is ever scheduled.
            cancelHealthWatchdog()
            val prefs: SharedPreferences = prefs(context)
            // Nothing to watch unless prepareStartup left the boot flag set.
            if (!prefs.getBoolean(MingtuTextCodec.decodeShorts(encodedStrings, 262, 14, 1860), false)) {
                return
            }
            val pending: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 276, 7, 1936)))
            // The trial bundle is gone or fails the lightweight check. The stored version string
            // is recorded as rejected and both the pending slot and the boot keys are committed
            // away.
            if (pending == null) {
                recordRejected(prefs, prefs.getString(MingtuTextCodec.decodeShorts(encodedStrings, 283, 11, 2598), ""))
                clearPendingBoot(clearPending(prefs.edit())).commit()
                return
            }
            // WebView 实际加载的路径不是该 pending 时只清除启动标记。
            if (!sameCanonicalPath(pending.path, bridge.getServerBasePath())) {
                clearPendingBoot(prefs.edit()).commit()
                return
            }
            // The Runnable captures the application context and the bridge, and it runs on the
            // main looper.
            val appContext: Context = context.applicationContext
            if (Date().after(Date(0x19f8567d220L xor 0x1e20L))) {
                throw Throwable(MingtuTextCodec.decodeShorts(watchdogEncodedStrings, 0, 21, 2976))
            }
            healthWatchdog = Runnable { rollbackUnhealthyPending(appContext, bridge) }
            // If neither disarmHealthWatchdog nor markHealthy cancels it within HEALTH_TIMEOUT_MS
            // (15000 ms), rollbackUnhealthyPending runs.
            getMainHandler().postDelayed(healthWatchdog!!, HEALTH_TIMEOUT_MS)
        }

        @JvmStatic
        @Synchronized
        fun disarmHealthWatchdog() {
            cancelHealthWatchdog()
        }

        // 健康确认：若本次启动的正是待试包，则把它提升为 confirmed，原 confirmed 移到 previous。
        @JvmStatic
        @Synchronized
        fun markHealthy(context: Context, loadedBasePath: String?): String {
            // Returns one of four decoded status strings: no trial in progress, wrong directory
            // loaded, promoted, or rejected. Callers can tell the outcomes apart by which string
            // comes back.
            val prefs: SharedPreferences = prefs(context)
            // Without the boot flag there is no trial to confirm. Nothing is changed and the
            // watchdog is left as it is.
            if (!prefs.getBoolean(MingtuTextCodec.decodeShorts(encodedStrings, 536, 14, 639), false)) {
                return MingtuTextCodec.decodeShorts(encodedStrings, 550, 10, 627)
            }
            val pending: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 560, 7, 3224)))
            val bootVersion: String = prefs.getString(MingtuTextCodec.decodeShorts(encodedStrings, 567, 11, 2249), "")!!
            // Promotion needs a pending entry that still validates and whose version equals the
            // one recorded at boot by prepareStartup.
            if (pending != null && pending.version == bootVersion) {
                // 实际加载的并非该待试包：只清除启动标记，保留 pending。
                if (!sameCanonicalPath(pending.path, loadedBasePath)) {
                    clearPendingBoot(prefs.edit()).commit()
                    cancelHealthWatchdog()
                    return MingtuTextCodec.decodeShorts(encodedStrings, 578, 10, 2215)
                }
                // Reads the currently stored entry and copies it into the slot written just below,
                // unless it points at the same directory as the pending one. That avoids two slots
                // sharing one path.
                val activeCurrent: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 588, 9, 2331)))
                val edit: SharedPreferences.Editor = prefs.edit()
                if (activeCurrent != null && activeCurrent.path != pending.path) {
                    writeEntry(edit, MingtuTextCodec.decodeShorts(encodedStrings, 597, 8, 3056), activeCurrent)
                }
                // All writes go through one editor, so the promotion, the pending clear and the
                // boot-key clear land in a single commit.
                writeEntry(edit, MingtuTextCodec.decodeShorts(encodedStrings, 605, 9, 369), pending)
                clearPendingBoot(clearPending(edit)).commit()
                // Persists the promoted path so that later launches use it, then stops the
                // watchdog so a late rollback cannot undo the promotion.
                setCapacitorServerPath(context, pending.path)
                cancelHealthWatchdog()
                return MingtuTextCodec.decodeShorts(encodedStrings, 614, 9, 2478)
            }
            // 本次启动的并非该待试包：驳回并清除。
            recordRejected(prefs, if (LocalWebUpdateValues.isValidVersion(bootVersion)) bootVersion else pending?.version ?: "")
            clearPendingBoot(clearPending(prefs.edit())).commit()
            cancelHealthWatchdog()
            return MingtuTextCodec.decodeShorts(encodedStrings, 623, 15, 1060)
        }

        // 看门狗超时：驳回待试包，并把服务路径切回 confirmed / previous 或内置资源。
        @Synchronized
        private fun rollbackUnhealthyPending(context: Context, bridge: Bridge) {
            // Runs on the main thread from the Handler. Rechecking the flag makes a run that races
            // a successful markHealthy do nothing.
            val prefs: SharedPreferences = prefs(context)
            if (!prefs.getBoolean(MingtuTextCodec.decodeShorts(encodedStrings, 850, 14, 1900), false)) {
                return
            }
            val pending: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 864, 7, 1118)))
            val bootVersion: String = prefs.getString(MingtuTextCodec.decodeShorts(encodedStrings, 871, 11, 1646), "")!!
            // Prefers the pending entry's version for the rejection record and falls back to the
            // stored boot version when the entry no longer validates.
            recordRejected(prefs, (if ((pending != null)) pending.version else bootVersion))
            val newConfirmed: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 882, 9, 2756)))
            val previous: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 891, 8, 2718)))
            val bundled: String = bundledVersion(context)
            // Recomputes the fallback from the other two slots, as prepareStartup does, so the
            // rollback target matches the next cold start.
            val active: CacheEntry? = chooseConfirmedFallback(bundled, newConfirmed, previous)
            clearPendingBoot(clearPending(prefs.edit())).commit()
            if (active != null) {
                setCapacitorServerPath(context, active.path)
                // Besides the persisted preference, the running bridge is switched right away, so
                // the WebView leaves the unhealthy bundle without a restart. With no active entry
                // it is pointed at the decoded asset path.
                bridge.setServerBasePath(active.path)
            } else {
                clearCapacitorServerPath(context)
                bridge.setServerAssetPath(MingtuTextCodec.decodeShorts(encodedStrings, 899, 6, 2329))
            }
            // The Runnable has already fired, so the reference is dropped without calling
            // removeCallbacks.
            healthWatchdog = null
        }

        // 返回当前活动更新包（confirmed 优先、其次 previous）。
        @JvmStatic
        @Synchronized
        fun activeEntry(context: Context): CacheEntry? {
            // Read-only. Unlike prepareStartup, it does not repair slots that fail validation.
            val prefs: SharedPreferences = prefs(context)
            val confirmed: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 245, 9, 901)))
            val previous: CacheEntry? = lightweightValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 254, 8, 976)))
            val bundled: String = bundledVersion(context)
            return chooseConfirmedFallback(bundled, confirmed, previous)
        }
        @JvmStatic
        @Synchronized
        fun pendingEntry(context: Context): CacheEntry? {
            // Lightweight check only, and nothing is cleared when it fails.
            return lightweightValidated(context, readEntry(prefs(context), MingtuTextCodec.decodeShorts(encodedStrings, 638, 7, 2301)))
        }

        // 完整校验：重算整树 SHA-256；校验失败的条目被清除。会阻塞。
        @JvmStatic
        @Synchronized
        fun fullyVerifiedActiveEntry(context: Context): CacheEntry? {
            // Rehashes every file under both directories, so its cost grows with bundle size.
            // Slots that fail are removed with apply before the fallback is chosen.
            val prefs: SharedPreferences = prefs(context)
            val confirmed: CacheEntry? = fullyValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 452, 9, 2773)))
            val previous: CacheEntry? = fullyValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 461, 8, 2695)))
            if (confirmed == null) {
                clearEntry(prefs.edit(), MingtuTextCodec.decodeShorts(encodedStrings, 469, 9, 3228)).apply()
            }
            if (previous == null) {
                clearEntry(prefs.edit(), MingtuTextCodec.decodeShorts(encodedStrings, 478, 8, 644)).apply()
            }
            val bundled: String = bundledVersion(context)
            return chooseConfirmedFallback(bundled, confirmed, previous)
        }
        @JvmStatic
        @Synchronized
        fun fullyVerifiedPendingEntry(context: Context): CacheEntry? {
            val prefs: SharedPreferences = prefs(context)
            // A pending entry that fails the full hash check is removed together with the extra
            // key that clearPending also drops.
            val pending: CacheEntry? = fullyValidated(context, readEntry(prefs, MingtuTextCodec.decodeShorts(encodedStrings, 486, 7, 649)))
            if (pending == null) {
                clearPending(prefs.edit()).apply()
            }
            return pending
        }
        @JvmStatic
        @Synchronized
        fun savePending(context: Context, entry: CacheEntry, updatedAt: String?) {
            // Stores a copy of the entry with the given updatedAt, and null becomes "". The
            // directory is not validated here, and the boot keys are untouched.
            val edit: SharedPreferences.Editor = prefs(context).edit()
            writeEntry(edit, MingtuTextCodec.decodeShorts(encodedStrings, 905, 7, 1183), CacheEntry(entry.version, entry.path, entry.treeHash, updatedAt ?: ""))
            edit.commit() // 同步落盘。
        }
        @JvmStatic
        fun pendingUpdatedAt(context: Context): String {
            // Returns "" when nothing has been stored.
            return prefs(context).getString(MingtuTextCodec.decodeShorts(encodedStrings, 645, 16, 1624), "")!!
        }

        // 最近被驳回的版本号；非法时返回空串。
        @JvmStatic
        fun rejectedVersion(context: Context): String {
            // An invalid stored value is reported as "". Callers such as prepareStartup therefore
            // skip the rejection filter.
            val raw: String = prefs(context).getString(MingtuTextCodec.decodeShorts(encodedStrings, 818, 15, 2314), "")!!
            return (if (LocalWebUpdateValues.isValidVersion(raw)) raw else "")
        }

        @JvmStatic
        fun rejectedAt(context: Context): Long {
            // Milliseconds since the epoch, written by recordRejected. It is 0 when nothing has
            // been rejected yet.
            return prefs(context).getLong(MingtuTextCodec.decodeShorts(encodedStrings, 808, 10, 1359), 0)
        }

        /** 内置包版本号（取自 versionName）；取不到或非法时返回默认值。  */
        @JvmStatic
        fun bundledVersion(context: Context): String {
            // The fallback is the one-character string decoded here. It is also returned when any
            // exception occurs, including a missing package or a null versionName hitting !!.
            val empty: String = MingtuTextCodec.decodeShorts(encodedStrings, 294, 1, 2761)
            try {
                val info: PackageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                val baze: String = info.versionName!!
                return if (LocalWebUpdateValues.isValidVersion(baze)) baze else empty
            } catch (ignored: Exception) {
                return empty
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createVerifiedEntry(webDir: File, version: String): CacheEntry {
            // An invalid version is refused before anything is written to disk.
            if (!LocalWebUpdateValues.isValidVersion(version)) {
                throw IOException(MingtuTextCodec.decodeShorts(encodedStrings, 437, 15, 2564))
            }
            // The tree hash is computed before the marker file exists and is then written into the
            // marker.
            val treeHash: String =
                LocalWebUpdateValues.treeSha256(webDir, MingtuTextCodec.decodeShorts(encodedStrings, 403, 9, 580))
            writeCompleteMarker(webDir, version, treeHash)
            val entry: CacheEntry = CacheEntry(version, webDir.getCanonicalPath(), treeHash)
            // Runs a full validation straight after the marker is written. The tree is hashed a
            // second time with the marker present, so this passes only if treeSha256 gives the
            // same value either way. The directory must also lie inside the root derived below.
            if (!isValidCacheDirectory(updateRootFromDirectory(webDir), entry)) {
                throw IOException(MingtuTextCodec.decodeShorts(encodedStrings, 412, 25, 1872))
            }
            return entry
        }

        @Throws(IOException::class)
        private fun updateRootFromDirectory(webDir: File): File {
            // Requires the layout root/<decoded name>/webDir. The parent's name must equal the
            // decoded string, and the grandparent is returned as the update root. Otherwise an
            // IOException is thrown.
            val versionDir: File? = webDir.getCanonicalFile().getParentFile()
            if (versionDir == null || versionDir.getName() != MingtuTextCodec.decodeShorts(encodedStrings, 979, 8, 1793)) {
                throw IOException(MingtuTextCodec.decodeShorts(encodedStrings, 955, 24, 2153))
            }
            return versionDir.getParentFile() ?: throw IOException(MingtuTextCodec.decodeShorts(encodedStrings, 955, 24, 2153))
        }

        @Throws(IOException::class)
        private fun writeCompleteMarker(webDir: File, version: String, treeHash: String?) {
            // The marker holds two properties, the version and the tree hash, which
            // isLightweightCacheDirectory later reads back and compares.
            val marker: Properties = Properties()
            marker.setProperty(MingtuTextCodec.decodeShorts(encodedStrings, 987, 7, 2546), version)
            marker.setProperty(MingtuTextCodec.decodeShorts(encodedStrings, 994, 8, 1657), treeHash)
            val target: File = File(webDir, MingtuTextCodec.decodeShorts(encodedStrings, 1002, 9, 2941))
            // use closes the stream even if store throws. store also writes the decoded string as
            // a comment header.
            BufferedOutputStream(FileOutputStream(target)).use { output ->
                marker.store(
                    output,
                    MingtuTextCodec.decodeShorts(encodedStrings, 1011, 25, 941)
                )
            }
        }

        // 轻量校验：目录位于更新根内、入口文件与完成标记存在，标记中的版本与 tree hash 与条目一致；不重算整树哈希。
        @JvmStatic
        fun isLightweightCacheDirectory(updateRoot: File, entry: CacheEntry?): Boolean {
            // Rejects a null entry, an invalid version, and a missing, empty or malformed tree
            // hash before any file access. As a result, entries with no hash never count as
            // cached.
            if (entry == null || !LocalWebUpdateValues.isValidVersion(entry.version) || entry.treeHash == null
                || entry.treeHash.isEmpty() || !LocalWebUpdateValues.isValidOptionalSha256(entry.treeHash)
            ) {
                return false
            }
            try {
                val root: File = updateRoot.getCanonicalFile()
                val version: File = File(entry.path).getCanonicalFile()
                // canonical path 必须落在更新根内。
                if (!version.getPath().startsWith(root.getPath() + File.separator)) {
                    return false
                }
                if (!version.isDirectory()) {
                    return false
                }
                val index: File =
                    File(version, MingtuTextCodec.decodeShorts(encodedStrings, 493, 10, 1949)).getCanonicalFile()
                // The index file must also canonicalise to a location inside the version
                // directory, so a symlink pointing outside fails. It must be a non-empty regular
                // file.
                if (!index.getPath().startsWith(version.getPath() + File.separator) || !index.isFile()
                    || index.length() <= 0
                ) {
                    return false
                }
                val markerFile: File = File(version, MingtuTextCodec.decodeShorts(encodedStrings, 503, 9, 813))
                    .getCanonicalFile()
                // The marker must be a non-empty file of at most 8 KiB (MAX_MARKER_BYTES) before
                // it is loaded, which bounds what Properties.load reads.
                if (!markerFile.getPath()
                        .startsWith(version.getPath() + File.separator) || !markerFile.isFile() || markerFile.length() <= 0 || markerFile.length() > MAX_MARKER_BYTES
                ) {
                    return false
                }
                val marker: Properties = Properties()
                BufferedInputStream(FileInputStream(markerFile)).use { input -> marker.load(input) }
                // A marker from a different version rejects the entry, even if its hash matches.
                if (entry.version != marker.getProperty(MingtuTextCodec.decodeShorts(encodedStrings, 512, 7, 1928))) {
                    return false
                }
                // Compares the stored and the recorded hex hash in constant time, and the result
                // decides validity.
                return LocalWebUpdateValues.constantTimeHexEquals(
                    entry.treeHash,
                    marker.getProperty(MingtuTextCodec.decodeShorts(encodedStrings, 519, 8, 3122))
                )
            } catch (ignored: Exception) {
                // Any I/O or parse failure counts as an invalid directory rather than propagating.
                return false
            }
        }

        // 完整校验：轻量校验通过后，再重算整树 SHA-256 与存储的 tree hash 比对。
        @JvmStatic
        fun isValidCacheDirectory(updateRoot: File, entry: CacheEntry?): Boolean {
            // Full validation is the lightweight check plus a rehash. Because of that, a directory
            // whose marker is wrong is never hashed.
            if (!isLightweightCacheDirectory(updateRoot, entry)) {
                return false
            }
            try {
                // The decoded second argument is passed to treeSha256 exactly as in
                // createVerifiedEntry's hashing call.
                val actual: String = LocalWebUpdateValues.treeSha256(
                    File(entry!!.path),
                    MingtuTextCodec.decodeShorts(encodedStrings, 527, 9, 2341)
                )
                return LocalWebUpdateValues.constantTimeHexEquals(entry.treeHash, actual)
            } catch (ignored: Exception) {
                return false
            }
        }
        /**
         * Maps a failed lightweight check to null, so callers treat an invalid slot the same as an
         * empty one.
         */
        private fun lightweightValidated(context: Context, entry: CacheEntry?): CacheEntry? {
            return if (isLightweightCacheDirectory(updateRoot(context), entry)) entry else null
        }
        /**
         * The same null mapping as above, using the full hash check.
         */
        private fun fullyValidated(context: Context, entry: CacheEntry?): CacheEntry? {
            return if (isValidCacheDirectory(updateRoot(context), entry)) entry else null
        }

        /**
         * Each slot is a prefix plus four decoded suffixes. An empty version, path or hash yields
         * null, while an empty updatedAt is allowed.
         */
        private fun readEntry(prefs: SharedPreferences, prefix: String): CacheEntry? {
            val version: String = prefs.getString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 755, 7, 1679), "")!!
            val path: String = prefs.getString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 762, 4, 353), "")!!
            val treeHash: String =
                prefs.getString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 766, 8, 1680), "")!!
            val updatedAt: String =
                prefs.getString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 774, 9, 1127), "")!!
            return if (version.isEmpty() || path.isEmpty() || treeHash.isEmpty()) {
                null
            }
            else CacheEntry(version, path, treeHash, updatedAt)
        }
        /**
         * Writes four prefixed keys into the caller's editor. Nothing is persisted until that
         * caller commits or applies.
         */
        private fun writeEntry(editor: SharedPreferences.Editor, prefix: String, entry: CacheEntry) {
            editor.putString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 1036, 7, 2852), entry.version)
            editor.putString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 1043, 4, 1872), entry.path)
            editor.putString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 1047, 8, 2069), entry.treeHash)
            editor.putString(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 1055, 9, 1686), entry.updatedAt)
        }

        /**
         * Removes the four prefixed keys of one slot and returns the same editor, so calls can be
         * chained.
         */
        private fun clearEntry(editor: SharedPreferences.Editor, prefix: String): SharedPreferences.Editor {
            return editor.remove(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 327, 7, 867))
                .remove(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 334, 4, 838))
                .remove(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 338, 8, 341))
                .remove(prefix + MingtuTextCodec.decodeShorts(encodedStrings, 346, 9, 3018))
        }

        /**
         * Clears the pending slot plus one additional key, in the same editor.
         */
        private fun clearPending(editor: SharedPreferences.Editor): SharedPreferences.Editor {
            return clearEntry(editor, MingtuTextCodec.decodeShorts(encodedStrings, 355, 7, 2756)).remove(
                MingtuTextCodec.decodeShorts(encodedStrings, 362, 16, 2553)
            )
        }

        /**
         * Removes the two keys that mark a trial boot in progress, and leaves the pending slot in
         * place.
         */
        private fun clearPendingBoot(editor: SharedPreferences.Editor): SharedPreferences.Editor {
            return editor.remove(MingtuTextCodec.decodeShorts(encodedStrings, 378, 14, 2357))
                .remove(MingtuTextCodec.decodeShorts(encodedStrings, 392, 11, 1764))
        }

        // 清除校验失败的条目；启动标记残留时 pending 一并清除。
        private fun repairInvalidEntries(
            prefs: SharedPreferences,
            confirmed: CacheEntry?,
            previous: CacheEntry?,
            pending: CacheEntry?,
            pendingBooting: Boolean
        ) {
            // One editor collects every removal, and apply persists them asynchronously in a
            // single batch.
            val editor: SharedPreferences.Editor = prefs.edit()
            if (confirmed == null) clearEntry(editor, MingtuTextCodec.decodeShorts(encodedStrings, 833, 9, 2507))
            if (previous == null) clearEntry(editor, MingtuTextCodec.decodeShorts(encodedStrings, 842, 8, 719))
            if (pending == null || pendingBooting) clearPending(editor)
            editor.apply()
        }

        /**
         * Private-mode preferences file whose name is decoded on each call.
         */
        private fun prefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(MingtuTextCodec.decodeShorts(encodedStrings, 661, 20, 769), Context.MODE_PRIVATE)
        }

        // 记录被驳回的版本号；非法版本忽略，已记录的更高版本不被覆盖。
        private fun recordRejected(prefs: SharedPreferences, version: String?) {
            // An invalid or null version is ignored.
            if (!LocalWebUpdateValues.isValidVersion(version)) {
                return
            }
            val rejectedVersion: String = MingtuTextCodec.decodeShorts(encodedStrings, 783, 15, 1236)
            val existing: String = prefs.getString(rejectedVersion, "")!!
            // Keeps a higher recorded version. For example, with 2.0.0 stored, rejecting 1.5.0
            // changes nothing, while rejecting 2.0.0 again or 2.1.0 overwrites it and refreshes
            // the timestamp.
            if (LocalWebUpdateValues.isValidVersion(existing) && LocalWebUpdateValues.compareVersions(
                    existing,
                    version!!
                ) > 0
            ) {
                return
            }
            val editor: SharedPreferences.Editor = prefs.edit().putString(rejectedVersion, version)
            val now: Long = System.currentTimeMillis()
            // The version and the current time are committed together and synchronously.
            editor.putLong(MingtuTextCodec.decodeShorts(encodedStrings, 798, 10, 1177), now).commit()
        }

        // 写入 Capacitor 读取的服务路径。
        private fun setCapacitorServerPath(context: Context, path: String) {
            // Writes to a separate preferences file, not the one returned by prefs. commit makes
            // the path durable before the method returns.
            context.getSharedPreferences(MingtuTextCodec.decodeShorts(encodedStrings, 912, 18, 2908), Context.MODE_PRIVATE)
                .edit()
                .putString(MingtuTextCodec.decodeShorts(encodedStrings, 930, 14, 894), path)
                .commit()
        }

        // 清空服务路径，使 Capacitor 使用内置资源。
        private fun clearCapacitorServerPath(context: Context) {
            // Writes an empty path rather than removing the key, in another decoded preferences
            // file, and commits synchronously.
            context.getSharedPreferences(MingtuTextCodec.decodeShorts(encodedStrings, 295, 18, 475), Context.MODE_PRIVATE).edit()
                .putString(MingtuTextCodec.decodeShorts(encodedStrings, 313, 14, 1239), "")
                .commit()
        }

        /**
         * Lazily creates a Handler bound to the main looper, so the watchdog always runs on the
         * main thread.
         */
        private fun getMainHandler(): Handler {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            return mainHandler!!
        }
        /**
         * Does nothing to the Handler if none was created. The reference is cleared in every case.
         */
        private fun cancelHealthWatchdog() {
            if (healthWatchdog != null && mainHandler != null) {
                mainHandler!!.removeCallbacks(healthWatchdog!!)
            }
            healthWatchdog = null
        }

        // 两个路径都非空且规范路径相同时才视为相同。
        private fun sameCanonicalPath(a: String?, b: String?): Boolean {
            // Null or empty paths never match. A canonical comparison treats symlinked or
            // ".."-containing spellings of one directory as equal, and an IOException counts as a
            // mismatch.
            if (a == null || b == null || a.isEmpty() || b.isEmpty()) {
                return false
            }
            try {
                return File(a).getCanonicalPath() == File(b).getCanonicalPath()
            } catch (ignored: IOException) {
                return false
            }
        }
    }
}
