package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import kotlinx.coroutines.stream._u6e1u6e4u6e5u6e5;

/**
 * Cache options for logging. Their keys come from encodedData slices 0 to 60 and 60 to 124.
 */
public final class PreferenceKeys {

    private static final short[] encodedData = {2709, 2713, 2715, 2776, 2708, 2691, 2715, 2694, 2690, 2707, 2709, 2718, 2776,
            2705, 2714, 2719, 2706, 2707, 2776, 2714, 2713, 2711, 2706, 2776, 2692, 2707, 2693, 2713, 2691, 2692, 2709,
            2707, 2776, 2705, 2719, 2704, 2776, 2737, 2719, 2704, 2745, 2694, 2690, 2719, 2713, 2712, 2693, 2776, 2738,
            2707, 2709, 2713, 2706, 2707, 2736, 2713, 2692, 2715, 2711, 2690, 1163, 1159, 1157, 1222, 1162, 1181, 1157,
            1176, 1180, 1165, 1163, 1152, 1222, 1167, 1156, 1153, 1164, 1165, 1222, 1156, 1159, 1161, 1164, 1222, 1178,
            1165, 1179, 1159, 1181, 1178, 1163, 1165, 1222, 1167, 1153, 1166, 1222, 1199, 1153, 1166, 1191, 1176, 1180,
            1153, 1159, 1158, 1179, 1222, 1196, 1153, 1179, 1161, 1162, 1156, 1165, 1193, 1158, 1153, 1157, 1161, 1180,
            1153, 1159, 1158};

    public static final CacheOption<LevelSetting> logLevelOption;

    public static final CacheOption<Boolean> verboseOption;

    static {
        // Defaults apply when nothing is stored: LevelSetting.DEFAULT and verbose off. Both are
        // defined once, at class initialization.
        LevelSetting level = LevelSetting.DEFAULT;
        logLevelOption = CacheOption.define(_u6e1u6e4u6e5u6e5.ۦۢ۟ۥ(encodedData, 0, 60, 2806), level);
        Boolean verbose = Boolean.FALSE;
        verboseOption = CacheOption.define(MingtuTextCodec.decodeShorts(encodedData, 60, 64, 1256), verbose);
    }

}
