/*
 * Builds a list of fragment operations for a back-stack record. addToGroup and addOperation check
 * the fragment's tag and container id against any earlier values, store them, then enqueue an
 * ActivityLifecycleState built with 1 for the fragment. enqueue stamps each new operation with the
 * builder's current flag and view fields, so those fields must be set first. The concrete builder
 * must be a BackStackRecord, since addOperation casts this to that type.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.view.ViewGroup;


import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;


public abstract class OperationBuilder {
    private static final short[] encodedShorts = {17047, -25953, 26575, 23743, 24571, -30904, 32485, 27521, 20831, 24221,
            27570, -3167, -30886, 24077, 24008, -27588, -25346, -28902, 24443, 26909, 32485, 984, 918, 919, 911, 984,
            2534, 2556, 2475, 2493, 2479, 2556, 3145, 3179, 3172, 3117, 3198, 3114, 3177, 3170, 3179, 3172, 3181, 3183,
            3114, 3198, 3179, 3181, 3114, 3173, 3180, 3114, 3180, 3192, 3179, 3181, 3175, 3183, 3172, 3198, 3114, 3066,
            3032, 3031, 2974, 3021, 2969, 3034, 3025, 3032, 3031, 3038, 3036, 2969, 3034, 3030, 3031, 3021, 3032, 3024,
            3031, 3036, 3019, 2969, 3056, 3069, 2969, 3030, 3039, 2969, 3039, 3019, 3032, 3038, 3028, 3036, 3031, 3021,
            2969, 1861, 1895, 1896, 1825, 1906, 1830, 1895, 1890, 1890, 1830, 1888, 1908, 1895, 1889, 1899, 1891, 1896,
            1906, 1830, 439, 480, 510, 483, 511, 439, 483, 502, 496, 439, 717, 665, 642, 717, 654, 642, 643, 665, 652,
            644, 643, 648, 671, 717, 667, 644, 648, 666, 717, 666, 644, 665, 645, 717, 643, 642, 717, 644, 649, 415,
            427, 440, 446, 436, 444, 439, 429, 505, 855, 794, 770, 772, 771, 855, 789, 786, 855, 790, 855, 775, 770,
            789, 795, 798, 788, 855, 772, 771, 790, 771, 798, 788, 855, 788, 795, 790, 772, 772, 855, 771, 792, 855,
            789, 786, 855, 855, 775, 773, 792, 775, 786, 773, 795, 782, 855, 773, 786, 788, 773, 786, 790, 771, 786,
            787, 855, 785, 773, 792, 794, 855, 798, 793, 772, 771, 790, 793, 788, 786, 855, 772, 771, 790, 771, 786,
            857};

    /**
     * Read only at enqueue time: flags, viewLeft, viewRight and viewTop become the operation's
     * retryCount, startCount, flags and priority.
     */
    public int flags;
    public int viewLeft;
    public int viewRight;
    public int viewTop;
    public int viewBottom;
    public boolean marked;
    public String label;
    public int textRes;
    public CharSequence text;
    public int shortTextRes;
    public CharSequence shortText;
    public ArrayList<String> names;
    public ArrayList<String> extraNames;

    /**
     * Neither argument is stored; the constructor only runs the date check.
     */
    public OperationBuilder(ActivityHost lc, ClassLoader cl) {
        try {
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567c8b2L ^ 0x4b2L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 3245));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the fragment's container before delegating, so the container stays set even if
     * addOperation then throws.
     */
    public OperationBuilder addToGroup(ViewGroup container, Fragment fragment, String tag) {
        fragment.container = container;
        addOperation(container.getId(), fragment, tag);
        return this;
    }

    public OperationBuilder addOperation(int containerViewId,
                                         Fragment fragment,
                                         String tag) {
        BackStackRecord record = (BackStackRecord) this;
        int modifiers = Fragment.class.getModifiers();
        // Only public, non-anonymous, static (if nested) classes are accepted.
        if (Fragment.class.isAnonymousClass() || !Modifier.isPublic(modifiers)
                || Fragment.class.isMemberClass() && !Modifier.isStatic(modifiers)) {
            throw new IllegalStateException(StringHelper.builder(MingtuTextCodec.decodeShorts(encodedShorts, 157, 9, 473))
                    .append(Fragment.class.getCanonicalName())
                    .append(MingtuTextCodec.decodeShorts(encodedShorts, 166, 77, 887)).toString());
        }
        // Separator and infix are pieces reused by both mismatch messages below.
        String separator = MingtuTextCodec.decodeShorts(encodedShorts, 21, 5, 1016);
        String infix = MingtuTextCodec.decodeShorts(encodedShorts, 26, 6, 2524);
        // A null tag keeps the fragment's tag; repeating the same tag is allowed, but replacing a
        // different earlier tag throws IllegalStateException.
        if (tag != null) {
            String previousTag = fragment.tag;
            if (previousTag != null && !tag.equals(previousTag)) {
                throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedShorts, 32, 29, 3082) + fragment + infix
                        + fragment.tag + separator + tag);
            }
            fragment.tag = tag;
        }
        // Id 0 means no container and skips the id checks; -1 is rejected with
        // IllegalArgumentException.
        if (containerViewId != 0) {
            if (containerViewId == -1) {
                throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 99, 19, 1798) + fragment
                        + MingtuTextCodec.decodeShorts(encodedShorts, 118, 10, 407) + tag
                        + MingtuTextCodec.decodeShorts(encodedShorts, 128, 29, 749));
            }
            int previousId = fragment.containerId;
            // Example: a fragment already in container 5 may be added to 5 again, but adding it to
            // 7 throws.
            if (previousId != 0 && previousId != containerViewId) {
                throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedShorts, 61, 38, 3001) + fragment
                        + infix + fragment.containerId + separator + containerViewId);
            }
            fragment.containerId = containerViewId;
            fragment.fragmentId = containerViewId;
        }
        // The operation is queued before the fragment is tied to the record's manager.
        record.enqueue(new ActivityLifecycleState(1, fragment));
        fragment.manager = record.manager;
        return this;
    }

    public void enqueue(ActivityLifecycleState op) {
        // Values are copied at this moment; changing the builder fields later does not alter
        // queued operations.
        this.operations.add(op);
        op.retryCount = this.flags;
        op.startCount = this.viewLeft;
        op.flags = this.viewRight;
        op.priority = this.viewTop;
    }

    /**
     * Holds operations in the order they were enqueued.
     */
    public ArrayList<ActivityLifecycleState> operations = new ArrayList<>();
    public boolean dirty = false;

    public abstract int getOperationType();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
