package unnamed;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of the start (README): runs the VPN service against the server named by -Dhost and -Dport
 * (default the test ocserv), logging in as -Dusername / -Dpassword and pinning -Dpin (default the test server's
 * key), prints the tunnel config and what the tunnel receives for -Dseconds, then stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class VpnStart {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        String pin = System.getProperty("pin");
        Intent intent = new Intent().putExtra("host", System.getProperty("host", "127.0.0.1"))
                .putExtra("port", Integer.getInteger("port", 4443))
                .putExtra("username", System.getProperty("username", "alice"))
                .putExtra("password", System.getProperty("password", "secret"))
                .putExtra("pin", pin != null ? pin : VpnClientTest.pin());
        ServiceController<EdonVpnService> controller = Robolectric.buildService(EdonVpnService.class, intent).create().startCommand(0, 1);
        EdonVpnService service = controller.get();
        for (int i = 0; i < 300 && service.failure == null && service.tun == null; i++) Thread.sleep(100);
        if (service.tun != null) {
            TunnelConfig c = service.connection.config;
            System.out.println("tunnel up: address " + c.address + "/" + c.prefix + ", mtu " + c.mtu + ", dns " + c.dnsServers
                    + ", domain " + c.defaultDomain + ", dpd " + c.dpd + " s, keepalive " + c.keepalive + " s");
            for (Route r : c.routes) System.out.println("route " + r.address + "/" + r.prefixLength);
            for (long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 8);
                    service.failure == null && System.currentTimeMillis() < end; ) Thread.sleep(100);
        }
        if (service.failure != null) System.out.println("the VPN stopped: " + service.failure);
        controller.destroy();
        System.out.println("service stopped");
    }
}
