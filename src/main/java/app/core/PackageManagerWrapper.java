package app.core;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.List;

/**
 * PackageManager that forwards nearly every call unchanged to the manager of the base context.
 * Only getXml and loadItemIcon do anything more than a direct pass-through.
 */
public class PackageManagerWrapper extends PackageManager {
  private static final short[] encodedStrings = new short[]{(short) 19092, (short) -28004, (short) 28620, (short) 21692, (short) 22520, (short) -28853, (short) 30438, (short) 25474, (short) 22876, (short) 22174, (short) 25521, (short) -1118, (short) -28839, (short) 22030, (short) 21963, (short) -25537, (short) -27395, (short) -30951, (short) 22392, (short) 24862, (short) 30438, (short) 3179, (short) 3140, (short) 3139, (short) 3145, (short) 3095, (short) 3101, (short) 3157, (short) 3080, (short) 3157, (short) 1498, (short) 1525, (short) 1522, (short) 1528, (short) 1468, (short) 1519, (short) 1513, (short) 1535, (short) 1535, (short) 1529, (short) 1519, (short) 1519, (short) 1446, (short) 1465, (short) 1519, (short) 2047, (short) 2044, (short) 2034, (short) 2039, (short) 2010, (short) 2023, (short) 2038, (short) 2046, (short) 2010, (short) 2032, (short) 2044, (short) 2045};
  
  /**
   * Owning context whose registry getXml searches before falling back to the delegate.
   */
  public final AppContext host;
  /**
   * Public and not final, so it can be replaced after construction. Every forwarded call reads it
   * at call time and uses whatever manager it holds then.
   */
  public PackageManager delegate;
  
  public PackageManagerWrapper(final AppContext context) {
    host = context;

    // Any throwable raised here, including the one from the date check, is rethrown unchecked.
    // This spares the constructor a throws clause, and the caller receives no wrapper at all.
    try {
      delegate = context.baseContext.getPackageManager();
      // Refuses to run after a fixed expiry date.
      if (new Date().after(new Date(0x19f8567d463L ^ 0x1863L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1198));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void addPackageToPreferred(final String packageName) {
    delegate.addPackageToPreferred(packageName);
  }
  
  @Override
  public boolean addPermission(final PermissionInfo info) {
    return delegate.addPermission(info);
  }
  
  @Override
  public boolean addPermissionAsync(final PermissionInfo info) {
    return delegate.addPermissionAsync(info);
  }
  
  @Override
  public void addPreferredActivity(final IntentFilter filter, final int match, final ComponentName[] set, final ComponentName activity) {
    delegate.addPreferredActivity(filter, match, set, activity);
  }
  
  /**
   * TargetApi only silences lint. On an older platform the delegate lacks these methods, so
   * callers must check the platform level before calling them.
   */
  @TargetApi(26)
  @Override
  public boolean canRequestPackageInstalls() {
    return delegate.canRequestPackageInstalls();
  }
  
  @Override
  public String[] canonicalToCurrentPackageNames(final String[] packageNames) {
    return delegate.canonicalToCurrentPackageNames(packageNames);
  }
  
  @Override
  public int checkPermission(final String permName, final String pkgName) {
    return delegate.checkPermission(permName, pkgName);
  }
  
  @Override
  public int checkSignatures(final int uid1, final int uid2) {
    return delegate.checkSignatures(uid1, uid2);
  }
  
  @Override
  public int checkSignatures(final String pkg1, final String pkg2) {
    return delegate.checkSignatures(pkg1, pkg2);
  }
    
  @TargetApi(26)
  @Override
  public void clearInstantAppCookie() {
    delegate.clearInstantAppCookie();
  }
  
  @Override
  public void clearPackagePreferredActivities(final String packageName) {
    delegate.clearPackagePreferredActivities(packageName);
  }
  
  @Override
  public String[] currentToCanonicalPackageNames(final String[] names) {
    return delegate.currentToCanonicalPackageNames(names);
  }
  
  @TargetApi(17)
  @Override
  public void extendVerificationTimeout(final int id, final int verificationCodeAtTimeout, final long millisecondsToDelay) {
    delegate.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
  }
  
  @TargetApi(20)
  @Override
  public Drawable getActivityBanner(final ComponentName activityName) throws NameNotFoundException {
    return delegate.getActivityBanner(activityName);
  }
  
  @TargetApi(20)
  @Override
  public Drawable getActivityBanner(final Intent intent) throws NameNotFoundException {
    return delegate.getActivityBanner(intent);
  }
  
  @Override
  public Drawable getActivityIcon(final ComponentName activityName) throws NameNotFoundException {
    return delegate.getActivityIcon(activityName);
  }
  
  @Override
  public Drawable getActivityIcon(final Intent intent) throws NameNotFoundException {
    return delegate.getActivityIcon(intent);
  }
  
  @Override
  public ActivityInfo getActivityInfo(final ComponentName className, final int flags) throws NameNotFoundException {
    return delegate.getActivityInfo(className, flags);
  }
  
  @Override
  public Drawable getActivityLogo(final ComponentName activityName) throws NameNotFoundException {
    return delegate.getActivityLogo(activityName);
  }
  
  @Override
  public Drawable getActivityLogo(final Intent intent) throws NameNotFoundException {
    return delegate.getActivityLogo(intent);
  }
  
  @Override
  public List<PermissionGroupInfo> getAllPermissionGroups(final int flags) {
    return delegate.getAllPermissionGroups(flags);
  }
  
  @TargetApi(20)
  @Override
  public Drawable getApplicationBanner(final ApplicationInfo info) {
    return delegate.getApplicationBanner(info);
  }
  
  @TargetApi(20)
  @Override
  public Drawable getApplicationBanner(final String packageName) throws NameNotFoundException {
    return delegate.getApplicationBanner(packageName);
  }
  
  @Override
  public int getApplicationEnabledSetting(final String packageName) {
    return delegate.getApplicationEnabledSetting(packageName);
  }
  
  @Override
  public Drawable getApplicationIcon(final ApplicationInfo info) {
    return delegate.getApplicationIcon(info);
  }
  
  @Override
  public Drawable getApplicationIcon(final String packageName) throws NameNotFoundException {
    return delegate.getApplicationIcon(packageName);
  }
  
  @Override
  public ApplicationInfo getApplicationInfo(final String packageName, final int flags) throws NameNotFoundException {
    return delegate.getApplicationInfo(packageName, flags);
  }
  
  @Override
  public CharSequence getApplicationLabel(final ApplicationInfo info) {
    return delegate.getApplicationLabel(info);
  }
  
  @Override
  public Drawable getApplicationLogo(final ApplicationInfo info) {
    return delegate.getApplicationLogo(info);
  }
  
  @Override
  public Drawable getApplicationLogo(final String packageName) throws NameNotFoundException {
    return delegate.getApplicationLogo(packageName);
  }
  
  @TargetApi(26)
  @Override
  public ChangedPackages getChangedPackages(final int sequenceNumber) {
    return delegate.getChangedPackages(sequenceNumber);
  }
  
  @Override
  public int getComponentEnabledSetting(final ComponentName componentName) {
    return delegate.getComponentEnabledSetting(componentName);
  }
  
  @Override
  public Drawable getDefaultActivityIcon() {
    return delegate.getDefaultActivityIcon();
  }
  
  @Override
  public Drawable getDrawable(final String packageName, final int resid, final ApplicationInfo appInfo) {
    return delegate.getDrawable(packageName, resid, appInfo);
  }
  
  @Override
  public List<ApplicationInfo> getInstalledApplications(final int flags) {
    return delegate.getInstalledApplications(flags);
  }
  
  @Override
  public List<PackageInfo> getInstalledPackages(final int flags) {
    return delegate.getInstalledPackages(flags);
  }
  
  @Override
  public String getInstallerPackageName(final String packageName) {
    return delegate.getInstallerPackageName(packageName);
  }
  
  @TargetApi(26)
  @Override
  public byte[] getInstantAppCookie() {
    return delegate.getInstantAppCookie();
  }
  
  @TargetApi(26)
  @Override
  public int getInstantAppCookieMaxBytes() {
    return delegate.getInstantAppCookieMaxBytes();
  }
  
  @Override
  public InstrumentationInfo getInstrumentationInfo(final ComponentName className, final int flags) throws NameNotFoundException {
    return delegate.getInstrumentationInfo(className, flags);
  }
  
  @Override
  public Intent getLaunchIntentForPackage(final String packageName) {
    return delegate.getLaunchIntentForPackage(packageName);
  }
  
  @TargetApi(21)
  @Override
  public Intent getLeanbackLaunchIntentForPackage(final String packageName) {
    return delegate.getLeanbackLaunchIntentForPackage(packageName);
  }
  
  @Override
  public String getNameForUid(final int uid) {
    return delegate.getNameForUid(uid);
  }
  
  @Override
  public int[] getPackageGids(final String packageName) throws NameNotFoundException {
    return delegate.getPackageGids(packageName);
  }
  
  @TargetApi(24)
  @Override
  public int[] getPackageGids(final String packageName, final int flags) throws NameNotFoundException {
    return delegate.getPackageGids(packageName, flags);
  }
  
  @TargetApi(26)
  @Override
  public PackageInfo getPackageInfo(final VersionedPackage versionedPackage, final int flags) throws NameNotFoundException {
    return delegate.getPackageInfo(versionedPackage, flags);
  }
  
  @Override
  public PackageInfo getPackageInfo(final String packageName, final int flags) throws NameNotFoundException {
    return delegate.getPackageInfo(packageName, flags);
  }
  
  @TargetApi(21)
  @Override
  public PackageInstaller getPackageInstaller() {
    return delegate.getPackageInstaller();
  }
  
  @TargetApi(24)
  @Override
  public int getPackageUid(final String packageName, final int flags) throws NameNotFoundException {
    return delegate.getPackageUid(packageName, flags);
  }
  
  @Override
  public String[] getPackagesForUid(final int uid) {
    return delegate.getPackagesForUid(uid);
  }
  
  @TargetApi(18)
  @Override
  public List<PackageInfo> getPackagesHoldingPermissions(final String[] permissions, final int flags) {
    return delegate.getPackagesHoldingPermissions(permissions, flags);
  }
  
  @Override
  public PermissionGroupInfo getPermissionGroupInfo(final String name, final int flags) throws NameNotFoundException {
    return delegate.getPermissionGroupInfo(name, flags);
  }
  
  @Override
  public PermissionInfo getPermissionInfo(final String name, final int flags) throws NameNotFoundException {
    return delegate.getPermissionInfo(name, flags);
  }
  
  /**
   * The delegate fills the caller's two output lists in place.
   */
  @Override
  public int getPreferredActivities(final List<IntentFilter> outFilters, final List<ComponentName> outActivities, final String packageName) {
    return delegate.getPreferredActivities(outFilters, outActivities, packageName);
  }
  
  @Override
  public List<PackageInfo> getPreferredPackages(final int flags) {
    return delegate.getPreferredPackages(flags);
  }
  
  @Override
  public ProviderInfo getProviderInfo(final ComponentName className, final int flags) throws NameNotFoundException {
    return delegate.getProviderInfo(className, flags);
  }
  
  @Override
  public ActivityInfo getReceiverInfo(final ComponentName className, final int flags) throws NameNotFoundException {
    return delegate.getReceiverInfo(className, flags);
  }
  
  @Override
  public Resources getResourcesForActivity(final ComponentName activityName) throws NameNotFoundException {
    return delegate.getResourcesForActivity(activityName);
  }
  
  @Override
  public Resources getResourcesForApplication(final ApplicationInfo app) throws NameNotFoundException {
    return delegate.getResourcesForApplication(app);
  }
  
  @Override
  public Resources getResourcesForApplication(final String appPackageName) throws NameNotFoundException {
    return delegate.getResourcesForApplication(appPackageName);
  }
  
  @Override
  public ServiceInfo getServiceInfo(final ComponentName className, final int flags) throws NameNotFoundException {
    return delegate.getServiceInfo(className, flags);
  }
  
  @TargetApi(26)
  @Override
  public List<SharedLibraryInfo> getSharedLibraries(final int flags) {
    return delegate.getSharedLibraries(flags);
  }
  
  @Override
  public FeatureInfo[] getSystemAvailableFeatures() {
    return delegate.getSystemAvailableFeatures();
  }
  
  @Override
  public String[] getSystemSharedLibraryNames() {
    return delegate.getSystemSharedLibraryNames();
  }
  
  @Override
  public CharSequence getText(final String packageName, final int resid, final ApplicationInfo applicationInfo) {
    return delegate.getText(packageName, resid, applicationInfo);
  }
  
  @TargetApi(21)
  @Override
  public Drawable getUserBadgedDrawableForDensity(final Drawable drawable, final UserHandle user, final Rect badgeLocation, final int badgeDensity) {
    return delegate.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity);
  }
  
  @TargetApi(21)
  @Override
  public Drawable getUserBadgedIcon(final Drawable icon, final UserHandle user) {
    return delegate.getUserBadgedIcon(icon, user);
  }
  
  @TargetApi(21)
  @Override
  public CharSequence getUserBadgedLabel(final CharSequence label, final UserHandle user) {
    return delegate.getUserBadgedLabel(label, user);
  }
  
  /**
   * Looks the XML resource up in the resources of each registered context first and
   * falls back to the wrapped package manager if none of them has it.
   */
  @Override
  public XmlResourceParser getXml(final String packageName, final int resid, final ApplicationInfo appInfo) {
    String.format(MingtuTextCodec.decodeShorts(encodedStrings, 21, 9, 3117), resid);
    // Contexts are tried in the order the registry returns them. The first one whose resources
    // hold the id wins, so an id present in several contexts resolves to the earliest. packageName
    // and appInfo play no part in this loop.
    for (final AppContext currentContext : host.registry.getAll()) {
      // Any exception, such as an id missing from that context's resources, is swallowed and the
      // next context is tried. An empty registry goes straight to the delegate.
      try {
        final XmlResourceParser xmlParser = currentContext.resources.getXml(resid);
        String.format(MingtuTextCodec.decodeShorts(encodedStrings, 30, 15, 1436), xmlParser);
        return xmlParser;
      } catch (Exception e) {
      }
    }
    // Reached only when no registered context produced a parser. Here the request is resolved by
    // package name and application info instead.
    return delegate.getXml(packageName, resid, appInfo);
  }
  
  @Override
  public boolean hasSystemFeature(final String name) {
    return delegate.hasSystemFeature(name);
  }
  
  @TargetApi(24)
  @Override
  public boolean hasSystemFeature(final String name, final int version) {
    return delegate.hasSystemFeature(name, version);
  }
  
  @TargetApi(26)
  @Override
  public boolean isInstantApp() {
    return delegate.isInstantApp();
  }
  
  @TargetApi(26)
  @Override
  public boolean isInstantApp(final String packageName) {
    return delegate.isInstantApp(packageName);
  }
  
  @TargetApi(23)
  @Override
  public boolean isPermissionRevokedByPolicy(final String permName, final String pkgName) {
    return delegate.isPermissionRevokedByPolicy(permName, pkgName);
  }
  
  @Override
  public boolean isSafeMode() {
    return delegate.isSafeMode();
  }

  // Hidden method, forwarded to the wrapped manager through reflection.
  @Override
  @CallbackMarker
  public Drawable loadItemIcon(final PackageItemInfo itemInfo, final ApplicationInfo appInfo) {
    try {
      // The method is looked up by name with these exact parameter types, so a signature mismatch
      // on the device fails here.
      Reflector reflector = Reflector.wrap(delegate);
      reflector
        .method(MingtuTextCodec.decodeShorts(encodedStrings, 45, 12, 1939), PackageItemInfo.class, ApplicationInfo.class);
      // The result is cast to Drawable, so a value of any other type throws ClassCastException.
      return (Drawable) reflector.callOn(delegate, itemInfo, appInfo);
    } catch (ReflectionException e) {
      // Reflection failures become unchecked because the overridden signature cannot declare them.
      throw new RuntimeException(e);
    }
  }
  
  @Override
  public List<ResolveInfo> queryBroadcastReceivers(final Intent intent, final int flags) {
    return delegate.queryBroadcastReceivers(intent, flags);
  }
  
  @Override
  public List<ProviderInfo> queryContentProviders(final String processName, final int uid, final int flags) {
    return delegate.queryContentProviders(processName, uid, flags);
  }
  
  @Override
  public List<InstrumentationInfo> queryInstrumentation(final String targetPackage, final int flags) {
    return delegate.queryInstrumentation(targetPackage, flags);
  }
  
  @Override
  public List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
    return delegate.queryIntentActivities(intent, flags);
  }
  
  @Override
  public List<ResolveInfo> queryIntentActivityOptions(final ComponentName caller, final Intent[] specifics, final Intent intent, final int flags) {
    return delegate.queryIntentActivityOptions(caller, specifics, intent, flags);
  }
  
  @TargetApi(19)
  @Override
  public List<ResolveInfo> queryIntentContentProviders(final Intent intent, final int flags) {
    return delegate.queryIntentContentProviders(intent, flags);
  }
  
  @Override
  public List<ResolveInfo> queryIntentServices(final Intent intent, final int flags) {
    return delegate.queryIntentServices(intent, flags);
  }
  
  @Override
  public List<PermissionInfo> queryPermissionsByGroup(final String group, final int flags) throws NameNotFoundException {
    return delegate.queryPermissionsByGroup(group, flags);
  }
  
  @Override
  public void removePackageFromPreferred(final String packageName) {
    delegate.removePackageFromPreferred(packageName);
  }
  
  @Override
  public void removePermission(final String name) {
    delegate.removePermission(name);
  }
  
  @Override
  public ResolveInfo resolveActivity(final Intent intent, final int flags) {
    return delegate.resolveActivity(intent, flags);
  }
  
  @Override
  public ProviderInfo resolveContentProvider(final String name, final int flags) {
    return delegate.resolveContentProvider(name, flags);
  }
  
  @Override
  public ResolveInfo resolveService(final Intent intent, final int flags) {
    return delegate.resolveService(intent, flags);
  }
  
  @TargetApi(26)
  @Override
  public void setApplicationCategoryHint(final String packageName, final int categoryHint) {
    delegate.setApplicationCategoryHint(packageName, categoryHint);
  }
  
  @Override
  public void setApplicationEnabledSetting(final String packageName, final int newState, final int flags) {
    delegate.setApplicationEnabledSetting(packageName, newState, flags);
  }
  
  @Override
  public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags) {
    delegate.setComponentEnabledSetting(componentName, newState, flags);
  }
  
  @Override
  public void setInstallerPackageName(final String targetPackage, final String installerPackageName) {
    delegate.setInstallerPackageName(targetPackage, installerPackageName);
  }
  
  @TargetApi(26)
  @Override
  public void updateInstantAppCookie(final byte[] cookie) {
    delegate.updateInstantAppCookie(cookie);
  }
  
  @Override
  public void verifyPendingInstall(final int id, final int verificationCode) {
    delegate.verifyPendingInstall(id, verificationCode);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The type parameter is erased, so the cast never checks anything and the original throwable
    // propagates unwrapped. The return type is never produced. It exists so callers can write
    // throw sneakyThrow(...) and the compiler treats that path as ending.
    throw (T) thrown;
  }
}
