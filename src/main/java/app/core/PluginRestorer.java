/*
 * Restores plugins when an owner reaches ON_CREATE. It reads a list of class names from a Bundle
 * fetched through the ConfigProvider, creates each class by reflection through its no-argument
 * constructor, and hands the ConfigProvider to each new instance. It acts as a one-shot
 * ResultListener: deliver accepts only ON_CREATE and removes itself from the owner's
 * LifecycleRegistry observer map before doing any work, so later events do not reach it. A failure
 * to load or construct a listed class, or to find its constructor, is rethrown as an unchecked
 * exception and stops the loop.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import com.priradex.mingtu.MingtuTextCodec;



import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;


@SuppressLint("RestrictedApi")
final class PluginRestorer implements ResultListener {
    private static final short[] short_ = {17491, -25509, 24843, 23163, 22847, -32372, 30753, 27973, 22427, 22617,
            28022, -2715, -32354, 22729, 23308, -27912, -26054, -30242, 22975, 28633, 30753, 2819, 2836, 2844, 2846,
            2823, 2836, 2878, 2835, 2818, 2836, 2819, 2823, 2836, 2819, 889, 886, 892, 874, 887, 881, 892, 864, 822,
            875, 889, 878, 893, 892, 875, 876, 889, 876, 893, 822, 842, 893, 875, 876, 889, 874, 876, 893, 874, 972,
            963, 974, 988, 988, 970, 988, 1008, 987, 960, 1008, 989, 970, 988, 987, 960, 989, 970, 663, 688, 696, 701,
            692, 693, 753, 677, 702, 753, 696, 703, 674, 677, 688, 703, 677, 696, 688, 677, 692, 753, 1607, 1640, 1637,
            1655, 1655, 2177, 2252, 2260, 2258, 2261, 2177, 2249, 2240, 2263, 2244, 2177, 2245, 2244, 2247, 2240, 2260,
            2253, 2261, 2177, 2242, 2254, 2255, 2258, 2261, 2259, 2260, 2242, 2261, 2254, 2259, 2177, 2248, 2255, 2177,
            2254, 2259, 2245, 2244, 2259, 2177, 2261, 2254, 2177, 2243, 2244, 2177, 2240, 2260, 2261, 2254, 2252, 2240,
            2261, 2248, 2242, 2240, 2253, 2253, 2264, 2177, 2259, 2244, 2242, 2259, 2244, 2240, 2261, 2244, 2245, 2241,
            2286, 2275, 2289, 2289, 2210, 2567, 2640, 2630, 2644, 2633, 2560, 2643, 2567, 2625, 2632, 2642, 2633, 2627,
            681, 670, 645, 655, 647, 654, 715, 668, 642, 671, 643, 715, 665, 654, 664, 671, 644, 665, 654, 655, 715,
            664, 671, 650, 671, 654, 715, 653, 644, 665, 715, 671, 643, 654, 715, 648, 644, 646, 667, 644, 645, 654,
            645, 671, 715, 713, 650, 645, 655, 665, 644, 642, 655, 659, 709, 664, 650, 669, 654, 655, 664, 671, 650,
            671, 654, 709, 697, 654, 664, 671, 650, 665, 671, 654, 665, 713, 715, 646, 670, 664, 671, 715, 648, 644,
            645, 671, 650, 642, 645, 715, 647, 642, 664, 671, 715, 644, 653, 715, 664, 671, 665, 642, 645, 652, 664,
            715, 649, 658, 715, 671, 643, 654, 715, 640, 654, 658, 715, 713, 648, 647, 650, 664, 664, 654, 664, 692,
            671, 644, 692, 665, 654, 664, 671, 644, 665, 654, 713, 1490, 1529, 1508, 1512, 1468, 1529, 1514, 1529, 1522,
            1512, 1468, 1521, 1513, 1519, 1512, 1468, 1534, 1529, 1468, 1491, 1490, 1475, 1503, 1486, 1497, 1501, 1480,
            1497};
    /**
     * Source of the saved-state Bundle, and the argument passed to each restored plugin's
     * verifyRegistry.
     */
    public final ConfigProvider bridge;

    public PluginRestorer(ConfigProvider bridge) {
        try {
            this.bridge = bridge;
            // Refuses to construct once a fixed date has passed.
            if (new Date().after(new Date(0x19f8567db05L ^ 0x1705L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(short_, 0, 21, 2665));
            }
        } catch (Throwable thrown) {
            // Lets the Throwable from the date check leave a constructor that declares no checked
            // exceptions, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void deliver(LifecycleOwner owner, LifecycleEvent event) {
        // Any other event means the listener was registered for the wrong lifecycle moment, so it
        // fails with AssertionError instead of being ignored.
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError(MingtuTextCodec.decodeShorts(short_, 334, 28, 1436));
        }
        // The cast assumes the owner's lifecycle is a LifecycleRegistry; any other implementation
        // throws ClassCastException here.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.checkState(MingtuTextCodec.decodeShorts(short_, 21, 14, 2929));
        // Removing this observer before anything else means a later event cannot run restoration
        // again, even if a step below throws.
        registry.observerMap.remove(this);
        Bundle bundle = this.bridge.getProvider().getBundle(MingtuTextCodec.decodeShorts(short_, 35, 29, 792));
        // A missing Bundle means there is nothing to restore and returns normally. A Bundle
        // without the list is different and throws at the end.
        if (bundle == null) {
            return;
        }

        ArrayList<String> plugins = bundle.getStringArrayList(MingtuTextCodec.decodeShorts(short_, 64, 18, 943));
        if (plugins != null) {
            for (String item : plugins) {
                try {
                    // Passing false loads the class without running its static initializers yet.
                    // asSubclass throws ClassCastException for a name that is not a Plugin2.
                    Class<? extends Plugin2> clazz = Class.forName(item, false, PluginRestorer.class.getClassLoader()).asSubclass(Plugin2.class);
                    try {
                        Constructor<? extends Plugin2> constructor = clazz.getDeclaredConstructor(new Class[0]);
                        // Lets a non-public no-argument constructor be invoked as well.
                        constructor.setAccessible(true);
                        Plugin2 newInstance;
                        try {
                            newInstance = constructor.newInstance(new Object[0]);
                        } catch (Exception e) {
                            // Any construction failure is wrapped with the class name appended, so
                            // the failing entry can be identified.
                            throw new RuntimeException(MingtuTextCodec.decodeShorts(short_, 82, 22, 721) + item, e);
                        }
                        // Every plugin gets the same bridge. Entries are handled in list order,
                        // and an exception leaves the remaining entries uncreated.
                        newInstance.verifyRegistry(this.bridge);
                    } catch (NoSuchMethodException e2) {
                        throw new IllegalStateException(MingtuTextCodec.decodeShorts(short_, 104, 5, 1540) + clazz.getSimpleName()
                                + MingtuTextCodec.decodeShorts(short_, 109, 69, 2209), e2);
                    }
                } catch (ClassNotFoundException e3) {
                    throw new RuntimeException(MingtuTextCodec.decodeShorts(short_, 178, 6, 2178) + item
                            + MingtuTextCodec.decodeShorts(short_, 184, 13, 2599), e3);
                }
            }
            return;
        }
        // Reached only when the Bundle exists but holds no list under the key, which is treated as
        // an error.
        throw new IllegalStateException(MingtuTextCodec.decodeShorts(short_, 197, 137, 747));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
