/*
 * Static helpers that read device settings and display facts: a Settings.Secure value, a named
 * dimension resource in pixels, whether the real display height exceeds the usable height by that
 * dimension, and the night flag of the configuration. The four closing methods only forward to
 * these under other names. No state is kept; every call reads the Context afresh.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.priradex.mingtu.MingtuTextCodec;




public class DeviceUtils{
    private static final short[]encodedStrings=new short[]{1186,1197,1191,1201,1196,1194,1191,1180,1194,1191,2588,2579,2564,2587,2581,2579,2566,2587,2589,2588,2605,2576,2579,2560,2605,2586,2583,2587,2581,2586,2566,3040,3053,3049,3041,3050,2111,2096,2106,2092,2097,2103,2106,1342,1329,1318,1337,1335,1329,1316,1337,1343,1342,1295,1330,1329,1314,1295,1336,1333,1337,1335,1336,1316,1093,1096,1100,1092,1103,1728,1743,1733,1747,1742,1736,1733,1358,1360,1367,1373,1366,1358};

    @SuppressLint("HardwareIds")
    public static String getHardwareId(Context context){
        // Returns whatever Settings.Secure holds for the decoded key, or null when that key is
        // unset.
        return Settings.Secure.getString(context.getContentResolver(),
                MingtuTextCodec.decodeShorts(encodedStrings,0,10,1219));
    }

    // Looks up a dimension resource by name; 0 when it does not exist.
    public static int getNamedDimension(Activity activity){
        // getIdentifier takes name, type and package in that order and returns 0 when no resource
        // matches.
        int identifier=activity.getResources()
                .getIdentifier(MingtuTextCodec.decodeShorts(encodedStrings,10,21,2674),
                MingtuTextCodec.decodeShorts(encodedStrings,31,5,2948),
                MingtuTextCodec.decodeShorts(encodedStrings,36,7,2142));
        return identifier>0?activity.getResources().getDimensionPixelSize(identifier):0;
    }

    // True when the real display height exceeds the usable height by exactly the named dimension.
    public static boolean isExtraHeightMatching(Context context){
        Resources resources=context.getResources();
        // The identifier is not checked here, so the resource must exist or getDimensionPixelSize
        // throws Resources.NotFoundException.
        int dimensionPixelSize=resources.getDimensionPixelSize(resources.getIdentifier(MingtuTextCodec.decodeShorts(encodedStrings,
                43,21,1360),MingtuTextCodec.decodeShorts(encodedStrings,64,5,1057),
                MingtuTextCodec.decodeShorts(encodedStrings,69,7,1697)));
        DisplayMetrics metrics=new DisplayMetrics();
        // The decoded service name must yield a WindowManager or the cast fails.
        Display defaultDisplay=((WindowManager)context.getSystemService(MingtuTextCodec.decodeShorts(encodedStrings,76,
                6,1337))).getDefaultDisplay();
        // getRealMetrics measures the whole display, getMetrics only the area apps get; for
        // example, real 2400 minus usable 2274 is 126, which returns true only if the dimension is
        // 126 px.
        defaultDisplay.getRealMetrics(metrics);
        int heightPixels=metrics.heightPixels;
        DisplayMetrics usableMetrics=new DisplayMetrics();
        defaultDisplay.getMetrics(usableMetrics);
        return heightPixels-usableMetrics.heightPixels==dimensionPixelSize;
    }

    public static boolean isNightMode(Context context){
        // 0x30 masks the night bits of uiMode and 32 (0x20) is the night-yes value, so an
        // undefined or night-no setting gives false.
        return(context.getResources().getConfiguration().uiMode&0x30)==32;
    }

    /** The name CollapsibleCardView calls isNightMode by. */
    public static boolean isDarkMode(Context context) {
        return isNightMode(context);
    }

    /** The name ParamsMap2 and UpgradeJsBridge call getHardwareId by. */
    public static String getAndroidId(Activity activity) {
        return getHardwareId(activity);
    }

    /** The name AnnouncementManager and UpgradePromptController call getNamedDimension by. */
    public static int getStatusBarHeight(Activity activity) {
        return getNamedDimension(activity);
    }

    /** The name AnnouncementManager calls isExtraHeightMatching by. */
    public static boolean hasNavigationBar(Activity activity) {
        return isExtraHeightMatching(activity);
    }
}
