/*
 * End-to-end tests of the OpenConnect-style client against a live server. The helpers build a TLS
 * socket factory whose trust check is a PinningTrustManager holding the server key's pin. They run
 * the client's suspend functions through runBlocking and chain login into a CSTP connect. The
 * login cookie must come first, because the tunnel connect sends it. The server keeps a retry
 * count across tests, which the wrong-password test relies on.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.*;
import java.security.cert.*;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;
import javax.net.ssl.*;
import javax.xml.parsers.DocumentBuilderFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs against the ocserv that .ci/ocserv starts on 127.0.0.1:4443. */
@RunWith(RobolectricTestRunner.class)
public class VpnClientTest {
    /**
     * A prompter that fails the test if asked anything, so a login with it proves the credentials
     * alone filled the form.
     */
    static final FieldPrompter NO = (l, s, c) -> { throw new AssertionError(l); };

    static X509Certificate cert() throws Exception {
        try (InputStream in = new FileInputStream("target/ocserv/cert.pem")) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    static byte[] sha(String alg, byte[] b) throws Exception {
        return MessageDigest.getInstance(alg).digest(b);
    }

    /**
     * Base64 of SHA-256 over the DER SubjectPublicKeyInfo, the pin-sha256 form that the mismatch
     * message quotes.
     */
    static String pin() throws Exception {
        return Base64.getEncoder().encodeToString(sha("SHA-256", cert().getPublicKey().getEncoded()));
    }

    static SSLSocketFactory factory(PinFormat f, String pin) throws Exception {
        SSLContext c = SSLContext.getInstance("TLS");
        // No key managers and no random source are given, so only the pinning trust manager
        // decides whether a server is accepted.
        c.init(null, new TrustManager[]{new PinningTrustManager(new PinConfig(f, pin))}, null);
        return c.getSocketFactory();
    }

    static VpnAuthClient client() throws Exception {
        return new VpnAuthClient("127.0.0.1", 4443, factory(PinFormat.PIN_SHA256, pin()), true);
    }

    static Object run(kotlin.jvm.functions.Function1<Continuation, Object> f) throws Exception {
        // Bridges to suspend code: runBlocking calls the lambda with a scope and continuation, the
        // continuation goes to f, and the finished result comes back.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> f.invoke((Continuation) c));
    }

    static String login(VpnAuthClient cl, String pw, FieldPrompter p) throws Exception {
        return ((LoginResult) run(c -> cl.login(new Credentials("alice", pw), p, c))).cookie;
    }

    static TunnelConnection connect(String cookie, Socket s, List<Object> seen) throws Exception {
        // The callback records whether the socket was already connected when it was called.
        return CstpTunnelPolicy.connectCstp(s, factory(PinFormat.PIN_SHA256, pin()), "127.0.0.1", 4443, cookie, false, x -> seen.add(((Socket) x).isConnected()));
    }

    @Test
    public void loginThenWrongPassword() throws Exception {
        VpnAuthClient cl = client();
        String cookie = login(cl, "secret", NO);
        assertFalse(cookie.isEmpty());
        // The login also stores the cookie in the client's jar under webvpn.
        assertEquals(cookie, cl.getCookies().get("webvpn"));
        Set<String> asked = new HashSet<>(); // a freshly started ocserv allows one more retry
        // The prompter sees the label and the secret flag. Only "Password:" with true is asked,
        // once, before the server answers 401.
        Exception e = assertThrows(LoginException.class, () -> login(client(), "bad", (l, s, c) -> { asked.add(l + s); return "bad"; }));
        assertEquals("server returned HTTP 401", e.getMessage());
        assertEquals(Set.of("Password:true"), asked);
    }

    @Test
    public void formChecks() throws Exception {
        VpnAuthClient cl = client();
        // An absolute action with another host, port or scheme is refused, and the message names
        // only scheme and host, as the 444 port case shows. Relative and protocol-relative actions
        // count as unexpected.
        String[][] refused = {
                {"https://other.example/auth", "the server asked for the login to be sent to another address (https://other.example); refused"},
                {"https://127.0.0.1:444/auth", "the server asked for the login to be sent to another address (https://127.0.0.1); refused"},
                {"http://127.0.0.1:4443/auth", "the server asked for the login to be sent to another address (http://127.0.0.1); refused"},
                {"auth", "unexpected form action \"auth\""}, {"//other/auth", "unexpected form action \"//other/auth\""}};
        for (String[] r : refused) {
            // Each case fails inside invokeSuspend with a LoginException carrying the expected
            // text.
            assertEquals(r[1], assertThrows(LoginException.class, () -> new LoginPostRequest(cl, r[0], "", null).invokeSuspend(Unit.INSTANCE)).getMessage());
        }
        org.w3c.dom.Element form = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                "<form><input type='text' name='username'/><input name='_a.b-1' label='Code:'/></form>".getBytes())).getDocumentElement();
        // The username field is filled from the credentials. The other field is prompted with its
        // label and secret false, and the prompter echoes them back as its value.
        FormReply reply = (FormReply) run(c -> cl.collectFormFields(form, new Credentials("alice", "x"), (l, s, k) -> l + s, c));
        assertEquals("[(username, alice), (_a.b-1, Code:false)]", reply.values.toString());
        // The bad name is rejected with a LoginException before any prompt or credential use: the
        // prompter is NO and the credentials are null.
        form.getFirstChild().getAttributes().getNamedItem("name").setNodeValue("1a");
        assertEquals("unexpected form field \"1a\"", assertThrows(LoginException.class, () -> run(c -> cl.collectFormFields(form, null, NO, c))).getMessage());
    }

    @Test
    public void pins() throws Exception {
        X509Certificate[] chain = {cert()};
        byte[] spki = chain[0].getPublicKey().getEncoded();
        // Upper-case hex, the form the hex pins take here.
        HexFormat hex = HexFormat.of().withUpperCase();
        String sha256 = hex.formatHex(sha("SHA-256", spki));
        // The four accepted pin kinds are base64 SPKI SHA-256, hex SPKI SHA-256, hex SPKI SHA-1
        // and hex SHA-1 of the whole certificate.
        Object[][] good = {{PinFormat.PIN_SHA256, pin()}, {PinFormat.SHA256, sha256}, {PinFormat.SHA1, hex.formatHex(sha("SHA-1", spki))},
                {PinFormat.CERT_SHA1, hex.formatHex(sha("SHA-1", chain[0].getEncoded()))}};
        for (Object[] g : good) {
            new PinningTrustManager(new PinConfig(g[0], g[1])).verifyPin(chain);
        }
        String msg = "the VPN certificate does not match the pin; the server's is pin-sha256:" + pin();
        // The bad pins are a lower-cased base64 pin, which shows case matters, and digests given
        // under the wrong format. Each gives the same message, which always reports the server's
        // pin-sha256.
        for (PinConfig bad : new PinConfig[]{new PinConfig(PinFormat.PIN_SHA256, pin().toLowerCase()), new PinConfig(PinFormat.SHA1, sha256), new PinConfig(PinFormat.CERT_SHA1, good[2][1])}) {
            assertEquals(msg, assertThrows(CertificateException.class, () -> new PinningTrustManager(bad).verifyPin(chain)).getMessage());
        }
        // An empty chain is rejected before any digest is taken.
        assertEquals("empty chain", assertThrows(CertificateException.class, () -> new PinningTrustManager(new PinConfig(PinFormat.SHA1, "")).verifyPin(new X509Certificate[0])).getMessage());
        // During a real handshake, a wrong pin surfaces as an SSLHandshakeException whose message
        // contains the pin failure.
        SSLSocket s = (SSLSocket) factory(PinFormat.PIN_SHA256, "AAAA").createSocket("127.0.0.1", 4443);
        assertTrue(assertThrows(SSLHandshakeException.class, s::startHandshake).getMessage().contains(msg));
    }

    @Test
    public void cstpConnect() throws Exception {
        List<Object> seen = new ArrayList<>();
        TunnelConnection t = connect(login(client(), "secret", NO), new Socket(), seen);
        TunnelConfig c = t.config;
        assertTrue(c.address.startsWith("192.0.2."));
        assertNull(c.ipv6Address);
        // The prefix, IPv6 prefix, MTU, DPD and keepalive come from the server's CSTP reply.
        assertEquals(List.of(24, 128, 1378, 3, 32400), List.of(c.prefix, c.ipv6Prefix, c.mtu, c.dpd, c.keepalive));
        assertEquals(List.of("192.0.2.1"), c.dnsServers);
        assertEquals(1, c.routes.size());
        assertEquals("192.0.2.0/24", c.routes.get(0).address + "/" + c.routes.get(0).prefixLength);
        assertEquals("example.test", c.defaultDomain);
        assertTrue(seen.get(0).equals(false) && t.socket.isConnected()); // protected before it connects
        t.socket.close();
        Socket s = new Socket();
        String cookie = Base64.getEncoder().encodeToString(new byte[32]);
        // The refused CSTP reply's status line is carried in the IOException.
        assertEquals("CSTP connect refused: HTTP/1.1 401 Cookie is not acceptable", assertThrows(IOException.class, () -> connect(cookie, s, seen)).getMessage());
        // On refusal the caller's socket is closed too.
        assertTrue(s.isClosed());
    }

    @Test
    public void deadPeerDetection() throws Exception {
        TunnelConnection t = connect(login(client(), "secret", NO), new Socket(), new ArrayList<>());
        t.socket.setSoTimeout(5000); // a frame split over two writes gets no answer
        Tunnel tunnel = new Tunnel(t.socket);
        // The service is built but never created or started; only its dpdInFlight flag is used.
        EdonVpnService svc = Robolectric.buildService(EdonVpnService.class).get();
        for (int i = 0; i < 2; i++) {
            svc.dpdInFlight.set(true);
            // Each run clears dpdInFlight and returns Unit. The second run does so even though the
            // socket was closed after the first.
            assertSame(Unit.INSTANCE, new LoginPostRequest(svc, tunnel, null, (byte) 1).invoke(GlobalScope.INSTANCE, null));
            assertFalse(svc.dpdInFlight.get());
            if (i == 0) {
                byte[] reply = new byte[8];
                DataInputStream in = new DataInputStream(t.socket.getInputStream());
                do { // the server may pass on packets that the kernel sends down the new tun device first
                    // Each frame has an 8-byte header. Bytes 4 and 5 give the big-endian payload
                    // length, which is skipped; for example 0x01 and 0x02 mean 258 bytes. The loop
                    // stops at the first frame whose byte 6 is not 0.
                    in.readFully(reply);
                    in.readFully(new byte[(reply[4] & 255) << 8 | reply[5] & 255]);
                } while (reply[6] == 0);
                // The reply expected here has zero payload length.
                assertEquals("5354460100000400", HexFormat.of().formatHex(reply));
                t.socket.close();
            }
        }
    }

    @Test
    public void pumps() throws Exception {
        // Strips the PEM armour and whitespace, leaving base64 PKCS#8 that is decoded below.
        String key = Files.readString(Path.of("target/ocserv/key.pem")).replaceAll("-----[^-]+-----|\\s", "");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        char[] pw = "p".toCharArray();
        // An in-memory keystore lets a local TLS server present the test server's certificate, so
        // the pinned factory accepts it.
        ks.setKeyEntry("k", KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key))), pw, new X509Certificate[]{cert()});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(kmf.getKeyManagers(), null, null);
        // Port 0 picks a free loopback port, and a backlog of 1 is enough for the single client.
        try (ServerSocket ss = sc.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SSLSocket socket = (SSLSocket) factory(PinFormat.PIN_SHA256, pin()).createSocket("127.0.0.1", ss.getLocalPort());
            Tunnel peer = new Tunnel((SSLSocket) ss.accept());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The fake tun device reads one 3-byte packet and collects written packets in out.
            PacketQueue tun = new PacketQueue(new ByteArrayInputStream(new byte[]{0x45, 1, 2}), out, 1378);
            Job second = (Job) new LoginPostRequest(new ServiceHost(new Tunnel(socket)), tun, null, (byte) 2)
                    .invoke(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null);
            byte[] buf = new byte[100];
            // The 3 tun bytes reach the peer as one packet.
            assertEquals(3, peer.receive(buf));
            assertEquals("450102", HexFormat.of().formatHex(buf, 0, 3));
            peer.send(3, buf, 0);
            peer.send(0, new byte[]{9, 8}, 2);
            assertTrue(second.isActive());
            peer.socket.close();
            // Closing the peer ends the job. The loop polls for up to 500 times 10 ms, about 5
            // seconds.
            for (int i = 0; i < 500 && second.isActive(); i++) Thread.sleep(10);
            // The job completes normally rather than being cancelled.
            assertTrue(second.isCompleted() && !second.isCancelled());
            assertArrayEquals(new byte[]{9, 8}, out.toByteArray());
        }
    }

    @Test
    public void signatures() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        CstpTunnelPolicy p = new CstpTunnelPolicy((byte) 1);
        // Under Robolectric the app's own package yields null signatures, while an unknown package
        // throws NameNotFoundException naming it.
        assertNull(p.getSignatures(ctx.getPackageManager(), ctx.getPackageName()));
        assertEquals("com.example.absent", assertThrows(PackageManager.NameNotFoundException.class,
                () -> p.getSignatures(ctx.getPackageManager(), "com.example.absent")).getMessage());
    }
}
