/*
 * Stands in for the platform PackageManager by passing every call but two to the manager taken
 * from the host context's baseContext. The constructor captures that manager and then throws if
 * the clock is past a fixed cutoff. getXml first asks the Resources of every context in
 * host.registry for the requested id and falls back to the delegate only when none of them
 * supplies it. loadItemIcon reaches the same-named method on the delegate through Reflector. For
 * all other methods, arguments, return values, out-parameters and exceptions pass between caller
 * and delegate unchanged.
 */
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

public class PackageManagerWrapper extends PackageManager {
  private static final short[] encodedStrings = new short[]{(short) 19092, (short) -28004, (short) 28620, (short) 21692, (short) 22520, (short) -28853, (short) 30438, (short) 25474, (short) 22876, (short) 22174, (short) 25521, (short) -1118, (short) -28839, (short) 22030, (short) 21963, (short) -25537, (short) -27395, (short) -30951, (short) 22392, (short) 24862, (short) 30438, (short) 3179, (short) 3140, (short) 3139, (short) 3145, (short) 3095, (short) 3101, (short) 3157, (short) 3080, (short) 3157, (short) 1498, (short) 1525, (short) 1522, (short) 1528, (short) 1468, (short) 1519, (short) 1513, (short) 1535, (short) 1535, (short) 1529, (short) 1519, (short) 1519, (short) 1446, (short) 1465, (short) 1519, (short) 2047, (short) 2044, (short) 2034, (short) 2039, (short) 2010, (short) 2023, (short) 2038, (short) 2046, (short) 2010, (short) 2032, (short) 2044, (short) 2045};
  
  /**
   * getXml reads host.registry again on every call, so contexts registered after construction are
   * still searched.
   */
  public final AppContext host;
  /**
   * This field is public and not final, and each forwarding method reads it at call time.
   * Replacing it redirects every later call, and setting it to null makes each forward throw
   * NullPointerException.
   */
  public PackageManager delegate;
  
  public PackageManagerWrapper(final AppContext context) {
    host = context;

    // The delegate is assigned before the time check. If the check throws, the constructor never
    // completes, so no half-built wrapper reaches a caller.
    try {
      delegate = context.baseContext.getPackageManager();
      // Refuses to run after a fixed expiry date.
      if (new Date().after(new Date(0x19f8567d463L ^ 0x1863L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1198));
      }
    } catch (Throwable thrown) {
      // The Throwable from the check is rethrown as it is rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Like every plain forwarder here, this adds no checks of its own. Null or invalid arguments
   * reach the delegate as given, and the delegate's exceptions propagate unchanged.
   */
  @Override
  public void addPackageToPreferred(final String packageName) {
    delegate.addPackageToPreferred(packageName);
  }
  
  /**
   * The two permission adders differ only in which delegate method they reach. Each returns the
   * delegate's boolean directly.
   */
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
   * TargetApi only silences lint; nothing in this class checks the SDK level. On a device below
   * the stated API, the delegate call fails with NoSuchMethodError, so callers must gate these
   * methods themselves.
   */
  @TargetApi(26)
  @Override
  public boolean canRequestPackageInstalls() {
    return delegate.canRequestPackageInstalls();
  }
  
  /**
   * canonicalToCurrentPackageNames and currentToCanonicalPackageNames are mirror lookups. Each
   * hands its array to the delegate and returns the delegate's array.
   */
  @Override
  public String[] canonicalToCurrentPackageNames(final String[] packageNames) {
    return delegate.canonicalToCurrentPackageNames(packageNames);
  }
  
  @Override
  public int checkPermission(final String permName, final String pkgName) {
    return delegate.checkPermission(permName, pkgName);
  }
  
  /**
   * The uid overload and the package-name overload each reach the matching delegate overload. The
   * int result is the delegate's own comparison code.
   */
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
  
  /**
   * Preferred-activity changes are written through to the delegate. The wrapper keeps no record of
   * them, so getPreferredActivities always asks the delegate.
   */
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
  
  /**
   * The flags value goes through bit for bit; the wrapper neither adds nor strips flags.
   */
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
  
  /**
   * The returned list is whatever the delegate returns. This class keeps no copy and no cache, so
   * each call queries the delegate again.
   */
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
  
  /**
   * The ApplicationInfo overload declares no exception, while the String overload below declares
   * NameNotFoundException for an unknown package.
   */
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
  
  /**
   * Enabled settings are read from the delegate. The matching setters further down write through
   * it, so a read after a write sees the delegate's state.
   */
  @Override
  public int getComponentEnabledSetting(final ComponentName componentName) {
    return delegate.getComponentEnabledSetting(componentName);
  }
  
  @Override
  public Drawable getDefaultActivityIcon() {
    return delegate.getDefaultActivityIcon();
  }
  
  /**
   * getDrawable and getText take the same three arguments. Unlike getXml, neither consults the
   * registered contexts; both go straight to the delegate.
   */
  @Override
  public Drawable getDrawable(final String packageName, final int resid, final ApplicationInfo appInfo) {
    return delegate.getDrawable(packageName, resid, appInfo);
  }
  
  /**
   * Both installed-list queries forward their flags. With no flags set, the delegate decides how
   * much detail each entry carries.
   */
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
  
  /**
   * The platform returns null when a package has no launcher entry. That null comes back
   * unchanged, so callers must handle it.
   */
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
  
  /**
   * This overload with flags exists only from API 24. The single-argument form above works on
   * every level this class targets.
   */
  @TargetApi(24)
  @Override
  public int[] getPackageGids(final String packageName, final int flags) throws NameNotFoundException {
    return delegate.getPackageGids(packageName, flags);
  }
  
  /**
   * Two getPackageInfo overloads, one by VersionedPackage and one by name, each reaching the
   * delegate's matching overload.
   */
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
  
  /**
   * Both the permission array and the flags are forwarded as given. Each call produces a new query
   * on the delegate.
   */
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
   * outFilters and outActivities are out-parameters that the delegate fills. The returned int also
   * comes straight from the delegate.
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
  
  /**
   * Resources lookups by activity, by ApplicationInfo or by package name all reach the delegate.
   * None of them searches host.registry.
   */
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
  
  /**
   * System feature and shared library queries forward with no arguments and return the delegate's
   * arrays.
   */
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
  
  /**
   * The user-badging methods pass the drawable or label and the UserHandle straight through.
   * Whatever badged result the delegate builds is returned.
   */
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
    // The search is keyed on resid alone. packageName and appInfo matter only for the fallback
    // call to the delegate.
    String.format(MingtuTextCodec.decodeShorts(encodedStrings, 21, 9, 3117), resid);
    // Contexts are tried in the order registry.getAll() yields them, and the first one whose
    // Resources returns a parser wins. With an empty registry, the delegate answers directly.
    for (final AppContext currentContext : host.registry.getAll()) {
      // The empty catch swallows every exception, not only a missing-resource one. A context that
      // fails for any reason is skipped silently and the search moves to the next.
      try {
        final XmlResourceParser xmlParser = currentContext.resources.getXml(resid);
        String.format(MingtuTextCodec.decodeShorts(encodedStrings, 30, 15, 1436), xmlParser);
        return xmlParser;
      } catch (Exception e) {
      }
    }
    // Reached only when no registered context produced a parser.
    return delegate.getXml(packageName, resid, appInfo);
  }
  
  @Override
  public boolean hasSystemFeature(final String name) {
    // Both hasSystemFeature overloads forward to the delegate. The one with a version exists only
    // from API 24.
    return delegate.hasSystemFeature(name);
  }
  
  @TargetApi(24)
  @Override
  public boolean hasSystemFeature(final String name, final int version) {
    return delegate.hasSystemFeature(name, version);
  }
  
  /**
   * The instant-app checks, with and without a package name, forward to the delegate's matching
   * overload.
   */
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
    // The method is looked up by name with the exact parameter types PackageItemInfo and
    // ApplicationInfo on every call. Nothing found here is kept between calls.
    try {
      Reflector reflector = Reflector.wrap(delegate);
      reflector
        .method(MingtuTextCodec.decodeShorts(encodedStrings, 45, 12, 1939), PackageItemInfo.class, ApplicationInfo.class);
      // The result is cast to Drawable, so a return value of another type would raise
      // ClassCastException rather than the wrapped exception below.
      return (Drawable) reflector.callOn(delegate, itemInfo, appInfo);
    } catch (ReflectionException e) {
      // Any reflection failure becomes an unchecked RuntimeException that keeps its cause, because
      // this override declares no checked exceptions.
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The query methods return the delegate's ResolveInfo lists as they are; the wrapper adds no
   * entries from registered contexts.
   */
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
  
  /**
   * resolveActivity, resolveContentProvider and resolveService can return null when nothing
   * matches, and that null is passed through.
   */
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
  
  /**
   * The enabled-state setters, and setInstallerPackageName below, write through the delegate. The
   * newState and flags values reach it without any range check here.
   */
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
    // The same erased-cast rethrow as in the other classes, used only by the constructor above.
    throw (T) thrown;
  }

  // Abstract in the platform build compiled against (hidden from apps); handed on like the rest.
  @Override
  public android.content.pm.PackageInfo getPackageInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getPackageInfoAsUser(p0, p1, p2);
  }

  /**
   * Arguments named p0, p1 and so on are handed to the delegate in the same order. The wrapper
   * attaches no meaning to them.
   */
  @Override
  public android.content.Intent getCarLaunchIntentForPackage(java.lang.String p0) {
    return delegate.getCarLaunchIntentForPackage(p0);
  }

  /**
   * Overloads that differ in how many ints they take each reach the delegate's overload of the
   * same arity, chosen by argument count at compile time.
   */
  @Override
  public int getPackageUidAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getPackageUidAsUser(p0, p1);
  }

  @Override
  public int getPackageUidAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getPackageUidAsUser(p0, p1, p2);
  }

  @Override
  public boolean arePermissionsIndividuallyControlled() {
    return delegate.arePermissionsIndividuallyControlled();
  }

  @Override
  public boolean isWirelessConsentModeEnabled() {
    return delegate.isWirelessConsentModeEnabled();
  }

  @Override
  public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getApplicationInfoAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.PackageInfo> getInstalledPackagesAsUser(int p0, int p1) {
    return delegate.getInstalledPackagesAsUser(p0, p1);
  }

  /**
   * The grant, revoke and flag methods take a UserHandle and forward it without checking it. The
   * delegate decides whether the call is allowed.
   */
  @Override
  public void grantRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    delegate.grantRuntimePermission(p0, p1, p2);
  }

  @Override
  public void revokeRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    delegate.revokeRuntimePermission(p0, p1, p2);
  }

  @Override
  public int getPermissionFlags(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    return delegate.getPermissionFlags(p0, p1, p2);
  }

  @Override
  public void updatePermissionFlags(java.lang.String p0, java.lang.String p1, int p2, int p3, android.os.UserHandle p4) {
    delegate.updatePermissionFlags(p0, p1, p2, p3, p4);
  }

  @Override
  public boolean shouldShowRequestPermissionRationale(java.lang.String p0) {
    return delegate.shouldShowRequestPermissionRationale(p0);
  }

  @Override
  public java.lang.String[] getNamesForUids(int[] p0) {
    return delegate.getNamesForUids(p0);
  }

  @Override
  public int getUidForSharedUser(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getUidForSharedUser(p0);
  }

  @Override
  public java.util.List<android.content.pm.ApplicationInfo> getInstalledApplicationsAsUser(int p0, int p1) {
    return delegate.getInstalledApplicationsAsUser(p0, p1);
  }

  @Override
  public java.util.List<android.content.pm.InstantAppInfo> getInstantApps() {
    return delegate.getInstantApps();
  }

  @Override
  public android.graphics.drawable.Drawable getInstantAppIcon(java.lang.String p0) {
    return delegate.getInstantAppIcon(p0);
  }

  /**
   * getInstantAppCookieMaxSize and setInstantAppCookie sit beside getInstantAppCookieMaxBytes and
   * updateInstantAppCookie above. Each is forwarded on its own, so none calls another.
   */
  @Override
  public int getInstantAppCookieMaxSize() {
    return delegate.getInstantAppCookieMaxSize();
  }

  @Override
  public boolean setInstantAppCookie(byte[] p0) {
    return delegate.setInstantAppCookie(p0);
  }

  @Override
  public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int p0, int p1) {
    return delegate.getSharedLibrariesAsUser(p0, p1);
  }

  @Override
  public java.lang.String getServicesSystemSharedLibraryPackageName() {
    return delegate.getServicesSystemSharedLibraryPackageName();
  }

  @Override
  public java.lang.String getSharedSystemSharedLibraryPackageName() {
    return delegate.getSharedSystemSharedLibraryPackageName();
  }

  /**
   * These AsUser resolvers and queries mirror the public ones above with an extra int at the end.
   * Like them, they bypass host.registry.
   */
  @Override
  public android.content.pm.ResolveInfo resolveActivityAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.resolveActivityAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentActivitiesAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.queryIntentActivitiesAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.queryBroadcastReceiversAsUser(p0, p1, p2);
  }

  @Override
  public android.content.pm.ResolveInfo resolveServiceAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.resolveServiceAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentServicesAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.queryIntentServicesAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentContentProvidersAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate.queryIntentContentProvidersAsUser(p0, p1, p2);
  }

  @Override
  public android.content.pm.ProviderInfo resolveContentProviderAsUser(java.lang.String p0, int p1, int p2) {
    return delegate.resolveContentProviderAsUser(p0, p1, p2);
  }

  @Override
  public android.graphics.drawable.Drawable getUserBadgeForDensity(android.os.UserHandle p0, int p1) {
    return delegate.getUserBadgeForDensity(p0, p1);
  }

  @Override
  public android.graphics.drawable.Drawable getUserBadgeForDensityNoBackground(android.os.UserHandle p0, int p1) {
    return delegate.getUserBadgeForDensityNoBackground(p0, p1);
  }

  @Override
  public android.content.res.Resources getResourcesForApplicationAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.getResourcesForApplicationAsUser(p0, p1);
  }

  /**
   * All three install-existing-package variants declare NameNotFoundException and return the
   * delegate's int result unchanged.
   */
  @Override
  public int installExistingPackage(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.installExistingPackage(p0);
  }

  @Override
  public int installExistingPackage(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.installExistingPackage(p0, p1);
  }

  @Override
  public int installExistingPackageAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate.installExistingPackageAsUser(p0, p1);
  }

  @Override
  public void verifyIntentFilter(int p0, int p1, java.util.List<java.lang.String> p2) {
    delegate.verifyIntentFilter(p0, p1, p2);
  }

  @Override
  public int getIntentVerificationStatusAsUser(java.lang.String p0, int p1) {
    return delegate.getIntentVerificationStatusAsUser(p0, p1);
  }

  @Override
  public boolean updateIntentVerificationStatusAsUser(java.lang.String p0, int p1, int p2) {
    return delegate.updateIntentVerificationStatusAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(java.lang.String p0) {
    return delegate.getIntentFilterVerifications(p0);
  }

  @Override
  public java.util.List<android.content.IntentFilter> getAllIntentFilters(java.lang.String p0) {
    return delegate.getAllIntentFilters(p0);
  }

  @Override
  public java.lang.String getDefaultBrowserPackageNameAsUser(int p0) {
    return delegate.getDefaultBrowserPackageNameAsUser(p0);
  }

  @Override
  public boolean setDefaultBrowserPackageNameAsUser(java.lang.String p0, int p1) {
    return delegate.setDefaultBrowserPackageNameAsUser(p0, p1);
  }

  @Override
  public void setUpdateAvailable(java.lang.String p0, boolean p1) {
    delegate.setUpdateAvailable(p0, p1);
  }

  /**
   * Observer and IntentSender arguments are handed to the delegate. Any callback comes from the
   * delegate, not from this class.
   */
  @Override
  public void deletePackage(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2) {
    delegate.deletePackage(p0, p1, p2);
  }

  @Override
  public void deletePackageAsUser(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2, int p3) {
    delegate.deletePackageAsUser(p0, p1, p2, p3);
  }

  @Override
  public void clearApplicationUserData(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
    delegate.clearApplicationUserData(p0, p1);
  }

  @Override
  public void deleteApplicationCacheFiles(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
    delegate.deleteApplicationCacheFiles(p0, p1);
  }

  @Override
  public void deleteApplicationCacheFilesAsUser(java.lang.String p0, int p1, android.content.pm.IPackageDataObserver p2) {
    delegate.deleteApplicationCacheFilesAsUser(p0, p1, p2);
  }

  @Override
  public void freeStorageAndNotify(java.lang.String p0, long p1, android.content.pm.IPackageDataObserver p2) {
    delegate.freeStorageAndNotify(p0, p1, p2);
  }

  @Override
  public void freeStorage(java.lang.String p0, long p1, android.content.IntentSender p2) {
    delegate.freeStorage(p0, p1, p2);
  }

  @Override
  public void getPackageSizeInfoAsUser(java.lang.String p0, int p1, android.content.pm.IPackageStatsObserver p2) {
    delegate.getPackageSizeInfoAsUser(p0, p1, p2);
  }

  @Override
  public void replacePreferredActivity(android.content.IntentFilter p0, int p1, android.content.ComponentName[] p2, android.content.ComponentName p3) {
    delegate.replacePreferredActivity(p0, p1, p2, p3);
  }

  @Override
  public android.content.ComponentName getHomeActivities(java.util.List<android.content.pm.ResolveInfo> p0) {
    return delegate.getHomeActivities(p0);
  }

  @Override
  public void flushPackageRestrictionsAsUser(int p0) {
    delegate.flushPackageRestrictionsAsUser(p0);
  }

  @Override
  public boolean setApplicationHiddenSettingAsUser(java.lang.String p0, boolean p1, android.os.UserHandle p2) {
    return delegate.setApplicationHiddenSettingAsUser(p0, p1, p2);
  }

  @Override
  public boolean getApplicationHiddenSettingAsUser(java.lang.String p0, android.os.UserHandle p1) {
    return delegate.getApplicationHiddenSettingAsUser(p0, p1);
  }

  /**
   * Listeners register on whatever delegate is set at call time. Because delegate is mutable, add
   * and remove reach the same manager only if it is not replaced in between.
   */
  @Override
  public void addOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
    delegate.addOnPermissionsChangeListener(p0);
  }

  @Override
  public void removeOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
    delegate.removeOnPermissionsChangeListener(p0);
  }

  @Override
  public android.content.pm.KeySet getKeySetByAlias(java.lang.String p0, java.lang.String p1) {
    return delegate.getKeySetByAlias(p0, p1);
  }

  @Override
  public android.content.pm.KeySet getSigningKeySet(java.lang.String p0) {
    return delegate.getSigningKeySet(p0);
  }

  @Override
  public boolean isSignedBy(java.lang.String p0, android.content.pm.KeySet p1) {
    return delegate.isSignedBy(p0, p1);
  }

  @Override
  public boolean isSignedByExactly(java.lang.String p0, android.content.pm.KeySet p1) {
    return delegate.isSignedByExactly(p0, p1);
  }

  @Override
  public boolean isPackageSuspendedForUser(java.lang.String p0, int p1) {
    return delegate.isPackageSuspendedForUser(p0, p1);
  }

  @Override
  public int getMoveStatus(int p0) {
    return delegate.getMoveStatus(p0);
  }

  /**
   * registerMoveCallback and unregisterMoveCallback follow the same rule: the callback and Handler
   * go to the current delegate.
   */
  @Override
  public void registerMoveCallback(android.content.pm.PackageManager.MoveCallback p0, android.os.Handler p1) {
    delegate.registerMoveCallback(p0, p1);
  }

  @Override
  public void unregisterMoveCallback(android.content.pm.PackageManager.MoveCallback p0) {
    delegate.unregisterMoveCallback(p0);
  }

  /**
   * The volume-related methods pass VolumeInfo objects both ways without inspecting them.
   */
  @Override
  public int movePackage(java.lang.String p0, android.os.storage.VolumeInfo p1) {
    return delegate.movePackage(p0, p1);
  }

  @Override
  public android.os.storage.VolumeInfo getPackageCurrentVolume(android.content.pm.ApplicationInfo p0) {
    return delegate.getPackageCurrentVolume(p0);
  }

  @Override
  public java.util.List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(android.content.pm.ApplicationInfo p0) {
    return delegate.getPackageCandidateVolumes(p0);
  }

  @Override
  public int movePrimaryStorage(android.os.storage.VolumeInfo p0) {
    return delegate.movePrimaryStorage(p0);
  }

  @Override
  public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
    return delegate.getPrimaryStorageCurrentVolume();
  }

  @Override
  public java.util.List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
    return delegate.getPrimaryStorageCandidateVolumes();
  }

  @Override
  public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
    return delegate.getVerifierDeviceIdentity();
  }

  @Override
  public boolean isUpgrade() {
    return delegate.isUpgrade();
  }

  @Override
  public void addCrossProfileIntentFilter(android.content.IntentFilter p0, int p1, int p2, int p3) {
    delegate.addCrossProfileIntentFilter(p0, p1, p2, p3);
  }

  @Override
  public void clearCrossProfileIntentFilters(int p0) {
    delegate.clearCrossProfileIntentFilters(p0);
  }

  /**
   * Unlike loadItemIcon above, this method is called on the delegate directly, with no reflection.
   */
  @Override
  public android.graphics.drawable.Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo p0, android.content.pm.ApplicationInfo p1) {
    return delegate.loadUnbadgedItemIcon(p0, p1);
  }

  @Override
  public boolean isPackageAvailable(java.lang.String p0) {
    return delegate.isPackageAvailable(p0);
  }

  @Override
  public int getInstallReason(java.lang.String p0, android.os.UserHandle p1) {
    return delegate.getInstallReason(p0, p1);
  }

  @Override
  public android.content.ComponentName getInstantAppResolverSettingsComponent() {
    return delegate.getInstantAppResolverSettingsComponent();
  }

  @Override
  public android.content.ComponentName getInstantAppInstallerComponent() {
    return delegate.getInstantAppInstallerComponent();
  }

  @Override
  public java.lang.String getInstantAppAndroidId(java.lang.String p0, android.os.UserHandle p1) {
    return delegate.getInstantAppAndroidId(p0, p1);
  }

  /**
   * The callback goes to the delegate as given, so it is notified by the delegate rather than by
   * this wrapper.
   */
  @Override
  public void registerDexModule(java.lang.String p0, android.content.pm.PackageManager.DexModuleRegisterCallback p1) {
    delegate.registerDexModule(p0, p1);
  }
}
