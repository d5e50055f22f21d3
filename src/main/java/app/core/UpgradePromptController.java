/*
 * Decides whether to show an upgrade prompt and builds it inside an activity. accept parses the
 * plugin's upgrade JSON into config and reads the target version. Only when the installed version
 * is lower, and the stored preference value does not equal that target, does it register an
 * ActivityCreateHook on the shared host. showUpgradeDialog later inflates the configured layout,
 * either as an overlay on the decor view or inside a full-screen transparent dialog, and
 * bindViewAction wires the buttons and web views in it. config, prefs and dialog are shared fields
 * set by accept or showUpgradeDialog, so accept must succeed first.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import com.priradex.mingtu.MingtuTextCodec;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;




import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;



public class UpgradePromptController extends TemplateResolver {
    private static final short[] short__2 = {16933, -26067, 26493, 23565, 24393, -30726, 32343, 27443, 20973, 24111,
            27392, -3309, -30744, 24255, 23930, -27506, -25524, -28760, 24521, 27055, 32343, 1632, 1627, 1616, 1613,
            1605, 1616, 1622, 1601, 1616, 1617, 1557, 1603, 1620, 1625, 1600, 1616, 1551, 1557, 1889, 1876, 1869, 1863,
            2153, 2156, 2171, 2158, 2173, 2168, 2169, 2738, 2743, 2720, 2741, 2726, 2723, 2722, 2712, 2737, 2722, 2741,
            2740, 2734, 2728, 2729, 1639, 1641, 1632, 1633, 1660, 1643, 1642, 1416, 1427, 1428, 1420, 1444, 1423, 1410,
            1419, 1438, 440, 445, 426, 447, 428, 425, 424, 402, 430, 428, 419, 430, 424, 417, 402, 424, 419, 428, 431,
            417, 424, 1828, 1825, 1846, 1827, 1840, 1845, 1844, 1806, 1848, 1846, 1855, 1854, 1827, 1844, 1806, 1844,
            1855, 1840, 1843, 1853, 1844};

    /**
     * The shared host singleton provides the application context and the listener list that the
     * activity hook is added to.
     */
    public final PluginRegistry host = SharedHolder.sharedInstance;
    public final LayoutBuilder viewBuilder = SharedHolder2.instance;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final LayoutBuilder2 bindings = BindingFactory.instance;

    /**
     * Target version code read from the config; the prompt appears only while the installed
     * version code is below it.
     */
    public int upgradeVersion;
    public SharedPreferences prefs;
    public Map<String, JsonElement> config;
    /**
     * Kept across shows so a repeated dialog-mode prompt dismisses the previous dialog, and handed
     * to the JavaScript bridge.
     */
    public AlertDialog dialog = null;

    public UpgradePromptController() {
        try {
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(0x19f8567d9b9L ^ 0x15b9L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(short__2, 0, 21, 3103));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void accept(Object o) {
        PluginInfo2 pluginInfo2 = (PluginInfo2) o;
        // A null or empty upgradeInfo ends here, before prefs or config are touched.
        if (TextUtils.isEmpty(pluginInfo2.upgradeInfo)) return;
        prefs = this.host.context.getSharedPreferences(MingtuTextCodec.decodeShorts(short__2, 43, 7, 2076), 0);
        // The mapping function turns the JSON string into the config map; if it yields null,
        // orElseThrow throws the exception from the MISSING_CONFIG supplier.
        config = (Map) Optional.ofNullable(pluginInfo2.upgradeInfo).map(new SwitchFunction(this, 10)).orElseThrow(ErrorFactory.MISSING_CONFIG);
        // A missing version entry, or one the mapper turns into null, throws via MISSING_VALUE;
        // the unchecked cast assumes the mapper returns an Integer.
        upgradeVersion = (Integer) Optional.ofNullable(config.get(MingtuTextCodec.decodeShorts(short__2, 50, 15, 2759))).map(ModeMapper.MAPPER_10).orElseThrow(ErrorFactory.MISSING_VALUE);

        int versionCode = AppHelper.getVersionCode(this.host.context);
        // Example: installed 40, target 42. With no stored int the default -1 applies, and the
        // hook is added. With 42 stored, it returns with no hook. With installed 42 or more, it
        // also returns.
        if (versionCode >= upgradeVersion || this.prefs.getInt(MingtuTextCodec.decodeShorts(short__2, 65, 7, 1550), -1) == upgradeVersion) {
            return;
        }
        // No prompt is built here; the listener triggers the later work when it fires.
        this.host.listeners.add(new ActivityCreateHook(this));
    }

    @SuppressLint("WrongConstant")
    public final void showUpgradeDialog(Activity activity) {
        // Nothing is shown in an activity that isTargetActivity reports true for.
        if (isTargetActivity(activity)) return;
        try {
            // A missing mode entry defaults to 0, the overlay mode.
            int modeFlag = (Integer) Optional.ofNullable(config.get(MingtuTextCodec.decodeShorts(short__2, 72, 9, 1531))).map(ModeMapper.MAPPER_11).orElse(0);
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup contentView;

            // Mode 0 wraps the inflated view in a container. Any other mode casts the inflated
            // view itself, and a non-ViewGroup root then fails with ClassCastException, which the
            // catch below handles.
            if (modeFlag == 0) {
                View inflated = bindings.inflate(activity, config, AdType.UPGRADE);
                contentView = viewBuilder.wrap(inflated, 0, true);
            } else {
                contentView = (ViewGroup) bindings.inflate(activity, config, AdType.UPGRADE);
            }

            // Modes other than 0 and 1 attach the content nowhere, but its views are still bound
            // below.
            switch (modeFlag) {
                case 0:
                    // Adds the status bar height to both top and bottom padding so the overlay
                    // clears the system bars; for example, 16 px padding and a 24 px bar give 40
                    // px each.
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop() + DeviceUtils.getStatusBarHeight(activity), contentView.getPaddingRight(), contentView.getPaddingBottom() + DeviceUtils.getStatusBarHeight(activity));
                    AppUtils.attachViewToGroup(contentView, rootView);
                    break;
                case 1:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A non-cancelable dialog ignores the back key and outside touches, so only
                    // the bound buttons or the bridge can close it.
                    dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent background and MATCH_PARENT size let the inflated layout
                        // fill the screen with its own styling.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(lp);
                        // Clearing FLAG_ALT_FOCUSABLE_IM lets text inputs inside the dialog, such
                        // as web page fields, bring up the soft keyboard.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        window.setContentView(contentView);
                    }
                    break;
            }

            // These two flags decide whether the cancel button (click type 3) and the extra button
            // (click type 5) stay visible.
            boolean canCancel = bindings.requireBoolean(config, MingtuTextCodec.decodeShorts(short__2, 81, 21, 461));
            boolean showExtra = bindings.requireBoolean(config, MingtuTextCodec.decodeShorts(short__2, 102, 21, 1873));
            ViewTreeCollector.collectFromGroup(contentView).stream()
                    .filter(ViewFilterKind.VIEW_CHECK_TWENTY)
                    .forEach(new ViewConsumer(this, canCancel, modeFlag, rootView, activity, showExtra));
        } catch (Exception ex) {
            // An exception with no message falls back to its toString so the dialog never shows
            // empty text.
            DialogHandler.getInstance().showErrorDialogAndExit(activity, TextUtils.isEmpty(ex.getMessage()) ? ex.toString() : ex.getMessage());
        }
    }

    private void bindViewAction(boolean canCancel, int modeFlag, ViewGroup rootView, Activity activity, boolean showExtra, View view) {
        // Button click types map to handlers: 3 is cancel, 4 is the activity action, 5 is extra.
        // Any other type throws IllegalStateException with the type number appended.
        if (view instanceof StyledButton) {
            StyledButton button = (StyledButton) view;
            int clickType = button.getClickType();
            switch (clickType) {
                case 3:
                    // Hidden buttons still get their listener, so showing them again later
                    // restores behavior.
                    if (!canCancel) button.setVisibility(View.GONE);
                    button.setOnClickListener(new DialogClickListener(this, modeFlag, rootView, 0));
                    break;
                case 4:
                    button.setOnClickListener(new ClickActionHandler(this, activity, 6));
                    break;
                case 5:
                    if (!showExtra) button.setVisibility(View.GONE);
                    button.setOnClickListener(new DialogClickListener(this, modeFlag, rootView, 1));
                    break;
                default:
                    throw new IllegalStateException(TextConcat.concat(MingtuTextCodec.decodeShorts(short__2, 21, 18, 1589), clickType));
            }
        } else if (view instanceof HtmlWebView) {
            HtmlWebView webView = (HtmlWebView) view;
            // The title and message are looked up in config using keys stored on the web view. The
            // card text is always null. The bridge receives the current dialog, which is null in
            // overlay mode unless an earlier dialog-mode show set it.
            UpgradeJsBridge bridge = new UpgradeJsBridge(activity, viewBuilder, modeFlag, dialog, config, bindings.requireString(config, webView.getBindTitleKey()), bindings.requireString(config, webView.getBindMsgKey()), null);
            webView.addJavascriptInterface(bridge, MingtuTextCodec.decodeShorts(short__2, 39, 4, 1828));
            // The dismiss listener is attached only when a dialog exists, so overlay prompts get
            // no dismiss cleanup for the web view.
            if (dialog != null) {
                dialog.setOnDismissListener(new DismissListener(webView, 2));
            }
        }
    }

    /**
     * Static entry point that lets other classes reach the private binding method with the
     * controller passed explicitly.
     */
    public static void forwardBindViewAction(UpgradePromptController controller, boolean canCancel, int modeFlag, ViewGroup rootView, Activity activity, boolean showExtra, View view) {
        controller.bindViewAction(canCancel, modeFlag, rootView, activity, showExtra, view);
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }

    /**
     * requireNonNull throws NullPointerException for a null controller before parsing. The map
     * type comes from a ConfigMapLoader built for that controller.
     */
    public static Map parseUpgradeInfo(UpgradePromptController controller, String info) {
        Objects.requireNonNull(controller);
        return (Map) new JsonConverter().fromJson(info, new ConfigMapLoader(controller).type);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
