/*
 * Contract for a named store of package-name sets (all, enabled, recent and blocked), each with a
 * getter and a whole-set setter, plus addPackage for a single name.
 */
package app.core;

import java.util.Set;

public interface PackageNameStore {
  Set<String> getEnabledPackages();

  void setEnabledPackages(Set<String> enabledPackages);

  String getName();

  void setRecentPackages(Set<String> recentPackages);

  void setBlockedPackages(Set<String> blockedPackages);

  Set<String> getBlockedPackages();

  void addPackage(String packageName);

  void setPackages(Set<String> packageNames);

  Set<String> getRecentPackages();

  Set<String> getPackages();
}
