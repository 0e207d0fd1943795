/*
 * Immutable value object. The constructor copies each of its ten arguments into the final field of
 * the same name, with no checks and no defaults.
 */
package unnamed;

import java.util.List;

/** The tunnel settings from the CONNECT answer; address, ipv6Address and defaultDomain may be null. */
public final class TunnelConfig {
    public final String address;
    public final int prefix;
    public final String ipv6Address;
    public final int ipv6Prefix;
    public final int mtu;
    /**
     * Both lists are kept by reference, and the constructor makes no copy of either.
     */
    public final List<String> dnsServers;
    public final List<Route> routes;
    public final String defaultDomain;
    public final int dpd;
    public final int keepalive;

    public TunnelConfig(String address, int prefix, String ipv6Address, int ipv6Prefix, int mtu, List<String> dnsServers, List<Route> routes, String defaultDomain, int dpd, int keepalive) {
        this.address = address;
        this.prefix = prefix;
        this.ipv6Address = ipv6Address;
        this.ipv6Prefix = ipv6Prefix;
        this.mtu = mtu;
        this.dnsServers = dnsServers;
        this.routes = routes;
        this.defaultDomain = defaultDomain;
        this.dpd = dpd;
        this.keepalive = keepalive;
    }
}
