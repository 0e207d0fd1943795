/*
 * Each instance is one coroutine step selected by mode; invoke builds a fresh copy through create
 * and runs invokeSuspend on it, so the arguments held in the fields are reused on every run. Mode
 * 0 assembles an HTTPS POST from the VpnAuthClient's host, port, socket factory and cookies,
 * writes the body, hands the connection back to the client for cookies and returns the response
 * text. Mode 1 sends through the Tunnel and then clears the service's in-flight flag. Mode 2
 * starts two PumpTask coroutines in the scope it was created with.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend block with three modes: 0 posts a login form to the portal, 1 sends a
 * dead peer detection packet through the tunnel, 2 launches the two packet pumps.
 * <p>
 * A form action is either a path on the portal, or an https URL on the portal's
 * own host and port; anything pointing elsewhere is refused.
 */
public final class LoginPostRequest extends SuspendBlock implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; fixed at construction.
     */
    public final byte mode;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the VpnAuthClient in mode 0 and, in modes 1 and 2, the CoroutineScope passed to
     * create.
     */
    public Object receiver;

    public LoginPostRequest(VpnAuthClient client, String action, String body, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 0;
        receiver = client;
        firstArg = action;
        secondArg = body;
    }

    /**
     * Used for modes 1 and 2; receiver is left unset here and filled in by create.
     */
    public LoginPostRequest(Object first, Object second, kotlin.coroutines.Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        firstArg = first;
        secondArg = second;
    }

    @Override
    public final Object invoke(Object store, Object container) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) store;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) container;

        switch (mode) {
            // Mode 1 ignores the step's result and always reports Unit; the other modes pass
            // invokeSuspend's result through.
            case 0:
                return ((LoginPostRequest) create(completion, scope)).invokeSuspend(unit);
            case 1:
                ((LoginPostRequest) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((LoginPostRequest) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation container, Object scope) {
        byte mode = this.mode;
        Object handler = this.secondArg;
        Object first = this.firstArg;
        // Copies the stored arguments into a new instance of the same mode; only modes 1 and 2
        // record the scope, since mode 0 carries its client in receiver instead.
        switch (mode) {
            case 0:
                return new LoginPostRequest((VpnAuthClient) this.receiver, (String) first,
                                        (String) handler, container);
            case 1: {
                LoginPostRequest request = new LoginPostRequest((EdonVpnService) first, (Tunnel) handler, container, (byte) 1);
                request.receiver = scope;
                return request;
            }
            default: {
                LoginPostRequest request = new LoginPostRequest((ServiceHost) first, (PacketQueue) handler, container, (byte) 2);
                request.receiver = scope;
                return request;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object store) {
        try {
            byte mode = this.mode;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            switch (mode) {
                case 0: {
                    // Rethrows if the value resumed into this step is a failure result.
                    ResultKt.throwOnFailure(store);
                    VpnAuthClient client = (VpnAuthClient) this.receiver;
                    LinkedHashMap cookies = client.getCookies();
                    String action = (String) firstArg;
                    TextPattern pattern = VpnAuthClient.FIELD_NAME_PATTERN;
                    int port = client.getPort();
                    String host = client.getHost();
                    action.getClass();

                    URL url;
                    // A case-insensitive http prefix marks an absolute URL, which also matches
                    // https.
                    if (action.regionMatches(true, 0, "http", 0, 4)) {
                        url = new URL(action);
                        // A URL without an explicit port is compared using its protocol's default,
                        // so an https URL with no port counts as port 443.
                        boolean samePort = (url.getPort() == -1 ? url.getDefaultPort() : url.getPort()) == port;
                        String protocol = url.getProtocol();
                        boolean sameHost = false;
                        // The host is compared only for https, ignoring case; any other scheme
                        // leaves sameHost false, so a plain http action is always refused.
                        if (protocol != null && protocol.equalsIgnoreCase("https")) {
                            String urlHost = url.getHost();
                            sameHost = urlHost == null ? host == null : urlHost.equalsIgnoreCase(host);
                        }
                        if (!sameHost || !samePort) {
                            throw new LoginException("the server asked for the login to be sent to another address ("
                                    + url.getProtocol() + "://" + url.getHost() + "); refused");
                        }
                    } else {
                        // Relative actions must be absolute paths; a leading // would name a
                        // different host, so it is rejected as well.
                        if (!action.startsWith("/") || action.startsWith("//")) {
                            throw new LoginException("unexpected form action \"" + action + "\"");
                        }
                        // The path is appended to https plus the client's host and port, so the
                        // request stays on the portal.
                        url = new URL("https://" + host + ":" + port + action);
                    }

                    URLConnection connection = url.openConnection();
                    connection.getClass();
                    // Both branches above end with an https URL, so the connection matches this
                    // cast.
                    HttpsURLConnection https = (HttpsURLConnection) connection;
                    https.setSSLSocketFactory(client.getSslSocketFactory());
                    if (client.getTrustAll()) {
                        https.setHostnameVerifier(new TrustingVerifier());
                    }
                    https.setRequestMethod("POST");
                    // Waits at most 15 seconds to connect and 30 seconds on reads.
                    https.setConnectTimeout(15000);
                    https.setReadTimeout(30000);
                    https.setDoOutput(true);
                    https.setRequestProperty("User-Agent",
                            "AnyConnect-compatible OpenConnect VPN Agent (EDON Roadwarrior)");
                    https.setRequestProperty("Content-Type", "application/xml; charset=utf-8");
                    https.setRequestProperty("X-Transcend-Version", "1");
                    https.setRequestProperty("X-Aggregate-Auth", "1");
                    // The Cookie header is sent only when the client holds cookies; entries are
                    // joined with "; " after each passes through Transform.
                    if (!cookies.isEmpty()) {
                        Set entries = cookies.entrySet();
                        entries.getClass();
                        https.setRequestProperty("Cookie",
                                kotlin.collections.CollectionsKt.joinToString((Iterable) entries, "; ", "", "", -1, "...", new Transform((byte) 12)));
                    }

                    try {
                        OutputStream outputStream = https.getOutputStream();
                        String body = (String) secondArg;
                        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                        try {
                            // The body is written as UTF-8; on failure closeFinally closes the
                            // stream while keeping the original throwable, which is then rethrown.
                            byte[] bytes = body.getBytes(charset);
                            outputStream.write(bytes);
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                        // The connection is passed to client.storeCookies before the status is
                        // checked, so this happens for failing responses too.
                        client.storeCookies(https);

                        int responseCode = https.getResponseCode();
                        InputStream inputStream;
                        // A 2xx status reads the normal stream; anything else reads the error
                        // stream, which may be null and then yields empty text.
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = https.getInputStream();
                        } else {
                            inputStream = https.getErrorStream();
                        }

                        String text;
                        if (inputStream == null) {
                            text = "";
                        } else {
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                            try {
                                text = kotlin.io.TextStreamsKt.readText(reader);
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(reader, t);
                                throw t;
                            }
                            reader.close();
                        }

                        // The error body has already been read and is discarded when a non-2xx
                        // status becomes a LoginException.
                        if (200 > responseCode || responseCode >= 300) {
                            throw new LoginException("server returned HTTP " + responseCode);
                        }
                        return text;
                    } finally {
                        https.disconnect();
                    }
                }

                case 1: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(store);
                    Tunnel tunnel = (Tunnel) secondArg;
                    // Packet type 3 carries the shared empty payload; any throwable from send is
                    // swallowed so the flag below is still cleared.
                    try {
                        byte[] empty = EdonVpnService.EMPTY;
                        tunnel.send(3, empty, empty.length);
                    } catch (Throwable ignored) {
                        // a failed probe is dropped; the flag is cleared anyway
                    }
                    ((EdonVpnService) firstArg).dpdInFlight.set(false);
                    return Unit.INSTANCE;
                }

                default: {
                    ResultKt.throwOnFailure(store);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    ServiceHost serviceHost = (ServiceHost) firstArg;
                    PacketQueue queue = (PacketQueue) secondArg;
                    // Both pumps start in the scope passed to create, with an empty extra context
                    // and default start; only the second Job is returned.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PumpTask(serviceHost, queue, null, (byte) 1));
                    return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PumpTask(serviceHost, queue, null, (byte) 2));
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from the connection, propagate unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
