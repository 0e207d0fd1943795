/*
 * Runs the whole VPN session as one coroutine in an IO scope with a SupervisorJob. That coroutine
 * logs in, connects the tunnel socket and builds the tun interface from the server's config. It
 * then starts a packet-moving child and loops, launching probes. tun and connection are volatile
 * because onDestroy reads them from another thread. A non-cancellation failure is kept in failure
 * and stops the service, and onDestroy cancels the scope and closes the socket and tun descriptor.
 */
package unnamed

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The program's start. The Intent carries host, port, username, password and an optional pin
 * (the Base64 pin-sha256 of the server's key); a prompted field is answered from the extra named
 * by its label. Logs in, opens the CSTP tunnel, hands packets between it and the tun device, and
 * sends a dead peer detection probe every dpd seconds.
 */
class EdonVpnService : VpnService() {
    companion object {
        @JvmField val EMPTY = ByteArray(0)
    }

    @JvmField val dpdInFlight = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile @JvmField var tun: ParcelFileDescriptor? = null
    @Volatile @JvmField var connection: TunnelConnection? = null
    /** Why the service stopped itself. */
    @Volatile @JvmField var failure: Throwable? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing host throws here, on the calling thread, before the session coroutine starts.
        val host = intent.getStringExtra("host")!!
        val port = intent.getIntExtra("port", 443)
        val pin = intent.getStringExtra("pin")
        // Without a pin the platform's default TLS socket factory is used; with one, a new TLS
        // context whose only trust manager is a PinningTrustManager.
        val factory = if (pin == null) HttpsURLConnection.getDefaultSSLSocketFactory() else
            SSLContext.getInstance("TLS").apply { init(null, arrayOf(PinningTrustManager(PinConfig(PinFormat.PIN_SHA256, pin))), null) }.socketFactory
        val prompter = object : FieldPrompter {
            // An unanswered prompt fails the login with LoginException, which ends up in failure.
            override suspend fun prompt(label: String, secret: Boolean): String =
                intent.getStringExtra(label) ?: throw LoginException("the server asked for \"$label\"")
        }
        scope.launch {
            try {
                val credentials = Credentials(intent.getStringExtra("username"), intent.getStringExtra("password"))
                val cookie = VpnAuthClient(host, port, factory, pin != null).login(credentials, prompter).cookie
                // VpnService.protect keeps this socket's own traffic outside the VPN, so tunnel
                // packets don't loop back into the tun device.
                val conn = CstpTunnelPolicy.connectCstp(Socket(), factory, host, port, cookie, pin != null) { protect(it as Socket) }
                // Stored before the interface is built, so onDestroy can close the socket even if
                // setup fails later.
                connection = conn
                val cfg = conn.config
                val builder = Builder().setMtu(cfg.mtu).addAddress(InetAddress.getByName(cfg.address), cfg.prefix)
                cfg.ipv6Address?.let { builder.addAddress(InetAddress.getByName(it), cfg.ipv6Prefix) }
                if (cfg.routes.isEmpty()) builder.addRoute(InetAddress.getByName("0.0.0.0"), 0)
                for (route in cfg.routes) builder.addRoute(InetAddress.getByName(route.address), route.prefixLength)
                for (server in cfg.dnsServers) builder.addDnsServer(InetAddress.getByName(server))
                cfg.defaultDomain?.let { builder.addSearchDomain(it) }
                // establish() returns null when the app is not prepared as the VPN, which is
                // treated as a failure.
                val fd = builder.establish() ?: throw IllegalStateException("VpnService.Builder.establish() returned null")
                tun = fd
                val tunnel = Tunnel(conn.socket)
                val queue = PacketQueue(FileInputStream(fd.fileDescriptor), FileOutputStream(fd.fileDescriptor), cfg.mtu)
                // Launched as a child of the session coroutine, so it is cancelled together with
                // it.
                launch(block = LoginPostRequest(ServiceHost(tunnel), queue, null, 2.toByte()) as suspend CoroutineScope.() -> Unit)
                while (isActive) {
                    // dpd is in seconds; e.g. dpd 30 waits 30000 ms between probe attempts.
                    delay(cfg.dpd * 1000L)
                    // A probe is launched only when the flag goes from false to true; while it
                    // stays true, ticks skip the probe.
                    if (dpdInFlight.compareAndSet(false, true)) {
                        launch(block = LoginPostRequest(this@EdonVpnService, tunnel, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
                    }
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so scope.cancel() ends the coroutine without recording
                // a failure.
                if (t is CancellationException) throw t
                failure = t
                stopSelf()
            }
        }
        // START_NOT_STICKY means the system does not restart the service with a null Intent after
        // killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The scope is cancelled first to stop the loop and children; closing the socket then
        // makes blocking I/O on it fail.
        scope.cancel()
        connection?.socket?.close()
        tun?.close()
    }
}
