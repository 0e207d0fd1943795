package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.SSLSocket;

/** CSTP framing over the TLS socket: 'S' 'T' 'F' 1, length (2 bytes), type, 0, payload. */
public final class Tunnel {
    public final SSLSocket socket;
    public final DataInputStream input;
    public final OutputStream output;

    public Tunnel(SSLSocket socket) throws IOException {
        this.socket = socket;
        input = new DataInputStream(socket.getInputStream());
        output = socket.getOutputStream();
    }

    /** One frame in one write: the server takes a header split over two records as no packet. */
    public synchronized void send(int type, byte[] data, int len) throws IOException {
        byte[] frame = new byte[8 + len];
        frame[0] = 'S';
        frame[1] = 'T';
        frame[2] = 'F';
        frame[3] = 1;
        frame[4] = (byte) (len >> 8);
        frame[5] = (byte) len;
        frame[6] = (byte) type;
        System.arraycopy(data, 0, frame, 8, len);
        output.write(frame);
        output.flush();
    }

    /** Reads one frame: the payload length for data (type 0), 0 for any other type, -1 at end of stream. */
    public int receive(byte[] buf) throws IOException {
        byte[] header = new byte[8];
        int first = input.read();
        if (first < 0) {
            return -1;
        }
        header[0] = (byte) first;
        input.readFully(header, 1, 7);
        int len = (header[4] & 255) << 8 | header[5] & 255;
        if (header[6] != 0) {
            Log.d("SampleTunnel", "received control frame type " + header[6]);
            input.readFully(new byte[len]);
            return 0;
        }
        input.readFully(buf, 0, len);
        return len;
    }
}
