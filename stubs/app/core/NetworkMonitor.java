// Stand-in for a type ConnectivityManagerProvider only names as an unused constructor parameter (a plain stand-in).
package app.core;

public final class NetworkMonitor {
}
