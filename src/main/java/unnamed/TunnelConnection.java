package unnamed;

import javax.net.ssl.SSLSocket;

/** An open CSTP tunnel and the config the server sent with it. */
public final class TunnelConnection {
    public final SSLSocket socket;
    public final TunnelConfig config;

    public TunnelConnection(SSLSocket socket, TunnelConfig config) {
        this.socket = socket;
        this.config = config;
    }
}
