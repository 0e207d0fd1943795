// Stand-in for the tun device: a Robolectric shadow of VpnService.Builder whose establish() hands out a descriptor chosen by the test or the example.
package unnamed;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    /** The descriptor the next establish() returns; when null, /dev/null opened for reading and writing. */
    public static volatile ParcelFileDescriptor next;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        ParcelFileDescriptor fd = next;
        return fd != null ? fd : ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
