package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.view.View;


import java.util.Date;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * One Predicate class whose check is chosen by kind. The constants below are shared instances, one
 * per check.
 */
public final class ViewFilterKind implements Predicate {
    private static final short[] encodedShorts = new short[]{
            17707, -25309, 24691, 23299, 22599, -32524, 31065, 27709, 22243, 22817,
            27662, -3043, -32538, 22961, 23156, -27776, -25790, -30554, 22727, 28321,
            31065, 444, 439, 440, 443, 437, 444, 264, 285, 256,
            256, 281, 278, 304, 284, 263, 266, 259, 259, 321,
            270, 287, 260, 803, 790, 783, 773, 825, 789, 777
    };

    /**
     * Selects the branch in test. Any value not matched by a case, 22 included, takes the default
     * branch.
     */
    public final int kind;

    /**
     * Tests a Consumer and is true when it is non-null.
     */
    public static final ViewFilterKind NON_NULL = new ViewFilterKind(0);
    public static final ViewFilterKind VIEW_CHECK_ONE = new ViewFilterKind(1);
    public static final ViewFilterKind VIEW_CHECK_TWO = new ViewFilterKind(2);
    public static final ViewFilterKind VIEW_CHECK_THREE = new ViewFilterKind(3);
    public static final ViewFilterKind VIEW_CHECK_FOUR = new ViewFilterKind(4);
    public static final ViewFilterKind NOT_EMPTY_FIVE = new ViewFilterKind(5);
    public static final ViewFilterKind ENTRY_ENABLED_SIX = new ViewFilterKind(6);
    public static final ViewFilterKind VIEW_CHECK_SEVEN = new ViewFilterKind(7);
    public static final ViewFilterKind VIEW_CHECK_EIGHT = new ViewFilterKind(8);
    public static final ViewFilterKind VIEW_CHECK_NINE = new ViewFilterKind(9);
    public static final ViewFilterKind STRING_EQUALS_TEN = new ViewFilterKind(10);
    public static final ViewFilterKind NOT_EMPTY_ELEVEN = new ViewFilterKind(11);
    public static final ViewFilterKind ENTRY_ENABLED_TWELVE = new ViewFilterKind(12);
    public static final ViewFilterKind NOT_EMPTY_THIRTEEN = new ViewFilterKind(13);
    public static final ViewFilterKind ENTRY_ENABLED_FOURTEEN = new ViewFilterKind(14);
    public static final ViewFilterKind CONTENT_TYPE_FIFTEEN = new ViewFilterKind(15);
    public static final ViewFilterKind ITEM_SIXTEEN = new ViewFilterKind(16);
    public static final ViewFilterKind VIEW_CHECK_SEVENTEEN = new ViewFilterKind(17);
    public static final ViewFilterKind NOT_EMPTY_EIGHTEEN = new ViewFilterKind(18);
    public static final ViewFilterKind VIEW_CHECK_NINETEEN = new ViewFilterKind(19);
    public static final ViewFilterKind VIEW_CHECK_TWENTY = new ViewFilterKind(20);
    public static final ViewFilterKind VIEW_CHECK_TWENTY_ONE = new ViewFilterKind(21);
    public static final ViewFilterKind VIEW_CHECK_TWENTY_TWO = new ViewFilterKind(22);

    public ViewFilterKind(int value) {
        try {
            this.kind = value;
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567d297L ^ 0x1e97L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2833));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean test(Object o) {
        // Each branch casts o to the type it expects, so an argument of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return Objects.nonNull((Consumer) o);
            case 1:
                return AnnouncementActivity.hasTag((View) o);
            case 2:
                return ShellActivity.hasTag((View) o);
            case 3:
                return VerifyActivity.hasTag((View) o);
            case 4:
                return LayoutBuilder2.hasTag((View) o);
            case 5:
                // Kinds 5, 11, 13 and 17 run this same emptiness check.
                return !((ExtensionMap) o).entrySet().isEmpty();
            case 6:
                // Calls isEnabled on the entry stored under a fixed key. Kinds 12 and 14 repeat
                // this lookup.
                return ((ExtensionMap) o).entries.get(MingtuTextCodec.decodeShorts(encodedShorts, 21, 6, 473)).isEnabled();
            case 7:
                return AdLoader.hasValidViewId((View) o);
            case 8:
                return AdLoader.isValidViewId((View) o);
            case 9:
                return AnnouncementManager.hasTag((View) o);
            case 10:
                // equals is called on o, so a null String throws NullPointerException instead of
                // returning false.
                return ((String) o).equals(MingtuTextCodec.decodeShorts(encodedShorts, 43, 7, 870));
            case 11:
                return !((ExtensionMap) o).entrySet().isEmpty();
            case 12:
                return ((ExtensionMap) o).entries.get(MingtuTextCodec.decodeShorts(encodedShorts, 21, 6, 473)).isEnabled();
            case 13:
                return !((ExtensionMap) o).entrySet().isEmpty();
            case 14:
                return ((ExtensionMap) o).entries.get(MingtuTextCodec.decodeShorts(encodedShorts, 21, 6, 473)).isEnabled();
            case 15:
                AdType t = (AdType) o;
                // True only for these three AdType values.
                return t == AdType.ADS || t == AdType.PLUGIN || t == AdType.XPOSED_MODULE;
            case 16:
                JsonElement e = (JsonElement) o;
                // A null element throws NullPointerException here instead of yielding false.
                Objects.requireNonNull(e);
                return e instanceof ElementArray;
            case 17:
                return !((ExtensionMap) o).entrySet().isEmpty();
            case 18:
                return ((String) o).equals(MingtuTextCodec.decodeShorts(encodedShorts, 27, 16, 367));
            case 19:
                return ClickGateHook.hasTag((View) o);
            case 20:
                return UpgradePromptController.hasTag((View) o);
            case 21:
                return VerifyHookHandler.hasTag((View) o);
            default:
                // Covers kind 22 and any kind without its own case.
                return StyledEditText.hasTag((View) o);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
