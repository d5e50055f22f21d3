/*
 * Chooses the Factory that will create instances of a requested type by trying a chain of
 * strategies and returning the first that applies. getAdapter checks registered creators, then
 * enum sets and maps, then a no-arg constructor screened by a per-type filter decision, then
 * default collection and map factories. If none of these applies, it returns an adapter that
 * carries a message explaining why no instance can be made. Unsafe allocation is offered only when
 * the decision is 1 and useUnsafe is set. Construction fails after a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;


import com.priradex.mingtu.MingtuTextCodec;


public final class ObjectConstructorFactory
{
    /**
     * getAdapter looks this map up twice, first by the full generic Type and then by the raw
     * class. So a creator registered under List.class also serves List<String> when there is no
     * exact entry. The map is stored as passed in, so later changes made by the caller are seen
     * here.
     */
    public final Map<Type, TypeCreator<?>> instanceCreators;
    /**
     * Consulted only at the very end of getAdapter, when nothing else matched and the filter
     * decision is 1. When it is false, the caller gets a MissingConstructorAdapter instead.
     */
    public final boolean useUnsafe;
    /**
     * ResultResolver.resolveFirst turns this list into one int decision per raw type. That
     * decision controls whether and how the no-arg constructor may be opened.
     */
    public final List<ReflectionFilter> reflectionFilters;

    /**
     * The fields are assigned before the cutoff check. Any Throwable goes through rethrow, so the
     * constructor declares no checked exception.
     */
    public ObjectConstructorFactory(Map<Type, TypeCreator<?>> instanceCreators, boolean useUnsafe, List<ReflectionFilter> reflectionFilters) {
        try {
            this.instanceCreators = instanceCreators;
            this.useUnsafe = useUnsafe;
            this.reflectionFilters = reflectionFilters;
            // Refuses to run after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567d6b8L ^ 0x1ab8L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encryptedData, 0, 21, 1992));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Order matters here. Registered creators take priority over everything else. The reflective
     * constructor is tried before the collection defaults, so a concrete class such as ArrayList
     * can use its own no-arg constructor, while the List interface falls through to a default
     * factory.
     */
    public <T> Factory<T> getAdapter(TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;

        // first try an instance creator

        @SuppressWarnings("unchecked") // types must agree
        final
        TypeCreator<T> typeCreator = (TypeCreator<T>) instanceCreators.get(type);
        if (typeCreator != null)
        {
            // An exact generic match wins over a raw-class entry for the same class.
            return new TypeValueHolder(this, typeCreator, type);
        }

        // Next try raw type match for instance creators
        @SuppressWarnings("unchecked") // types must agree
        final
        TypeCreator<T> rawTypeCreator =
                (TypeCreator<T>) instanceCreators.get(rawType);
        if (rawTypeCreator != null)
        {
            return new ClassCreatorAdapter<>(this, rawTypeCreator, type);
        }

        // These are handled before reflection because EnumSet is abstract and EnumMap has no
        // no-arg constructor, so neither can be built that way.
        Factory<T> object = newSpecialCollectionConstructor(type, rawType);
        if (object != null)
        {
            return object;
        }

        // The decision is resolved once and reused in two places: by
        // newReflectiveObjectConstructor and by the unsafe choice further down.
        final
        int reflectionAccessFilter = ResultResolver.resolveFirst(reflectionFilters, rawType);

        object = newReflectiveObjectConstructor(rawType, reflectionAccessFilter);
        if (object != null)
        {
            return object;
        }

        object = newCollectionConstructor(type, rawType);
        if (object != null)
        {
            return object;
        }

        // Reached only when neither a constructor nor a collection default applied. It gives a
        // message for interfaces and abstract classes and null for concrete classes.
        String constructorMissingError = describeAbstractType(rawType);
        if (constructorMissingError != null)
        {
            return new UnsupportedTypeAdapter<>(this, constructorMissingError);
        }

        // The error text is a decoded prefix, followed by the raw type, followed by a decoded
        // suffix that depends on the decision.
        String message = MingtuTextCodec.decodeShorts(encryptedData, 707, 29, 1570);
        // Only decision 1 can lead to unsafe allocation or to a MissingConstructorAdapter. Every
        // other decision ends in an UnsupportedCreatorAdapter.
        if (reflectionAccessFilter == 1)
        {
            if (useUnsafe) {
                return new ClassInstantiator<>(this, rawType);
            }

            message += rawType + MingtuTextCodec.decodeShorts(encryptedData, 736, 181, 506);

            // Extra text is added when the class declares no constructors at all.
            if (rawType.getDeclaredConstructors().length == 0) {
                message += MingtuTextCodec.decodeShorts(encryptedData, 917, 78, 1230);
            }
            return new MissingConstructorAdapter<>(this, message);
        }
        else
        {
            message += rawType + MingtuTextCodec.decodeShorts(encryptedData, 995, 182, 476);
        }
        return new UnsupportedCreatorAdapter<>(this, message);

    }

    /**
     * The EnumSet test accepts any subtype, but the EnumMap test matches only that exact class, so
     * a subclass of EnumMap falls through to reflection. The full type, including its type
     * argument, is passed on rather than only the raw class.
     */
    private <T> Factory<T> newSpecialCollectionConstructor(Type type, Class<? super T> rawType)
    {
        if (EnumSet.class.isAssignableFrom(rawType))
        {
            @SuppressWarnings("rawtypes")
            final Factory<T> factory =
                    (Factory) new EnumSetFactory(type);
            return factory;
        }
        else if (rawType == EnumMap.class)
        {
            @SuppressWarnings("rawtypes")
            final Factory<T> factory =
                    (Factory) new EnumMapAdapter(type);
            return factory;
        }
        return null;
    }

    /**
     * Returns null for abstract classes, for interfaces (which carry the abstract modifier) and
     * for classes without a declared no-arg constructor, so getAdapter moves on to the next
     * strategy.
     */
    private <T> Factory<T> newReflectiveObjectConstructor(Class<? super T> rawType, int filterDecision)
    {
        Constructor<? super T> constructor;
        if (!Modifier.isAbstract(rawType.getModifiers()) && (constructor = getConstructor(rawType)) != null)
        {
            // For any decision other than 1, trySetAccessible must succeed, and decision 4 also
            // requires a public constructor. On failure this returns an ErrorProvider rather than
            // null, so the chain stops here with an explanation. Example: decision 4 with a
            // private no-arg constructor yields an ErrorProvider even if trySetAccessible
            // succeeds.
            if (filterDecision != 1
                    && (!Reflector2.IMPL.trySetAccessible(constructor, null)
                        || filterDecision == 4 && !Modifier.isPublic(constructor.getModifiers())))
            {
                return new ErrorProvider<T>(
                        MingtuTextCodec.decodeShorts(encryptedData, 296, 40, 2176) + rawType
                                + MingtuTextCodec.decodeShorts(encryptedData, 336, 226, 1517)
                );
            }

            // Decision 1 skips the check above and calls setAccessible(true) directly. Any
            // exception becomes an ErrorAdapter whose message combines the constructor
            // description, the exception message and its stack trace.
            if (filterDecision == 1)
            {
                String exceptionMsg = null;
                try
                {
                    constructor.setAccessible(true);
                } catch (Exception e)
                {
                    exceptionMsg = new StringBuilder()
                            .append(MingtuTextCodec.decodeShorts(encryptedData, 562, 27, 1478))
                            .append(ReflectionHelper.describeConstructor(constructor))
                            .append(MingtuTextCodec.decodeShorts(encryptedData, 589, 118, 917))
                            .append(e.getMessage())
                            .append(ReflectionHelper.stackTraceOf(e))
                            .toString();
                }
                if (exceptionMsg != null)
                {
                    return new ErrorAdapter<T>(exceptionMsg);
                }
            }
            return new ReflectiveObjectConstructor(constructor);
        }
        return null;
    }

    /**
     * Static, because the choice depends only on the type and not on registered creators or
     * filters. Collection is tested before Map, so a class implementing both gets a collection
     * factory.
     */
    private static <T> Factory<T> newCollectionConstructor(Type type, Class<? super T> rawType)
    {
        if (Collection.class.isAssignableFrom(rawType))
        {
            @SuppressWarnings("unchecked")
            final Factory<T> ret;
            // SortedSet must come before Set, which it extends. A Queue or Deque gets a
            // DequeSupplier, and any other collection, such as List or Collection itself, gets a
            // ListCreator.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new SortedSetCreator();
            } else if (Set.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new SetSupplier();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new DequeSupplier();
            } else {
                ret = (Factory<T>) new ListCreator();
            }
            return ret;
        }
        else if (Map.class.isAssignableFrom(rawType))
        {
            @SuppressWarnings("unchecked")
            final Factory<T> ret;
            // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it has to be
            // tested first or one of the later branches would take it.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new SortedMapSupplier();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new ConcurrentMapCreator();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                ret = (Factory<T>) new SortedMapCreator();
            } else if (type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(
                    new TypeToken<>(
                            ((ParameterizedType) type).getActualTypeArguments()[0]
                    ).rawType
            )) // map keys that are not strings
            {
                ret = (Factory<T>) new MapFactory();
            } else {
                // Reached for a raw Map with no type arguments, or for a map with String keys such
                // as Map<String, Integer>.
                ret = (Factory<T>) new ObjectFactory();
            }
            return ret;
        }
        return null;
    }

    /**
     * For an interface, the message is a decoded prefix followed by the class name. For an
     * abstract class, the name sits inside the message, after which a short decoded slice and a
     * formatted suffix are appended.
     */
    public static String describeAbstractType(Class<?> raw) {
        final StringBuilder sb;
        final String name;
        if (Modifier.isInterface(raw.getModifiers())) {
            sb = new StringBuilder().append(MingtuTextCodec.decodeShorts(encryptedData, 21, 110, 1332));
            name = raw.getName();
        }
        else if (Modifier.isAbstract(raw.getModifiers()))
        {
            sb = new StringBuilder()
                    .append(MingtuTextCodec.decodeShorts(encryptedData, 131, 143, 1319))
                    .append(raw.getName())
                    .append(MingtuTextCodec.decodeShorts(encryptedData, 274, 5, 566));
            // Here name holds formatted text rather than the class name, which has already been
            // appended.
            name = MessageFormatter.format(MingtuTextCodec.decodeShorts(encryptedData, 279, 17, 2465));
        }
        else
        {
            return null;
        }
        return sb
                .append(name)
                .toString();
    }

    /**
     * getDeclaredConstructor with no arguments finds a no-arg constructor of any visibility.
     * NoSuchMethodException is turned into null so the caller can try the next strategy.
     */
    private static <T> Constructor<? super T> getConstructor(Class<? super T> rawType) {
        final Constructor<? super T> declaredConstructor;
        try {
            declaredConstructor = rawType.getDeclaredConstructor();
            return declaredConstructor;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared. The method never returns, and the
     * throw at each call site ends that path for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public String toString() {
        // Shows only the registered creators, not the filters or the unsafe flag.
        return instanceCreators.toString();
    }

    /**
     * The slices used in this file lie end to end: each offset is the previous offset plus its
     * length. For example, 0+21=21, 21+110=131 and 279+17=296, and the last slice runs from 995 to
     * 1177. Although declared at the bottom, this static array is filled during class
     * initialization, before any constructor runs.
     */
    private static final short[] encryptedData = {18930, -28166, 27818, 22490, 21662, -29651, 30080, 24804, 23098, 22008,
            24791, -1852, -29633, 21864, 22189, -24743, -26725, -31617, 21534, 25208, 30080, 1405, 1370, 1344, 1361,
            1350, 1362, 1365, 1367, 1361, 1351, 1300, 1367, 1365, 1370, 1299, 1344, 1300, 1366, 1361, 1300, 1373, 1370,
            1351, 1344, 1365, 1370, 1344, 1373, 1365, 1344, 1361, 1360, 1301, 1300, 1382, 1361, 1363, 1373, 1351, 1344,
            1361, 1350, 1300, 1365, 1370, 1300, 1405, 1370, 1351, 1344, 1365, 1370, 1367, 1361, 1399, 1350, 1361, 1365,
            1344, 1371, 1350, 1300, 1371, 1350, 1300, 1365, 1300, 1376, 1357, 1348, 1361, 1397, 1360, 1365, 1348, 1344,
            1361, 1350, 1300, 1362, 1371, 1350, 1300, 1344, 1372, 1373, 1351, 1300, 1344, 1357, 1348, 1361, 1306, 1300,
            1405, 1370, 1344, 1361, 1350, 1362, 1365, 1367, 1361, 1300, 1370, 1365, 1369, 1361, 1294, 1300, 1382, 1349,
            1364, 1363, 1365, 1350, 1348, 1363, 1287, 1348, 1355, 1350, 1364, 1364, 1346, 1364, 1287, 1348, 1350, 1353,
            1280, 1363, 1287, 1349, 1346, 1287, 1358, 1353, 1364, 1363, 1350, 1353, 1363, 1358, 1350, 1363, 1346, 1347,
            1286, 1287, 1382, 1347, 1357, 1362, 1364, 1363, 1287, 1363, 1359, 1346, 1287, 1397, 1311, 1287, 1348, 1352,
            1353, 1345, 1358, 1344, 1362, 1365, 1350, 1363, 1358, 1352, 1353, 1287, 1352, 1365, 1287, 1365, 1346, 1344,
            1358, 1364, 1363, 1346, 1365, 1287, 1350, 1353, 1287, 1390, 1353, 1364, 1363, 1350, 1353, 1348, 1346, 1380,
            1365, 1346, 1350, 1363, 1352, 1365, 1287, 1352, 1365, 1287, 1350, 1287, 1395, 1374, 1367, 1346, 1382, 1347,
            1350, 1367, 1363, 1346, 1365, 1287, 1345, 1352, 1365, 1287, 1363, 1359, 1358, 1364, 1287, 1363, 1374, 1367,
            1346, 1289, 1287, 1380, 1355, 1350, 1364, 1364, 1287, 1353, 1350, 1354, 1346, 1309, 1287, 572, 613, 595,
            595, 534, 2515, 2457, 2444, 2496, 2499, 2514, 2517, 2515, 2496, 2498, 2517, 2444, 2498, 2509, 2496, 2514,
            2514, 2261, 2286, 2273, 2274, 2284, 2277, 2208, 2292, 2287, 2208, 2281, 2286, 2294, 2287, 2283, 2277, 2208,
            2286, 2287, 2221, 2273, 2290, 2279, 2291, 2208, 2275, 2287, 2286, 2291, 2292, 2290, 2293, 2275, 2292, 2287,
            2290, 2208, 2287, 2278, 2208, 1494, 1485, 1422, 1410, 1411, 1438, 1433, 1439, 1432, 1422, 1433, 1410, 1439,
            1485, 1412, 1438, 1485, 1411, 1410, 1433, 1485, 1420, 1422, 1422, 1416, 1438, 1438, 1412, 1423, 1409, 1416,
            1485, 1420, 1411, 1417, 1485, 1471, 1416, 1419, 1409, 1416, 1422, 1433, 1412, 1410, 1411, 1452, 1422, 1422,
            1416, 1438, 1438, 1451, 1412, 1409, 1433, 1416, 1439, 1485, 1417, 1410, 1416, 1438, 1485, 1411, 1410, 1433,
            1485, 1437, 1416, 1439, 1408, 1412, 1433, 1485, 1408, 1420, 1414, 1412, 1411, 1418, 1485, 1412, 1433, 1485,
            1420, 1422, 1422, 1416, 1438, 1438, 1412, 1423, 1409, 1416, 1475, 1485, 1471, 1416, 1418, 1412, 1438, 1433,
            1416, 1439, 1485, 1420, 1411, 1485, 1444, 1411, 1438, 1433, 1420, 1411, 1422, 1416, 1454, 1439, 1416, 1420,
            1433, 1410, 1439, 1485, 1410, 1439, 1485, 1420, 1485, 1465, 1428, 1437, 1416, 1452, 1417, 1420, 1437, 1433,
            1416, 1439, 1485, 1419, 1410, 1439, 1485, 1433, 1413, 1412, 1438, 1485, 1433, 1428, 1437, 1416, 1473, 1485,
            1422, 1413, 1420, 1411, 1418, 1416, 1485, 1433, 1413, 1416, 1485, 1435, 1412, 1438, 1412, 1423, 1412, 1409,
            1412, 1433, 1428, 1485, 1410, 1419, 1485, 1433, 1413, 1416, 1485, 1422, 1410, 1411, 1438, 1433, 1439, 1432,
            1422, 1433, 1410, 1439, 1485, 1410, 1439, 1485, 1420, 1417, 1415, 1432, 1438, 1433, 1485, 1433, 1413, 1416,
            1485, 1420, 1422, 1422, 1416, 1438, 1438, 1485, 1419, 1412, 1409, 1433, 1416, 1439, 1475, 1408, 1447, 1455,
            1450, 1443, 1442, 1510, 1451, 1447, 1453, 1455, 1448, 1441, 1510, 1445, 1449, 1448, 1461, 1458, 1460, 1459,
            1445, 1458, 1449, 1460, 1510, 1505, 946, 949, 1012, 1014, 1014, 1008, 998, 998, 1020, 1015, 1017, 1008, 942,
            949, 1008, 1020, 993, 1021, 1008, 999, 949, 1020, 1019, 1014, 999, 1008, 1012, 998, 1008, 949, 1020, 993,
            998, 949, 995, 1020, 998, 1020, 1015, 1020, 1017, 1020, 993, 1004, 949, 1018, 999, 949, 994, 999, 1020, 993,
            1008, 949, 1012, 949, 1014, 992, 998, 993, 1018, 1016, 949, 988, 1019, 998, 993, 1012, 1019, 1014, 1008,
            982, 999, 1008, 1012, 993, 1018, 999, 949, 1018, 999, 949, 961, 1004, 997, 1008, 980, 1009, 1012, 997, 993,
            1008, 999, 949, 1011, 1018, 999, 949, 1020, 993, 998, 949, 1009, 1008, 1014, 1017, 1012, 999, 1020, 1019,
            1010, 949, 993, 1004, 997, 1008, 943, 949, 1655, 1612, 1603, 1600, 1614, 1607, 1538, 1622, 1613, 1538, 1601,
            1616, 1607, 1603, 1622, 1607, 1538, 1611, 1612, 1617, 1622, 1603, 1612, 1601, 1607, 1538, 1613, 1604, 1538,
            449, 474, 399, 393, 411, 413, 415, 474, 405, 412, 474, 432, 446, 433, 474, 431, 404, 393, 411, 412, 415,
            474, 403, 393, 474, 414, 403, 393, 411, 408, 406, 415, 414, 468, 474, 424, 415, 413, 403, 393, 398, 415,
            392, 403, 404, 413, 474, 411, 404, 474, 435, 404, 393, 398, 411, 404, 409, 415, 441, 392, 415, 411, 398,
            405, 392, 474, 405, 392, 474, 411, 474, 430, 387, 394, 415, 443, 414, 411, 394, 398, 415, 392, 474, 412,
            405, 392, 474, 398, 402, 403, 393, 474, 398, 387, 394, 415, 470, 474, 411, 414, 414, 403, 404, 413, 474,
            411, 474, 404, 405, 471, 411, 392, 413, 393, 474, 409, 405, 404, 393, 398, 392, 399, 409, 398, 405, 392,
            470, 474, 405, 392, 474, 415, 404, 411, 408, 406, 403, 404, 413, 474, 399, 393, 411, 413, 415, 474, 405,
            412, 474, 432, 446, 433, 474, 431, 404, 393, 411, 412, 415, 474, 407, 411, 387, 474, 412, 403, 386, 474,
            398, 402, 403, 393, 474, 394, 392, 405, 408, 406, 415, 407, 468, 1262, 1153, 1212, 1262, 1199, 1194, 1188,
            1211, 1213, 1210, 1262, 1207, 1185, 1211, 1212, 1262, 1180, 1270, 1262, 1197, 1185, 1184, 1192, 1191, 1193,
            1211, 1212, 1199, 1210, 1191, 1185, 1184, 1262, 1210, 1185, 1262, 1189, 1195, 1195, 1214, 1262, 1210, 1190,
            1195, 1262, 1184, 1185, 1251, 1199, 1212, 1193, 1213, 1262, 1197, 1185, 1184, 1213, 1210, 1212, 1211, 1197,
            1210, 1185, 1212, 1262, 1185, 1192, 1262, 1210, 1190, 1195, 1262, 1197, 1186, 1199, 1213, 1213, 1248, 487,
            508, 398, 441, 442, 432, 441, 447, 424, 437, 435, 434, 413, 447, 447, 441, 431, 431, 410, 437, 432, 424,
            441, 430, 508, 440, 435, 441, 431, 508, 434, 435, 424, 508, 428, 441, 430, 433, 437, 424, 508, 425, 431,
            437, 434, 443, 508, 430, 441, 442, 432, 441, 447, 424, 437, 435, 434, 508, 435, 430, 508, 393, 434, 431,
            445, 442, 441, 498, 508, 398, 441, 443, 437, 431, 424, 441, 430, 508, 445, 434, 508, 405, 434, 431, 424,
            445, 434, 447, 441, 415, 430, 441, 445, 424, 435, 430, 508, 435, 430, 508, 445, 508, 392, 421, 428, 441,
            413, 440, 445, 428, 424, 441, 430, 508, 442, 435, 430, 508, 424, 436, 437, 431, 508, 424, 421, 428, 441,
            508, 435, 430, 508, 445, 440, 438, 425, 431, 424, 508, 424, 436, 441, 508, 445, 447, 447, 441, 431, 431,
            508, 442, 437, 432, 424, 441, 430, 508, 424, 435, 508, 445, 432, 432, 435, 427, 508, 425, 431, 437, 434,
            443, 508, 430, 441, 442, 432, 441, 447, 424, 437, 435, 434, 498};
}
