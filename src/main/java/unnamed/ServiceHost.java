package unnamed;

/** What the packet pumps need from the tunnel's owner. */
public final class ServiceHost {
    public final Tunnel tunnel;

    public ServiceHost(Tunnel tunnel) {
        this.tunnel = tunnel;
    }
}
