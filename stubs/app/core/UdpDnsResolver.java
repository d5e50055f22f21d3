// Stand-in for the resolver that SocketCloser names as its unused first parameter (a plain stand-in: no lookup over UDP is called anywhere).
package app.core;

public final class UdpDnsResolver {
}
