package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class EdonVpnServiceTest {
    static ServiceController<EdonVpnService> start(String password) throws Exception {
        Intent intent = new Intent().putExtra("host", "127.0.0.1").putExtra("port", 4443)
                .putExtra("username", "alice").putExtra("password", password).putExtra("pin", VpnClientTest.pin());
        // Creates the service and delivers the start intent with flags 0 and start id 1.
        return Robolectric.buildService(EdonVpnService.class, intent).create().startCommand(0, 1);
    }

    static boolean dpdAnswered() {
        // The probe counts as answered once any log line under the SampleTunnel tag ends with
        // "type 4".
        return ShadowLog.getLogsForTag("SampleTunnel").stream().anyMatch(l -> l.msg.endsWith("type 4"));
    }

    @Test
    public void runsTheTunnelAndItsProbesAreAnswered() throws Exception {
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        // A global handler collects exceptions thrown on background threads so shutdown can be
        // checked for them afterwards.
        Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> uncaught.add(thrown));
        ServiceController<EdonVpnService> controller = start("secret");
        EdonVpnService service = controller.get();
        // Polls every 100 ms for up to 150 rounds, about fifteen seconds, and stops early on a
        // failure or an answered probe.
        for (int i = 0; i < 150 && service.failure == null && !dpdAnswered(); i++) Thread.sleep(100);
        assertNull(service.failure);
        assertTrue(dpdAnswered());
        assertEquals("example.test", service.connection.config.defaultDomain);
        controller.destroy();
        assertTrue(service.connection.socket.isClosed());
        // Gives threads stopped by destroy half a second to throw before the handler is removed
        // and the list checked.
        Thread.sleep(500);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("stopping the pumps raises nothing", java.util.List.of(), uncaught);
    }

    @Test
    public void aWrongPasswordStopsTheService() throws Exception {
        EdonVpnService service = start("wrong").get();
        // Waits up to ten seconds until both the failure is recorded and the service has stopped
        // itself.
        for (int i = 0; i < 100 && (service.failure == null || !shadowOf(service).isStoppedBySelf()); i++) Thread.sleep(100);
        assertEquals("the server asked for \"Password:\"", service.failure.getMessage());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.tun);
    }
}
