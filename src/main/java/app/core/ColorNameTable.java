/*
 * Builds one public lookup table at class initialization, mapping decoded string keys to int color
 * values. The static block reads encodedChars in consecutive slices. It passes each slice's offset
 * and length, plus a fourth int that differs from call to call, to MingtuTextCodec.decodeShorts.
 * Each returned string is paired with an int literal. The pair is then either put into the map
 * directly or passed with others, four keys at a time, to MapBatch.putFour. Within this class the
 * map is written only during that block, and readers use colorsByName directly.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;







import java.util.HashMap;
import java.util.Map;





/**
 * Static table of ARGB color values, keyed by strings decoded at class load.
 */
public class ColorNameTable {
    // Encoded keys; each decode call reads a slice given by offset and length.
    private static final short[] encodedChars = {
3078,3083,3086,3076,3074,3077,3083,3090,3074,
2356,2363,2337,2364,2340,2336,2352,2338,2365,2364,2337,2352,
891,875,879,891,

1412,1428,1424,1412,1416,1412,1431,1420,1419,1408,
2924,2935,2936,2943,2920,2996,2995,3007,2993,2995,
3198,3189,3183,3181,3177,3193,
2708,2714,2711,2709,2717,
1659,1653,1656,1655,1658,1649,1660,1661,1656,1653,1652,1654,1655,1661,
2662,2664,2673,2657,
2934,2936,2913,2929,2914,2941,2939,2936,2929,2912,
2814,2798,2803,2795,2802,
1438,1417,1422,1424,1413,1419,1427,1427,1432,
926,924,921,920,905,927,913,904,920,
2023,2028,2021,2038,2032,2038,2017,2033,2039,2017,
2234,2225,2230,2234,2230,2229,2232,2221,2236,
2101,2105,2084,2103,2106,
1630,1618,1615,1619,1627,1617,1618,1610,1624,1615,1631,1617,1608,1624,
3016,3012,3033,3013,3032,3010,3015,3008,
624,609,634,638,608,636,637,
724,718,726,729,
2814,2811,2792,2801,2808,2806,2799,2815,
281,284,271,278,286,260,284,275,
2438,2435,2448,2441,2437,2445,2446,2438,2439,2444,2448,2445,2438,
2522,2527,2508,2517,2521,2508,2527,2503,
3140,3137,3154,3147,3143,3154,3141,3141,3150,
2646,2643,2624,2649,2645,2624,2647,2635,
1542,1539,1552,1545,1545,1546,1539,1545,1547,
2450,2455,2436,2461,2459,2455,2449,2451,2456,2434,2455,
1219,1222,1237,1228,1224,1227,1230,1233,1218,1216,1237,1218,1218,1225,
1284,1281,1298,1291,1295,1298,1281,1294,1287,1285,
1631,1626,1609,1616,1620,1609,1624,1619,1618,1631,
1518,1515,1528,1505,1528,1519,1518,
461,456,475,450,474,456,453,452,454,455,
1521,1524,1511,1534,1510,1520,1524,1522,1511,1520,1520,1531,
3006,3003,2984,2993,2985,2998,3003,2990,3007,3000,2998,2991,3007,
1609,1612,1631,1606,1630,1601,1612,1625,1608,1610,1631,1612,1620,
1947,1950,1933,1940,1932,1939,1950,1931,1946,1944,1933,1946,1926,
1400,1405,1390,1399,1384,1385,1390,1389,1385,1395,1397,1391,1401,1414,1411,1424,1417,1428,1419,1421,1422,1415,1430,
811,810,810,831,831,806,801,804,
2206,2207,2207,2186,2185,2193,2179,2200,2198,2191,2207,
2602,2599,2595,2601,2620,2607,2615,
278,283,287,277,256,279,267,
2956,2951,2956,2959,2957,2970,2954,2948,2973,2957,
2511,2496,2523,2508,2507,2523,2496,2506,2498,
2112,2122,2121,2132,2119,2122,2129,2126,2127,2130,2115,
714,707,734,713,735,728,715,734,713,713,706,
2089,2106,2092,2087,2108,2086,2094,
1057,1063,1071,1064,1077,1060,1065,1076,1065,
2701,2690,2693,2713,2718,2717,2690,2691,2718,2703,
412,404,407,415,
721,729,730,722,723,728,708,729,722,
508,489,506,482,
2827,2846,2825,2825,2818,
2282,2303,2280,2280,2275,2292,2280,2273,2273,2274,2298,
1270,1251,1268,1256,
2095,2088,2089,2082,2110,2083,2082,2096,
1347,1348,1375,1371,1346,1349,1344,
2014,2009,2003,2014,2006,2009,1989,2002,2003,
1364,1363,1369,1364,1370,1362,
410,389,412,385,394,421,422,431,421,423,
3089,3100,3083,3096,3091,3097,3096,3087,
1343,1330,1317,1334,1341,1335,1334,1313,1329,1343,1318,1312,1339,
3043,3054,3064,3041,3048,3069,3050,3050,3041,
3160,3153,3161,3163,3162,3159,3164,3165,3154,3154,3163,3162,
2052,2049,2063,2048,2076,2058,2052,2077,2061,
3131,3134,3120,3135,3107,3124,3128,3109,3126,3131,
2628,2625,2639,2624,2652,2635,2641,2633,2630,
2175,2170,2164,2171,2151,2164,2172,2175,2167,2166,2173,2145,2172,2167,2154,2166,2175,2175,2172,2148,
2338,2343,2345,2342,2362,2345,2364,2351,2359,
1560,1565,1555,1564,1536,1555,1542,1553,1553,1562,
1487,1482,1476,1483,1495,1476,1489,1478,1498,
2876,2873,2871,2872,2852,2848,2873,2878,2875,
1880,1885,1875,1884,1856,1863,1877,1880,1881,1883,1882,
1333,1328,1342,1329,1325,1322,1340,1336,1342,1323,1340,1340,1335,
2608,2613,2619,2612,2600,2607,2615,2597,2622,2608,2601,2617,
1495,1490,1500,1491,1487,1480,1495,1498,1487,1502,1500,1481,1498,1474,
709,704,718,705,733,730,709,712,733,716,718,731,716,720,
3282,3287,3289,3286,3274,3277,3274,3291,3291,3282,3292,3282,3275,3291,
1611,1614,1600,1615,1619,1630,1602,1611,1611,1608,1616,1587,1590,1586,1594,
628,625,629,637,639,618,637,637,630,
2246,2243,2244,2255,2244,2119,2123,2125,2127,2116,2142,2123,
1751,1755,1736,1749,1749,1748,
2946,2954,2955,2950,2970,2946,2958,2974,2970,2958,2946,2958,2973,2950,2945,2954,
2984,2976,2977,2988,2992,2984,2983,2985,2992,2976,
609,617,616,613,633,609,611,638,623,612,613,616,
1622,1630,1631,1618,1614,1622,1611,1614,1609,1611,1623,1630,
2568,2560,2561,2572,2576,2568,2582,2560,2564,2562,2583,2560,2560,2571,
2459,2451,2450,2463,2435,2459,2437,2458,2455,2434,2451,2452,2458,2435,2451,
1505,1513,1512,1509,1529,1505,1535,1532,1534,1509,1506,1515,1515,1534,1513,1513,1506,
450,458,459,454,474,450,475,474,477,478,474,448,454,476,458,
2807,2815,2814,2803,2799,2807,2796,2803,2805,2806,2815,2798,2792,2815,2814,
1744,1748,1753,1747,1748,1754,1749,1737,1759,1745,1736,1752,
933,929,934,956,939,954,941,937,933,
1517,1513,1523,1524,1529,1522,1519,1523,1509,
2339,2337,2349,2349,2351,2365,2343,2336,
1968,1983,1960,1983,1972,1969,1961,1974,1975,1962,1979,
2534,2537,2558,2545,
1476,1479,1487,1479,1482,1480,1486,
1014,1013,1008,1007,1020,
1090,1089,1092,1115,1096,1097,1119,1100,1103,
1580,1585,1570,1581,1572,1574,
1994,2007,1988,1995,1986,1984,2007,1984,1985,
823,810,827,816,817,828,
2665,2680,2677,2684,2686,2678,2677,2685,2684,2679,2667,2678,2685,
2377,2392,2389,2396,2398,2379,2396,2396,2391,
1160,1177,1172,1181,1164,1165,1162,1161,1165,1175,1169,1163,1181,
2542,2559,2546,2555,2536,2551,2545,2546,2555,2538,2540,2555,2554,
2741,2724,2741,2724,2748,2724,2738,2733,2732,2741,
3111,3122,3126,3124,3135,3111,3106,3121,3121,
2104,2093,2106,2109,
2227,2218,2221,2216,
999,1019,994,1018,
1964,1971,1963,1976,1977,1966,1982,1968,1961,1977,
943,938,941,943,947,954,
439,416,423,416,422,422,420,437,432,439,437,425,416,
2091,2108,2109,
489,500,488,482,505,489,500,492,501,
2190,2195,2181,2205,2192,2206,2192,2185,2201,
299,313,316,316,308,317,314,298,311,303,310,
450,464,477,476,478,479,
1047,1029,1034,1024,1053,1030,1046,1035,1043,1034,
1837,1851,1855,1849,1836,1851,1851,1840,
1241,1231,1227,1241,1218,1231,1222,1222,
1859,1881,1877,1886,1886,1873,
2499,2521,2524,2502,2517,2498,2544,2536,2554,2529,2543,2550,2534,
296,311,314,303,318,313,311,302,318,
1336,1319,1322,1343,1326,1324,1337,1322,1330,
1218,1245,1232,1221,1236,1238,1219,1236,1224,
301,304,305,297,279,276,278,269,266,259,259,278,257,257,266,
1983,1976,1961,1961,1952,1966,1952,1977,1961,
2221,2232,2231,
888,873,877,864,
2830,2834,2835,2825,2830,2838,2847,
3103,3076,3078,3082,3103,3076,
2679,2678,2673,2674,2678,2668,2666,2672,2662,
3068,3043,3045,3046,3055,3070,
1871,1872,1885,1881,1868,
1309,1282,1283,1310,1295,
2649,2630,2631,2650,2635,2653,2627,2625,2629,2635,
1643,1655,1662,1662,1661,1637,
1244,1216,1225,1225,1226,1234,1218,1239,1216,1216,1227,
2614,2608,2595,2604,2609,2610,2595,2608,2599,2604,2614};
/**
 * This field is filled by the static block below. Java runs static initializers in textual order,
 * so encodedChars is already assigned when the block decodes from it; reordering the two would
 * leave the array unset at that point. The 47 passed to HashMap is only an initial-capacity hint.
 * The block hands far more keys than that to the map, so the map resizes while loading, which
 * costs time but does not change its contents. If any decode call throws, class initialization
 * fails with ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
 */
public static final Map<String, Integer> colorsByName = new HashMap<>(47);
static {
// The variable is a boxed Integer that is reused for the next two puts. As a 32-bit int, -984833
// is 0xFFF0F8FF, that is 0xFFFFFFFF minus 984832 (0xF0700). Read as ARGB, (color >>> 24) gives
// alpha 0xFF and (color >> 16) & 0xFF gives red 0xF0.
Integer color = -984833; colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 0, 9, 3175), color);
// Slices sit back to back. This one starts at 9, where the previous 9-character slice ended, and
// covers indices 9 to 20, so the next slice starts at 21. Every call in the block keeps offset
// equal to the previous offset plus the previous length. Inserting or lengthening a key therefore
// means shifting every later offset by the same amount.
color = -332841; colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 9, 12, 2389), color);
// -16711681 is 0xFF00FFFF. The same value is put again a few statements below under a different
// key. A map holds repeated values without conflict; only equal keys replace one another, and the
// later put wins.
color = -16711681; colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 21, 4, 794), color);
// MapBatch.putFour receives a leading int, then the map, then a decoded key, then alternating ints
// and keys, for four keys in all. The first int comes before the map rather than next to its key.
// The cast is checked at run time and succeeds because the final field always holds a HashMap. The
// slices here start at 25, 35, 40 and 45, continuing from the single puts above.
MapBatch.putFour(-8388652, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 25, 10, 1509), -983041, MingtuTextCodec.decodeShorts(encodedChars, 35, 5, 2829), -657956, MingtuTextCodec.decodeShorts(encodedChars, 40, 5, 3030), -6972, MingtuTextCodec.decodeShorts(encodedChars, 45, 6, 3100));
// -16777216 is 0xFF000000, top byte 0xFF with the lower three bytes zero, and it is the smallest
// value in the table. -16776961 is 0xFF0000FF, which differs from it only in the low byte.
MapBatch.putFour(-16777216, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 51, 5, 2806), -5171, MingtuTextCodec.decodeShorts(encodedChars, 56, 14, 1561), -16776961, MingtuTextCodec.decodeShorts(encodedChars, 70, 4, 2564), -7722014, MingtuTextCodec.decodeShorts(encodedChars, 74, 10, 2836));
MapBatch.putFour(-5952982, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 84, 5, 2716), -2180985, MingtuTextCodec.decodeShorts(encodedChars, 89, 9, 1532), -10510688, MingtuTextCodec.decodeShorts(encodedChars, 98, 9, 1021), -8388864, MingtuTextCodec.decodeShorts(encodedChars, 107, 10, 1924));
// The slice starting at 131 is 14 characters long and ends at 144, so the following slice begins
// at 145.
MapBatch.putFour(-2987746, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 117, 9, 2265), -32944, MingtuTextCodec.decodeShorts(encodedChars, 126, 5, 2134), -10185235, MingtuTextCodec.decodeShorts(encodedChars, 131, 14, 1597), -1828, MingtuTextCodec.decodeShorts(encodedChars, 145, 8, 2987));
// From here the single puts pass the value after the key, and autoboxing turns the int literal
// into an Integer; the reused variable from the top is no longer involved.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 153, 7, 531), -2354116);
// This is 0xFF00FFFF again, the value already stored under the key decoded from the slice at 21.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 160, 4, 695), -16711681);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 164, 8, 2714), -16777077);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 172, 8, 381), -16741493);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 180, 13, 2530), -4684277);
// -5658199 is put here and again two statements on, under the keys from slices 193 and 210.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 193, 8, 2494), -5658199);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 201, 9, 3104), -16751616);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 210, 8, 2610), -5658199);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 218, 9, 1634), -4343957);
MapBatch.putFour(-7667573, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 227, 11, 2550), -11179217, MingtuTextCodec.decodeShorts(encodedChars, 238, 14, 1191), -29696, MingtuTextCodec.decodeShorts(encodedChars, 252, 10, 1376), -6737204, MingtuTextCodec.decodeShorts(encodedChars, 262, 10, 1595));
MapBatch.putFour(-7667712, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 272, 7, 1418), -1468806, MingtuTextCodec.decodeShorts(encodedChars, 279, 10, 425), -7357297, MingtuTextCodec.decodeShorts(encodedChars, 289, 12, 1429), -12042869, MingtuTextCodec.decodeShorts(encodedChars, 301, 13, 3034));
// -13676721 is put under two consecutive keys, from slices 314 and 327, both 13 characters long.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 314, 13, 1581), -13676721);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 327, 13, 2047), -13676721);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 340, 13, 1308), -16724271);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 353, 10, 1506), -7077677);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 363, 8, 847), -60269);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 371, 11, 2298), -16728065);
// -9868951 is shared by this key and the next one, both from 7-character slices at 382 and 389.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 382, 7, 2638), -9868951);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 389, 7, 370), -9868951);
MapBatch.putFour(-14774017, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 396, 10, 3048), -5103070, MingtuTextCodec.decodeShorts(encodedChars, 406, 9, 2473), -1296, MingtuTextCodec.decodeShorts(encodedChars, 415, 11, 2086), -14513374, MingtuTextCodec.decodeShorts(encodedChars, 426, 11, 684));
// -65281 is 0xFFFF00FF, with green bits clear under ARGB. The same value is put again further down
// from the slice at 774.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 437, 7, 2127), -65281);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 444, 9, 1094), -2302756);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 453, 10, 2794), -460545);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 463, 4, 507), -10496);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 467, 9, 694), -2448096);
// -8355712 is 0xFF808080, with all three lower bytes equal to 0x80. It repeats for the 4-character
// slice at 496.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 476, 4, 411), -8355712);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 480, 5, 2924), -16744448);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 485, 11, 2189), -5374161);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 496, 4, 1169), -8355712);
MapBatch.putFour(-983056, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 500, 8, 2119), -38476, MingtuTextCodec.decodeShorts(encodedChars, 508, 7, 1323), -3318692, MingtuTextCodec.decodeShorts(encodedChars, 515, 9, 1975), -11861886, MingtuTextCodec.decodeShorts(encodedChars, 524, 6, 1341));
// -16 is 0xFFFFFFF0, so only the low four bits are clear.
MapBatch.putFour(-16, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 530, 5, 499), -989556, MingtuTextCodec.decodeShorts(encodedChars, 535, 5, 462), -1644806, MingtuTextCodec.decodeShorts(encodedChars, 540, 8, 3197), -3851, MingtuTextCodec.decodeShorts(encodedChars, 548, 13, 1363));
MapBatch.putFour(-8586240, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 561, 9, 2959), -1331, MingtuTextCodec.decodeShorts(encodedChars, 570, 12, 3124), -5383962, MingtuTextCodec.decodeShorts(encodedChars, 582, 9, 2152), -1015680, MingtuTextCodec.decodeShorts(encodedChars, 591, 10, 3159));
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 601, 9, 2600), -2031617);
// At 20 characters, covering indices 610 to 629, this is the longest slice read. -329006 works out
// to 0xFFFAFDA2.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 610, 20, 2067), -329006);
// -2894893 appears here and again for the slice at 649.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 630, 9, 2382), -2894893);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 639, 10, 1652), -7278960);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 649, 9, 1443), -2894893);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 658, 9, 2896), -18751);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 667, 11, 1844), -24454);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 678, 13, 1369), -14634326);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 691, 12, 2652), -7876870);
// -8943463 is put under this key and the next, both 14-character slices, at 703 and 717.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 703, 14, 1467), -8943463);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 717, 14, 681), -8943463);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 731, 14, 3262), -5192482);
// -32 is 0xFFFFFFE0.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 745, 11, 1575), -32);
// -16711936 is 0xFF00FF00, with the red and blue bytes zero under ARGB.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 756, 4, 1631), -16711936);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 760, 9, 536), -13447886);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 769, 5, 2218), -331546);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 774, 7, 2090), -65281);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 781, 6, 1722), -8388608);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 787, 16, 3055), -10039894);
MapBatch.putFour(-16777011, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 803, 10, 3013), -4565549, MingtuTextCodec.decodeShorts(encodedChars, 813, 12, 524), -7114533, MingtuTextCodec.decodeShorts(encodedChars, 825, 12, 1595), -12799119, MingtuTextCodec.decodeShorts(encodedChars, 837, 14, 2661));
// These slices are 15, 17, 15 and 15 long. The 17-character slice at 866 is the second longest, so
// the next group starts at 913.
MapBatch.putFour(-8689426, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 851, 15, 2550), -16713062, MingtuTextCodec.decodeShorts(encodedChars, 866, 17, 1420), -12004916, MingtuTextCodec.decodeShorts(encodedChars, 883, 15, 431), -3730043, MingtuTextCodec.decodeShorts(encodedChars, 898, 15, 2714));
MapBatch.putFour(-15132304, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 913, 12, 1725), -655366, MingtuTextCodec.decodeShorts(encodedChars, 925, 9, 968), -6943, MingtuTextCodec.decodeShorts(encodedChars, 934, 9, 1408), -6987, MingtuTextCodec.decodeShorts(encodedChars, 943, 8, 2382));
// -16777088 is 0xFF000080, whose low byte 0x80 gives a blue channel of 128 under ARGB.
MapBatch.putFour(-8531, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 951, 11, 2014), -16777088, MingtuTextCodec.decodeShorts(encodedChars, 962, 4, 2440), -133658, MingtuTextCodec.decodeShorts(encodedChars, 966, 7, 1451), -8355840, MingtuTextCodec.decodeShorts(encodedChars, 973, 5, 921));
MapBatch.putFour(-9728477, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 978, 9, 1069), -23296, MingtuTextCodec.decodeShorts(encodedChars, 987, 6, 1603), -47872, MingtuTextCodec.decodeShorts(encodedChars, 993, 9, 1957), -2461482, MingtuTextCodec.decodeShorts(encodedChars, 1002, 6, 856));
MapBatch.putFour(-1120086, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1008, 13, 2585), -6751336, MingtuTextCodec.decodeShorts(encodedChars, 1021, 9, 2361), -5247250, MingtuTextCodec.decodeShorts(encodedChars, 1030, 13, 1272), -2396013, MingtuTextCodec.decodeShorts(encodedChars, 1043, 13, 2462));
MapBatch.putFour(-4139, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1056, 10, 2757), -9543, MingtuTextCodec.decodeShorts(encodedChars, 1066, 9, 3159), -3308225, MingtuTextCodec.decodeShorts(encodedChars, 1075, 4, 2120), -16181, MingtuTextCodec.decodeShorts(encodedChars, 1079, 4, 2243));
MapBatch.putFour(-2252579, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1083, 4, 919), -5185306, MingtuTextCodec.decodeShorts(encodedChars, 1087, 10, 2012), -8388480, MingtuTextCodec.decodeShorts(encodedChars, 1097, 6, 991), -10079335, MingtuTextCodec.decodeShorts(encodedChars, 1103, 13, 453));
// The slice at 1116 is one of only two 3-character slices; the other is at 1250. -65536 is
// 0xFFFF0000.
MapBatch.putFour(-65536, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1116, 3, 2137), -4419697, MingtuTextCodec.decodeShorts(encodedChars, 1119, 9, 411), -12490271, MingtuTextCodec.decodeShorts(encodedChars, 1128, 9, 2300), -7650029, MingtuTextCodec.decodeShorts(encodedChars, 1137, 11, 344));
MapBatch.putFour(-360334, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1148, 6, 433), -744352, MingtuTextCodec.decodeShorts(encodedChars, 1154, 10, 1124), -13726889, MingtuTextCodec.decodeShorts(encodedChars, 1164, 8, 1886), -2578, MingtuTextCodec.decodeShorts(encodedChars, 1172, 8, 1194));
MapBatch.putFour(-6270419, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1180, 6, 1840), -4144960, MingtuTextCodec.decodeShorts(encodedChars, 1186, 6, 2480), -7876885, MingtuTextCodec.decodeShorts(encodedChars, 1192, 7, 2435), -9807155, MingtuTextCodec.decodeShorts(encodedChars, 1199, 9, 347));
// -9404272 is put under this key and the next, from 9-character slices at 1208 and 1217.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 1208, 9, 1355), -9404272);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 1217, 9, 1201), -9404272);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 1226, 4, 350), -1286);
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 1230, 11, 356), -16711809);
// -16744320 is 0xFF008080.
MapBatch.putFour(-12156236, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1241, 9, 1996), -2968436, MingtuTextCodec.decodeShorts(encodedChars, 1250, 3, 2265), -16744320, MingtuTextCodec.decodeShorts(encodedChars, 1253, 4, 780), -2572328, MingtuTextCodec.decodeShorts(encodedChars, 1257, 7, 2938));
MapBatch.putFour(-40121, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1264, 6, 3179), -12525360, MingtuTextCodec.decodeShorts(encodedChars, 1270, 9, 2563), -1146130, MingtuTextCodec.decodeShorts(encodedChars, 1279, 6, 2954), -663885, MingtuTextCodec.decodeShorts(encodedChars, 1285, 5, 1848));
// -1 is 0xFFFFFFFF with all bits set, the largest value in the table. -256 is 0xFFFFFF00.
MapBatch.putFour(-1, (HashMap) colorsByName, MingtuTextCodec.decodeShorts(encodedChars, 1290, 5, 1386), -657931, MingtuTextCodec.decodeShorts(encodedChars, 1295, 10, 2606), -256, MingtuTextCodec.decodeShorts(encodedChars, 1305, 6, 1554), -6632142, MingtuTextCodec.decodeShorts(encodedChars, 1311, 11, 1189));
// The final key maps to 0, with all bits clear, the only value whose top byte is 0x00. get returns
// Integer 0 for this key but null for an absent key, so code using getOrDefault(key, 0) cannot
// tell the two cases apart. Unboxing the null returned for an absent key throws
// NullPointerException. This slice, indices 1322 to 1332, is the last one the block reads.
colorsByName.put(MingtuTextCodec.decodeShorts(encodedChars, 1322, 11, 2626), 0);    }
}
