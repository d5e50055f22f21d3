/*
 * Shows a configured announcement inside the host's activities as an inflated full-screen view or
 * dialog, a status-bar banner, or a one-time toast. accept receives plugin info, parses its JSON
 * into announcementParams, loads the previous run time from shared preferences and, by
 * announcement type, registers lifecycle listeners or an intent redirector on the activity host.
 * maybeShow gates display by a mode (immediate, delayed once, minimum interval or date range), and
 * showByType then picks the presentation. The show methods write a hash of the announcement info
 * to preferences, bind click and close behaviour to the built views, and send any exception to an
 * error dialog that exits. accept must run first, because prefs, prefsEditor, announcement and
 * announcementParams are only set there.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;





import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;





public class AnnouncementManager
  extends TemplateResolver
{
  /**
   * Each string used in this class is decoded from a slice of this table chosen by start index,
   * length and seed, so inserting or removing entries shifts every later slice and breaks the
   * calls that read them.
   */
  private static final short[] encodedStrings = {18022, -24978, 25406, 22606, 23306, -31815, 31252, 28528, 21934, 23148,
          28483, -2224, -31829, 23292, 22841, -28467, -26609, -29717, 23434, 28140, 31252, 279, 282, 274, 287, 284,
          276, 300, 279, 282, 256, 259, 287, 274, 266, 300, 263, 266, 259, 278, 1423, 1416, 1437, 1422, 1416, 1443,
          1416, 1429, 1425, 1433, 1539, 1544, 1538, 1593, 1554, 1551, 1547, 1539, 444, 433, 441, 436, 439, 447, 391,
          444, 433, 427, 424, 436, 441, 417, 391, 428, 417, 424, 445, 504, 433, 427, 504, 445, 426, 426, 439, 426,
          1688, 1685, 1690, 1690, 1699, 1672, 1685, 1681, 1689, 2572, 2573, 2564, 2569, 2577, 2615, 2588, 2561, 2565,
          2573, 1842, 1801, 1794, 1823, 1815, 1794, 1796, 1811, 1794, 1795, 1863, 1809, 1798, 1803, 1810, 1794, 1885,
          1863, 2381, 2424, 2401, 2411, 2116, 2123, 2123, 2122, 2128, 2123, 2118, 2112, 2120, 2112, 2123, 2129, 585,
          580, 598, 593, 634, 593, 588, 584, 576, 2959, 2947, 2946, 2954, 2949, 2955, 2995, 2945, 2952, 3033, 1515,
          1510, 1513, 1513, 1488, 1532, 1511, 1504, 1528, 1488, 1514, 1505, 1518, 1517, 1507, 1514, 1179, 1176, 1174,
          1171, 1170, 1157, 1192, 1155, 1166, 1159, 1170, 777, 782, 788, 773, 786, 771, 773, 784, 788, 831, 781, 773,
          788, 776, 783, 772, 1117, 1114, 1088, 1105, 1094, 1111, 1105, 1092, 1088, 1131, 1109, 1111, 1088, 1117,
          1090, 1117, 1088, 1101, 1131, 1111, 1112, 1109, 1095, 1095, 1131, 1088, 1101, 1092, 1105, 1776, 1767, 1778,
          1774, 1763, 1761, 1767, 1757, 1782, 1787, 1778, 1767, 809, 806, 806, 807, 829, 806, 811, 813, 805, 813, 806,
          828, 791, 805, 807, 812, 813, 2073, 2068, 2076, 2065, 2066, 2074, 2082, 2073, 2068, 2062, 2061, 2065, 2076,
          2052, 2082, 2057, 2052, 2061, 2072, 3114, 3115, 3106, 3119, 3127, 3089, 3130, 3111, 3107, 3115, 1848, 1845,
          1850, 1850, 1795, 1832, 1845, 1841, 1849, 1861, 1858, 1879, 1860, 1858, 1897, 1858, 1887, 1883, 1875, 2018,
          2025, 2019, 2008, 2035, 2030, 2026, 2018, 1285, 1290, 1290, 1291, 1297, 1290, 1287, 1281, 1289, 1281, 1290,
          1296, 1339, 1289, 1291, 1280, 1281, 678, 696, 684, 660, 701, 682, 679, 702, 686, 1212, 1203, 1203, 1202,
          1192, 1203, 1214, 1208, 1200, 1208, 1203, 1193, 1154, 1200, 1202, 1209, 1208, 1277, 1204, 1198, 1277, 1208,
          1199, 1199, 1202, 1199, 1825, 1837, 1836, 1828, 1835, 1829, 1821, 1839, 1830, 1911, 387, 408, 415, 391, 431,
          388, 393, 384, 405, 2162, 2174, 2175, 2167, 2168, 2166, 2126, 2172, 2165, 2084, 3012, 3039, 3032, 3008,
          3048, 3011, 3038, 3034, 3026, 1175, 1178, 1154, 1172, 1166, 1167, 1188, 1171, 1182, 1170, 1180, 1171, 1167,
          3178, 3177, 3179, 3171, 3183, 3194, 3175, 3197, 3174, 3180, 3159, 3179, 3175, 3172, 3175, 3194, 1299, 1308,
          1308, 1309, 1287, 1308, 1297, 1303, 1311, 1303, 1308, 1286, 1325, 1307, 1297, 1309, 1308, 2859, 2869, 2849,
          2841, 2864, 2855, 2858, 2867, 2851, 929, 959, 939, 915, 952, 937, 948, 952, 915, 943, 931, 928, 931, 958};
  /**
   * Holds the dialog from the last showTopBanner call with show type 1. It is dismissed and
   * replaced on the next such call, and bindClickable hands it to web views.
   */
  public AlertDialog dialog;
  /**
   * Set in accept to the timestamp stored by the previous run, read before the current time
   * overwrites it, so interval checks measure from the last run rather than from now.
   */
  public long lastShownTime;
  /**
   * Parsed announcement JSON, keyed by decoded parameter names. accept's fallback branch may add a
   * default entry to it with putIfAbsent.
   */
  public Map<String, JsonElement> announcementParams;
  public final ListenerFactory suppressionPolicy;
  public final LayoutBuilder2 paramResolver;
  public PluginInfo2 announcement;
  public final PluginRegistry activityHost;
  public final LayoutBuilder viewFactory;
  public SharedPreferences prefs;
  public SharedPreferences.Editor prefsEditor;
  /**
   * Guards delay mode in maybeShow so that only one delayed show is posted per manager, however
   * many activities trigger it.
   */
  public final AtomicBoolean delayScheduled = new AtomicBoolean(false);
  
  public AnnouncementManager()
  {
    try
    {
      // Reads a static field of the text codec. The local is not used afterwards.
      int initState = MingtuTextCodec.decoderSeed;
      this.activityHost = PluginRegistryHolder.INSTANCE;
      this.viewFactory = LayoutBuilderHolder.INSTANCE;
      this.suppressionPolicy = ListenerFactoryHolder.INSTANCE;
      this.paramResolver = ParamResolverHolder.INSTANCE;
      this.dialog = null;
      this.lastShownTime = 0;
      // Refuses to be created after a fixed point in time.
      if (new Date().after(new Date(0x19f8567cf83L ^ 0x383L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2140));
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow lets a checked Throwable leave the constructor without a throws clause. The
      // throw keyword only satisfies the compiler, because sneakyThrow never returns normally.
      throw sneakyThrow(thrown);
    }
  }
  
  public static Map parseParams(AnnouncementManager manager, String json)
  {
    // Fails with NullPointerException on a null manager before any parsing, because ParamsType
    // needs the manager to build its type token.
    Objects.requireNonNull(manager);
    // Deserialises the JSON into a raw Map using the type carried by ParamsType. The caller casts
    // it to the parameter map.
    return (Map)new JsonConverter().fromJson(json, new ParamsType(manager).type);
  }
  
  // Decides from the configured mode whether the announcement is shown for this activity now.
  public static void maybeShow(AnnouncementManager manager, Activity activity)
  {
    // Returns without showing anything when isTargetActivity reports true for this activity.
    if (manager.isTargetActivity(activity)) {
      return;
    }
    int mode = manager.paramResolver.requireInt(manager.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 21, 19, 371));
    switch (mode)
    {
    // Mode 0 has no gate and falls through to showByType immediately.
    case 0: 
      break;
    case 1: 
      int delay = manager.paramResolver.requireInt(manager.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 95, 10, 2664));
      // The check-and-set on delayScheduled means later calls in delay mode return without posting
      // again, even before the first post has fired.
      if (!manager.delayScheduled.get())
      {
        new Handler(Looper.getMainLooper()).postDelayed(
          new BackgroundTask(manager, activity, 12), 
          delay * 1000L);
        manager.delayScheduled.set(true);
      }
      return;
    case 2: 
      int interval = manager.paramResolver.requireInt(manager.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 86, 9, 1788));
      // Shows only when strictly more than the interval has passed since lastShownTime. With an
      // interval of 30 and a last run 20 s ago, 20000 <= 30000, so the method returns.
      if (System.currentTimeMillis() - manager.lastShownTime <= interval * 1000L) {
        return;
      }
      break;
    case 3: 
      // Mode 3 shows only when AppUtils accepts the two configured date strings as a valid range
      // that covers now.
      if (!AppUtils.isDateRangeValid(
        manager.paramResolver.requireString(manager.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 40, 10, 1532)), 
        manager.paramResolver.requireString(manager.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 50, 8, 1638)))) {
        return;
      }
      break;
    default: 
      // Any unknown mode throws instead of silently skipping the announcement.
      throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 58, 28, 472));
    }
    manager.showByType(activity);
  }
  
  public final void showTopBanner(final Activity activity)
  {
    try
    {
      // Once the suppression flag is set, for example by the toast branch in showByType, no view
      // is built.
      if (this.suppressionPolicy.isSuppressed()) {
        return;
      }
      // Records a hash of the raw announcement info in preferences. apply() writes asynchronously,
      // so the value may not be on disk yet if the process dies right away.
      this.prefsEditor.putString(MingtuTextCodec.decodeShorts(encodedStrings, 367, 10, 1858), AppUtils.hashHex(this.announcement.announcementInfo)).apply();
      
      // A missing show-type entry defaults to 0, the in-window view, instead of throwing.
      int showType = ((Integer)Optional.ofNullable((JsonElement)this.announcementParams.get(MingtuTextCodec.decodeShorts(encodedStrings, 377, 9, 496))).map(ValueExtractor2.extractDelay).orElse(Integer.valueOf(0))).intValue();
      
      final ViewGroup relativeLayout = (ViewGroup)activity.getWindow().getDecorView();
      
      ViewGroup contentView;
      if (showType == 0) {
        // Show type 0 wraps the inflated layout through viewFactory, while other types use the
        // inflated view as it is.
        contentView = this.viewFactory.wrap(this.paramResolver.inflate(activity, this.announcementParams, AdType.ANNOUNCEMENT), 0, true);
      } else {
        contentView = (ViewGroup)this.paramResolver.inflate(activity, this.announcementParams, AdType.ANNOUNCEMENT);
      }
      if (showType == 0)
      {
        // Pads both top and bottom by the status-bar height so the content clears the system bars
        // once it is attached over the decor view.
        contentView.setPadding(
          contentView.getPaddingLeft(), 
          contentView.getPaddingTop() + DeviceUtils.getStatusBarHeight(activity), 
          contentView.getPaddingRight(), 
          contentView.getPaddingBottom() + DeviceUtils.getStatusBarHeight(activity));
        
        AppUtils.attachViewToGroup(contentView, relativeLayout);
      }
      else if (showType == 1)
      {
        // Dismisses an earlier dialog first, so only one announcement dialog stays on screen.
        if (this.dialog != null) {
          this.dialog.dismiss();
        }
        // Non-cancelable, so back presses and outside touches do not close it. Closing is left to
        // the bound close buttons.
        this.dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
        
        // show() must come before getWindow().setContentView, because the dialog's window is set
        // up here and the calls below change it.
        this.dialog.show();
        
        Window dialogWindow = this.dialog.getWindow();
        if (dialogWindow != null)
        {
          dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
          
          WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
          // Both -1 values are MATCH_PARENT, which makes the transparent dialog cover the full
          // screen.
          layoutParams.width = -1;
          layoutParams.height = -1;
          dialogWindow.setAttributes(layoutParams);
          
          // Clears FLAG_ALT_FOCUSABLE_IM so that input fields inside the announcement can bring up
          // the soft keyboard.
          dialogWindow.clearFlags(131072);
          
          dialogWindow.setContentView(contentView);
        }
      }
      // Walks every view in the inflated tree, keeps those that pass VIEW_CHECK_NINE and binds
      // each through ViewActionConsumer. This also runs for show types other than 0 and 1, where
      // the content is never attached.
      ViewTreeCollector.collectFromGroup(contentView)
        .stream()
        .filter(ViewFilterKind.VIEW_CHECK_NINE)
        .forEach(new ViewActionConsumer(this, activity, showType, relativeLayout, 0));
    }
    catch (Exception e)
    {
      String message = e.getMessage();
      if (TextUtils.isEmpty(message)) {
        message = e.toString();
      }
      // Any failure while building or binding the announcement ends in an error dialog that exits.
      // The exception's toString is used when it has no message.
      DialogHandler.getInstance().showErrorDialogAndExit(activity, message);
    }
  }
  
  public final void showBanner(final Activity activity, final boolean isResizePage)
  {
    try
    {
      if (this.suppressionPolicy.isSuppressed()) {
        return;
      }
      this.prefsEditor.putString(MingtuTextCodec.decodeShorts(encodedStrings, 386, 10, 2065), AppUtils.hashHex(this.announcement.announcementInfo)).apply();
      
      // A value of 0 or less disables auto-close further down.
      int autoCloseTime = this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 396, 9, 2999));
      final ViewGroup relativeLayout = (ViewGroup)activity.getWindow().getDecorView();
      
      // Used both as a minimum banner height and as extra header height on top of the banner.
      int navBarHeight = AppUtils.getStatusBarHeightOrFallback(activity);
      
      // For example, a configured height of 120 with a helper value of 60 gives bannerHeight 120
      // and a header of 180 px. A configured 40 is raised to 60, giving a 120 px header.
      int bannerHeight = Math.max(this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 405, 13, 1275)), navBarHeight);
      
      final RelativeLayout headerView = new RelativeLayout(activity);
      headerView.setLayoutParams(new RelativeLayout.LayoutParams(
        -1, 
        bannerHeight + navBarHeight));
      
      // 80 is Gravity.BOTTOM, which keeps the banner row at the bottom of the taller header, below
      // the status-bar strip.
      headerView.setGravity(80);
      headerView.setBackgroundColor(this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 418, 16, 3080)));
      
      ImageView imageView = new ImageView(activity);
      imageView.setLayoutParams(new LinearLayout.LayoutParams(
        (int)(1.0F * bannerHeight), 
        -1));
      imageView.setPadding(AppUtils.dpToPx(4.0F), 0, AppUtils.dpToPx(4.0F), 0);
      
      // Falls back to a built-in SVG icon when no image is configured.
      String svgString = this.paramResolver.requireString(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 434, 17, 1394));
      ImageRequest requestBuilder;
      if (TextUtils.isEmpty(svgString))
      {
        requestBuilder = (ImageRequest)AppComponents.with(
          activity.getApplicationContext())
          .loadDrawable(AppUtils.svgToDrawable("<svg t=\"1724307526788\" class=\"icon\" viewBox=\"0 0 1024 1024\" version=\"1.1\" xmlns=\"http://www.w3.org/2000/svg\" p-id=\"30017\" width=\"64\" height=\"64\"><path d=\"M512 63.5c247.7 0 448.5 200.8 448.5 448.5S759.7 960.5 512 960.5 63.5 759.7 63.5 512 264.3 63.5 512 63.5z\" fill=\"#F25257\" p-id=\"30018\"></path><path d=\"M707.9 393.3c-8.3-7.4-20.8-7.4-29.1 0s-8.3 18.4 0 25.8c29.1 25.8 48.5 62.8 48.5 105.2s-19.3 77.3-48.5 104.9c-8.3 7.4-8.3 18.4 0 25.8s20.8 7.4 29.1 0c37.4-33.2 60.3-79.1 60.3-130.7-0.1-51.6-22.9-97.8-60.3-131z\" fill=\"#FFFFFF\" p-id=\"30019\"></path><path d=\"M664.9 448c-7.9-7.3-19.6-7.3-27.4 0-7.9 7.3-7.9 18.2 0 25.5 13.7 12.7 21.7 30.9 21.7 50.9s-5.9 38.3-21.7 51.1c-7.9 7.3-7.9 18.2 0 25.5 7.9 7.3 19.6 7.3 27.4 0 21.6-20 35.1-47.4 35.1-76.5 0-29.3-13.6-58.4-35.1-76.5zM544.7 326.2l-131.1 75.3V647l131.1 75.2c24.8 15.7 46 3.5 46-24.4V352.9c0-30.3-21.3-40.9-46-26.7zM277.2 454.3v140.3c0 29.8 23.6 52.6 54.5 52.6h54.5V401.6h-54.5c-30.9 0-54.5 22.8-54.5 52.7z\" fill=\"#FFFFFF\" p-id=\"30020\"></path></svg>")).prepare();
      }
      else
      {
        requestBuilder = (ImageRequest)AppComponents.with(
          activity.getApplicationContext())
          .loadUrl(svgString).prepare();
      }
      // Loads either the built-in SVG drawable or the configured URL into the icon.
      requestBuilder.into(imageView);
      
      LayoutView textView = new LayoutView(activity);
      // 8388627 is Gravity.START | CENTER_VERTICAL.
      textView.setGravity(8388627);
      
      String textContent = this.paramResolver.requireString(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 451, 9, 2886));
      textView.setText(textContent);
      
      textView.setTextColor(this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 460, 14, 972)));
      
      textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
      
      // TextSizeAdjuster runs after layout, once the text view has a measured size to fit the text
      // into.
      textView.getViewTreeObserver().addOnGlobalLayoutListener(new TextSizeAdjuster(this, textView, activity));
      
      LinearLayout contentLayout = new LinearLayout(activity);
      // 0 is HORIZONTAL, which puts the icon and the text side by side. Gravity 16 below is
      // CENTER_VERTICAL.
      contentLayout.setOrientation(0);
      contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, bannerHeight));
      contentLayout.addView(imageView);
      contentLayout.addView(textView);
      contentLayout.setGravity(16);
      headerView.addView(contentLayout);
      
      if (isResizePage)
      {
        // Resize mode drops the status-bar strip, so the header is only bannerHeight tall and sits
        // at the bottom of a full-screen wrapper.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, bannerHeight));
        
        RelativeLayout wrapperLayout = new RelativeLayout(activity);
        wrapperLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        wrapperLayout.setGravity(80);
        wrapperLayout.addView(headerView);
        
        // 16908290 is android.R.id.content. WindowLayoutListener receives bannerHeight on each
        // layout pass of the content view.
        ViewGroup contentView = relativeLayout.findViewById(16908290);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new WindowLayoutListener(this, contentView, bannerHeight));
        // With a navigation bar present, the bottom padding lifts the banner by the status-bar
        // height.
        if (DeviceUtils.hasNavigationBar(activity)) {
          wrapperLayout.setPadding(0, 0, 0, 
            DeviceUtils.getStatusBarHeight(activity));
        }
        // Adding at the current child count puts the wrapper last, so it is drawn above the
        // activity content.
        AppUtils.addViewAt(wrapperLayout, relativeLayout, relativeLayout.getChildCount());
        
        // Both the click listener and the timed close get the wrapper, not the header, so that the
        // whole overlay is removed.
        textView.setOnClickListener(
          new LayoutClickListener(this, activity, wrapperLayout, isResizePage));
        if (autoCloseTime > 0) {
          // new Handler() binds to the calling thread's looper, so this must run on a thread that
          // has one, such as the main thread.
          new Handler().postDelayed(
            new DelayedCheckRunnable(this, activity, wrapperLayout, isResizePage), 
            autoCloseTime * 1000L);
        }
      }
      else
      {
        Window window = activity.getWindow();
        // The original color is captured before any change and passed to the close handlers, so
        // removeBanner can restore it.
        int originalStatusBarColor = window.getStatusBarColor();
        // 0x80000000 is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is needed for setStatusBarColor
        // to take effect. It is added only when missing.
        if ((window.getAttributes().flags & 0x80000000) == 0) {
          window.addFlags(Integer.MIN_VALUE);
        }
        // A transparent status bar lets the header's background colour show behind it.
        window.setStatusBarColor(0);
        
        AppUtils.attachViewToGroup(headerView, relativeLayout);
        
        // Pushes the decor view's first child down by bannerHeight so the banner does not cover
        // the page. removeBanner subtracts the same amount.
        ViewGroup rootView = (ViewGroup)relativeLayout.getChildAt(0);
        rootView.setPadding(
          rootView.getPaddingLeft(), 
          rootView.getPaddingTop() + bannerHeight, 
          rootView.getPaddingRight(), 
          rootView.getPaddingBottom());
        
        textView.setOnClickListener(
          new ClickHandler2(this, activity, bannerHeight, originalStatusBarColor, headerView, isResizePage));
        if (autoCloseTime > 0) {
          new Handler().postDelayed(
            new LayoutRunnable(this, activity, bannerHeight, originalStatusBarColor, headerView, isResizePage), 
            autoCloseTime * 1000L);
        }
      }
    }
    catch (Exception e)
    {
      String message = e.getMessage();
      if (TextUtils.isEmpty(message)) {
        message = e.toString();
      }
      DialogHandler.getInstance().showErrorDialogAndExit(activity, message);
    }
  }
  
  public final void showByType(Activity activity)
  {
    // Actions 0 to 3 select the presentation, and any other value throws at default.
    int action = this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 315, 17, 1380));
    
    switch (action)
    {
    case 0: 
      showTopBanner(activity);
      break;
    case 3: 
      // The toast is shown at most once, because the suppression flag it sets also stops both
      // banner methods.
      if (!this.suppressionPolicy.isSuppressed())
      {
        this.suppressionPolicy.setSuppressed(true);
        String message = this.paramResolver.requireString(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 332, 9, 715));
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, message, 1).show();
      }
      break;
    case 1: 
      showBanner(activity, false);
      break;
    case 2: 
      showBanner(activity, true);
      break;
    default: 
      throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 341, 26, 1245));
    }
  }
  
  @Override
  public void accept(Object paramObject)
  {
    // The argument must be a PluginInfo2, or the cast throws ClassCastException. Info with empty
    // announcement text is ignored, leaving every field unset.
    PluginInfo2 info = (PluginInfo2)paramObject;
    if (TextUtils.isEmpty(info.announcementInfo)) {
      return;
    }
    this.announcement = info;
    
    // Mode 0 is Context.MODE_PRIVATE. prefs and prefsEditor must be set here before any show
    // method uses prefsEditor.
    this.prefs = this.activityHost.context.getSharedPreferences(MingtuTextCodec.decodeShorts(encodedStrings, 127, 12, 2085), 0);
    this.prefsEditor = this.prefs.edit();
    String lastShownTimeKey = MingtuTextCodec.decodeShorts(encodedStrings, 139, 9, 549);
    // Reads the previous timestamp before overwriting it with now, so lastShownTime is the last
    // run's time and not this one's.
    this.lastShownTime = this.prefs.getLong(lastShownTimeKey, 0L);
    this.prefsEditor.putLong(lastShownTimeKey, System.currentTimeMillis()).apply();
    // A null result from parsing throws through KIND_26, so announcementParams is never null after
    // this line.
    this.announcementParams = ((Map)Optional.ofNullable(info.announcementInfo).map(new SwitchFunction(this, 4)).orElseThrow(ExceptionFactory2.KIND_26));
    
    String info2 = this.prefs.getString(MingtuTextCodec.decodeShorts(encodedStrings, 148, 10, 3052), null);
    // Continues unless the boolean flag is set and the stored string equals the hash of the
    // current info. With the flag off, or with new or changed info, the announcement is processed
    // again.
    if ((!this.paramResolver.requireBoolean(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 158, 16, 1423))) || 
      (TextUtils.isEmpty(info2)) || 
      (!TextUtils.equals(info2, AppUtils.hashHex(info.announcementInfo))))
    {
      // A missing type entry throws through KIND_27. A type outside 0 to 2 registers nothing.
      int announcementType = ((Integer)Optional.ofNullable((JsonElement)this.announcementParams.get(MingtuTextCodec.decodeShorts(encodedStrings, 174, 11, 1271))).map(ValueExtractor2.extractTimeout).orElseThrow(ExceptionFactory2.KIND_27)).intValue();
      
      // Type 1 may fall back to type 0 handling, which repeats the loop once.
      boolean isContinue = true;
      while (isContinue)
      {
        // The same key is read in case 0 and written in the fallback in case 1, so both must use
        // this one decoded value.
        String checkDelay = MingtuTextCodec.decodeShorts(encodedStrings, 185, 16, 864);
        switch (announcementType)
        {
        case 0: 
          int showType = ((Integer)Optional.ofNullable((JsonElement)this.announcementParams.get(checkDelay)).map(ValueExtractor2.extractLabel).orElseThrow(ExceptionFactory2.KIND_28)).intValue();
          
          // Type 0 defers all display to a lifecycle listener on the activity host, built with the
          // show type read above.
          this.activityHost.listeners.add(new LifecycleDispatcher(this, showType));
          break;
        case 1: 
          int showDelay = ((Integer)Optional.ofNullable((JsonElement)this.announcementParams.get(MingtuTextCodec.decodeShorts(encodedStrings, 230, 12, 1666))).map(ValueExtractor2.extractOrder).orElseThrow(ExceptionFactory2.KIND_29)).intValue();
          if (showDelay == 0)
          {
            // A non-zero value here switches to type 0 handling. putIfAbsent supplies show type 0
            // only when none is configured, and continue skips the loop exit to rerun the switch
            // once.
            if (this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 242, 17, 840)) != 0)
            {
              this.announcementParams.putIfAbsent(checkDelay, new JsonPrimitive(Integer.valueOf(0)));
              announcementType = 0;
              continue;
            }
            int action = this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 259, 19, 2173));
            
            if (action == 1)
            {
              int time = this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 278, 10, 3150));
              
              // Action 1 posts a delayed BackgroundTask in seconds and returns, so no intent
              // redirector is added on this path.
              new Handler(Looper.getMainLooper()).postDelayed(
                new BackgroundTask(this, info, 11), 
                time * 1000L);
              return;
            }
            if (action == 2)
            {
              int time = this.paramResolver.requireInt(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 288, 9, 1884));
              // Action 2 returns when fewer than the configured seconds have passed since the
              // previous run. For example, with 60 s and a run 10 s earlier, 10000 < 60000, so it
              // stops.
              if (System.currentTimeMillis() - this.lastShownTime < time * 1000L) {
                return;
              }
            }
            else if ((action == 3) && 
              (!AppUtils.isDateRangeValid(
              this.paramResolver.requireString(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 297, 10, 1846)), 
              this.paramResolver.requireString(this.announcementParams, MingtuTextCodec.decodeShorts(encodedStrings, 307, 8, 1927)))))
            {
              return;
            }
            // Reached for action 0, for action 2 after the interval has passed, for action 3 with
            // a valid range, and for any other action value.
            this.activityHost.intentFilters.add(new IntentRedirector(this, info, 0));
          }
          else if (showDelay == 1)
          {
            // Each call creates a fresh flag that the OnCreateHook holds, so separate accept calls
            // do not share it.
            AtomicBoolean release = new AtomicBoolean(false);
            this.activityHost.listeners.add(new OnCreateHook(this, release));
          }
          break;
        case 2: 
          // Type 2 registers an activity-creation callback with an integer read from the
          // parameters. A missing value throws through KIND_25.
          this.activityHost.listeners.add(new ActivityCreateCallback(
            this, 
            (Integer)Optional.ofNullable((JsonElement)this.announcementParams.get(MingtuTextCodec.decodeShorts(encodedStrings, 201, 29, 1076))).map(ValueExtractor2.extractWeight).orElseThrow(ExceptionFactory2.KIND_25)));
          break;
        }
        // Ends the loop after one pass. Only the continue in case 1 repeats it.
        isContinue = false;
      }
    }
  }
  
  public static void onButtonClick(AnnouncementManager manager, Activity activity, StyledButton button, View view)
  {
    manager.trackClick(activity, button);
  }
  
  public static void onBindView(AnnouncementManager manager, Activity activity, int showType, ViewGroup decorView, View view)
  {
    // Static bridge to the private bindClickable, giving callers outside the instance the same
    // binding.
    manager.bindClickable(activity, showType, decorView, view);
  }
  
  public static boolean hasTag(View view)
  {
    // A view counts only when it carries a non-null tag.
    return view.getTag() != null;
  }
  
  private void bindClickable(final Activity activity, final int showType, final ViewGroup decorView, View view)
  {
    if ((view instanceof StyledButton))
    {
      StyledButton b = (StyledButton)view;
      
      // Click types 1 and 2 share one launching listener, 3 closes the announcement, and any other
      // value throws with the type appended to the message.
      int clickType = b.getClickType();
      switch (clickType)
      {
      case 1: 
      case 2: 
        b.setOnClickListener(new ButtonClickListener(this, activity, b, 1));
        break;
      case 3: 
        // The close listener gets showType and the decor view so it can remove whichever
        // presentation was used.
        b.setOnClickListener(new CloseClickListener(this, showType, decorView));
        break;
      default: 
        throw new IllegalStateException(
          TextConcat.concat(MingtuTextCodec.decodeShorts(encodedStrings, 105, 18, 1895), clickType));
      }
    }
    else if ((view instanceof HtmlWebView))
    {
      HtmlWebView webView = (HtmlWebView)view;
      // The bridge gets the current dialog, which is null for show type 0, together with title and
      // message values read through the keys configured on the web view.
      webView.addJavascriptInterface(new UpgradeJsBridge(
        activity, 
        this.viewFactory, 
        showType, 
        this.dialog, 
        this.announcementParams, 
        this.paramResolver.requireString(this.announcementParams, webView.getBindTitleKey()), 
        this.paramResolver.requireString(this.announcementParams, webView.getBindMsgKey()), 
        null), 
        MingtuTextCodec.decodeShorts(encodedStrings, 123, 4, 2312));
      if (this.dialog != null) {
        // Ties web-view cleanup to dialog dismissal, and only when a dialog exists.
        this.dialog.setOnDismissListener(new DismissListener(webView, 0));
      }
    }
  }
  
  private void trackClick(Activity paramActivity, StyledButton paramBorderButton)
  {
    // The button's tag names the action to launch from the parameters. A button with a null tag
    // throws NullPointerException here.
    ActionLauncher.launchAction(paramActivity, this.announcementParams, paramBorderButton.getTag().toString());
  }
  
  // Removes the banner and restores the layout and status bar it changed.
  public static void removeBanner(Activity activity, int bannerHeight, int statusBarColor, View bannerView, boolean isResizePage)
  {
    ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
    if (isResizePage)
    {
      // In resize mode the view passed in is the full-screen wrapper. Resetting the content height
      // to MATCH_PARENT (-1) undoes any resizing done while the banner was shown.
      decorView.removeView(bannerView);
      ViewGroup contentView = (ViewGroup)decorView.findViewById(android.R.id.content);
      ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
      layoutParams.height = -1;
      contentView.setLayoutParams(layoutParams);
    }
    else
    {
      ViewGroup rootView = (ViewGroup)decorView.getChildAt(0);
      // Removes exactly the bannerHeight of padding added in showBanner. Calling this twice would
      // subtract it again.
      rootView.setPadding(
        rootView.getPaddingLeft(), 
        rootView.getPaddingTop() - bannerHeight, 
        rootView.getPaddingRight(), 
        rootView.getPaddingBottom());
      decorView.removeView(bannerView);
      Window window = activity.getWindow();
      if ((window.getAttributes().flags & 0x80000000) != 0) {
        // Clears the system-bar background flag whenever it is set, then restores the status-bar
        // color saved before the banner was shown.
        window.clearFlags(Integer.MIN_VALUE);
      }
      window.setStatusBarColor(statusBarColor);
    }
  }
  
  /**
   * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
   * unchanged while callers see an unchecked RuntimeException return type.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
