package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** The tun device: one read gives one IP packet, one write sends one packet. */
public final class PacketQueue {
    public final InputStream input;
    public final OutputStream output;
    public final int mtu;

    public PacketQueue(InputStream input, OutputStream output, int mtu) {
        this.input = input;
        this.output = output;
        this.mtu = mtu;
    }
}
