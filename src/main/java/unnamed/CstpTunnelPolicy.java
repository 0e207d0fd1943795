/*
 * Combines unrelated behaviours in one class, and the one-byte mode field chooses among them. The
 * static connectCstp performs a CSTP tunnel handshake. It protects and connects a plain socket,
 * wraps it in TLS, checks the certificate's hostname and sends an HTTP CONNECT that carries the
 * session cookie. It then reads the response header byte by byte and turns the headers into a
 * TunnelConfig. The instance methods cover layout arrangement (centred or space-between), a
 * null-safe equality policy, window size lookup from a Context, drawing a Drawable inside a
 * composer restart group, size scaling, and a toString name for each mode.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class CstpTunnelPolicy implements ContextKey, EquivalencePolicy, WindowMetricsSource, ScaleStrategy, HorizontalArrangement, VerticalArrangement, SpacedArrangement {
    public static final SharedMode ModeA = new SharedMode((byte) 21);
    public static final SharedMode ModeB = new SharedMode((byte) 22);
    public static final SharedMode ModeC = new SharedMode((byte) 23);
    public static final SharedMode ModeD = new SharedMode((byte) 24);
    /**
     * Mode 1 is the value that toString reports as "StructuralEqualityPolicy"; areEqual behaves
     * the same for every mode.
     */
    public static final CstpTunnelPolicy StructuralEquality = new CstpTunnelPolicy((byte) 1);
    public static final CstpTunnelPolicy Instance2 = new CstpTunnelPolicy((byte) 2);
    public static final SharedMode ModeE = new SharedMode((byte) 28);
    public static final SharedMode ModeF = new SharedMode((byte) 29);
    public static final CstpTunnelPolicy Instance4 = new CstpTunnelPolicy((byte) 4);
    public static final SharedState State = new SharedState();
    public static final CstpTunnelPolicy Instance6 = new CstpTunnelPolicy((byte) 6);
    public static final SharedTable Table = new SharedTable();
    /**
     * Set once by a constructor. It drives arrange, arrangeVertically, coerceSize and toString: 13
     * centres items and any other value spaces them apart, and 21 always scales in coerceSize
     * while other values only shrink.
     */
    public final byte mode;

    /**
     * Mode 15 matches no special case, so this instance takes the default branches: space-between
     * arrangement, shrink-only coerceSize and Object's toString.
     */
    public CstpTunnelPolicy() {
        mode = 15;
        new SizedBuffer(16);
        long[] layerPaint = LongArrays.DEFAULT;
        new InitMarker();
    }

    /**
     * Returns the TLS socket together with the parsed tunnel settings. Every failure, checked or
     * not, leaves the method through sneakyThrow without being wrapped, so callers see the
     * original exception type.
     */
    public static TunnelConnection connectCstp(Socket socket, SSLSocketFactory sslSocketFactory, String host, int port, String cookie, boolean skipHostnameCheck, kotlin.jvm.functions.Function1 protect) {
        try {
            // Captured up front but only consulted when skipHostnameCheck is false.
            HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            defaultHostnameVerifier.getClass();
            sslSocketFactory.getClass();
            host.getClass();
            // The socket is protected before it connects, so its traffic never enters the VPN.
            // Reading an option first makes sure the socket's file descriptor exists.
            socket.getReuseAddress();
            // A false result from protect is only logged. The connect still goes ahead on the
            // socket.
            if (!((Boolean) protect.invoke(socket)).booleanValue()) {
                Log.w("SampleTunnel", "VpnService.protect() failed for the tunnel socket", null);
            }
            // A 15000 ms timeout bounds the TCP connect; a host that does not answer fails with an
            // exception instead of hanging.
            socket.connect(new InetSocketAddress(host, port), 15000);
            // The final true makes closing the TLS socket also close the plain socket underneath
            // it.
            Socket createdSocket = sslSocketFactory.createSocket(socket, host, port, true);
            createdSocket.getClass();
            SSLSocket sslSocket = (SSLSocket) createdSocket;
            // Handshaking explicitly makes the peer certificate available in the session before
            // the hostname check reads it.
            sslSocket.startHandshake();
            try {
                SSLSession session = sslSocket.getSession();
                session.getClass();
                if (!skipHostnameCheck && !defaultHostnameVerifier.verify(host, session)) {
                    throw new SSLPeerUnverifiedException("the VPN server's certificate is not for ".concat(host));
                }
            } catch (IOException e) {
                // Any failure in the session or hostname check closes the TLS socket before the
                // exception is rethrown, so no half-open connection leaks.
                try {
                    sslSocket.close();
                } catch (Throwable ignored) {}
                throw e;
            }
            String hostHeader = "Host: " + host + "\r\n";
            String cookieHeader = "Cookie: webvpn=" + cookie + "\r\n";
            // The trailing empty line ends the request headers. The advertised MTU of 1406 is also
            // the fallback used when the server sends no X-CSTP-MTU.
            String request = "CONNECT /CSCOSSLC/tunnel HTTP/1.1\r\n" + hostHeader + "User-Agent: AnyConnect-compatible OpenConnect VPN Agent (Sample Tunnel)\r\n" + cookieHeader + "X-CSTP-Version: 1\r\nX-CSTP-Hostname: android\r\nX-CSTP-Address-Type: IPv6,IPv4\r\nX-CSTP-Base-MTU: 1406\r\nX-CSTP-MTU: 1406\r\nX-CSTP-Full-IPv6: true\r\n\r\n";
            OutputStream outputStream = sslSocket.getOutputStream();
            byte[] bytes = request.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            bytes.getClass();
            outputStream.write(bytes);
            sslSocket.getOutputStream().flush();
            InputStream inputStream = sslSocket.getInputStream();
            inputStream.getClass();
            ArrayList lines = new ArrayList();
            StringBuilder sb = new StringBuilder();
            // Holds the previous byte; it is -1 only before the first byte has been read.
            int previous = -1;
            // Reading one byte at a time stops right after the blank line, so any bytes that
            // follow stay in the stream for the returned connection.
            while (true) {
                int read = inputStream.read();
                // End of stream before the blank line means the server dropped the connection
                // mid-handshake.
                if (read == -1) {
                    throw new IOException("connection closed during CSTP handshake");
                }
                // Byte 10 (line feed) completes a line.
                if (read == 10) {
                    String line = sb.toString();
                    char[] trimChars = {'\r'};
                    int end = line.length() - 1;
                    CharSequence trimmed;
                    // strip trailing carriage returns from the line
                    trim: {
                        // Walks backwards from the last character while it is a carriage return.
                        // For "HTTP/1.1 200 OK\r", end stops on 'K', end++ gives the length
                        // without the '\r', and the subSequence is the bare line. An empty line or
                        // one made only of '\r' falls through to "".
                        if (end >= 0) {
                            while (true) {
                                int next = end - 1;
                                char charAt = line.charAt(end);
                                // Scans trimChars for the current character and leaves match at -1
                                // when nothing matches, which ends the trim.
                                int match = 0;
                                while (true) {
                                    if (match >= 1) {
                                        match = -1;
                                        break;
                                    }
                                    if (charAt == trimChars[match]) {
                                        break;
                                    }
                                    match++;
                                }
                                if (match >= 0) {
                                    if (next >= 0) {
                                        end = next;
                                        continue;
                                    }
                                    break;
                                }
                                end++;
                                trimmed = line.subSequence(0, end);
                                break trim;
                            }
                        }
                        trimmed = "";
                    }
                    String trimmedLine = trimmed.toString();
                    // The first blank line ends the response header, so parsing and the result are
                    // produced here.
                    if (trimmedLine.length() == 0) {
                        // The first stored line is the status line; a response that ends its
                        // header without any line is an error.
                        String statusLine = (String) CollectionsKt.firstOrNull(lines);
                        if (statusLine == null) {
                            throw new IOException("empty CSTP response");
                        }
                        HashMap map = new HashMap();
                        // Lines without a colon, or with a colon in the first position, are
                        // skipped. Names are trimmed and lower-cased with Locale.ROOT, and
                        // repeated headers collect their values in arrival order. Two X-CSTP-DNS
                        // lines therefore give a list of two.
                        for (String header : (List<String>) CollectionsKt.drop(lines, 1)) {
                            int colon = StringsKt.indexOf(header, ':', 0, false);
                            if (colon > 0) {
                                String lowerCase = StringsKt.trim(header.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                String value = StringsKt.trim(header.substring(colon + 1)).toString();
                                Object values = map.get(lowerCase);
                                if (values == null) {
                                    values = new ArrayList();
                                    map.put(lowerCase, values);
                                }
                                ((List) values).add(value);
                            }
                        }
                        // Success only needs " 200" somewhere in the status line. Any other status
                        // closes the socket and puts the full status line into the exception.
                        if (!StringsKt.contains(statusLine, " 200", false)) {
                            sslSocket.close();
                            throw new IOException("CSTP connect refused: ".concat(statusLine));
                        }
                        // Looked up with the lower-case key that the parsing loop stored; the
                        // value is used only for the log message.
                        List addresses = (List) map.get("x-cstp-address");
                        String firstAddress = addresses != null ? (String) CollectionsKt.firstOrNull(addresses) : null;
                        Log.i("SampleTunnel", "CSTP connected: " + firstAddress);
                        String netmask = HeaderMaps.firstValue(map, "X-CSTP-Netmask");
                        Iterable splitIncludes = HeaderMaps.allValues(map, "X-CSTP-Split-Include");
                        ArrayList routes = new ArrayList();
                        for (String splitInclude : (Iterable<String>) splitIncludes) {
                            List parts = StringsKt.split(splitInclude, new char[]{'/'}, false, 0);
                            Route route;
                            if (parts.size() != 2) {
                                route = null;
                            } else {
                                Integer prefixLength = HeaderMaps.parsePrefixLength((String) parts.get(1));
                                if (prefixLength == null) {
                                    route = null;
                                } else {
                                    route = new Route(StringsKt.trim((String) parts.get(0)).toString(), prefixLength.intValue());
                                }
                            }
                            if (route != null) {
                                routes.add(route);
                            }
                        }
                        String address = HeaderMaps.firstValue(map, "X-CSTP-Address");
                        Integer netmaskPrefix = netmask != null ? HeaderMaps.parsePrefixLength(netmask) : null;
                        // A missing or unparsable netmask gives prefix 32.
                        int prefix = netmaskPrefix == null ? 32 : netmaskPrefix.intValue();
                        String ipv6Header = HeaderMaps.firstValue(map, "X-CSTP-Address-IP6");
                        // "fd00::2/64" gives the address "fd00::2" and the prefix 64. Without a
                        // '/', the whole value is the address and the empty text after it parses
                        // to null, so the prefix falls back to 128.
                        String ipv6Address = ipv6Header != null ? StringsKt.substringBefore(ipv6Header, '/', ipv6Header) : null;
                        String ipv6PrefixHeader = HeaderMaps.firstValue(map, "X-CSTP-Address-IP6");
                        Integer ipv6PrefixValue = ipv6PrefixHeader != null ? StringsKt.toIntOrNull(StringsKt.substringAfter(ipv6PrefixHeader, '/', "")) : null;
                        int ipv6Prefix = ipv6PrefixValue == null ? 128 : ipv6PrefixValue.intValue();
                        String mtuHeader = HeaderMaps.firstValue(map, "X-CSTP-MTU");
                        Integer mtuValue = mtuHeader != null ? StringsKt.toIntOrNull(mtuHeader) : null;
                        // Fallbacks when a header is absent or not an integer: MTU 1406, DPD 30,
                        // keepalive 20.
                        int mtu = mtuValue == null ? 1406 : mtuValue.intValue();
                        List dnsServers = HeaderMaps.allValues(map, "X-CSTP-DNS");
                        String defaultDomain = HeaderMaps.firstValue(map, "X-CSTP-Default-Domain");
                        String dpdHeader = HeaderMaps.firstValue(map, "X-CSTP-DPD");
                        Integer dpdValue = dpdHeader != null ? StringsKt.toIntOrNull(dpdHeader) : null;
                        int dpd = dpdValue == null ? 30 : dpdValue.intValue();
                        String keepaliveHeader = HeaderMaps.firstValue(map, "X-CSTP-Keepalive");
                        Integer keepaliveValue = keepaliveHeader != null ? StringsKt.toIntOrNull(keepaliveHeader) : null;
                        return new TunnelConnection(sslSocket, new TunnelConfig(address, prefix, ipv6Address, ipv6Prefix, mtu, dnsServers, routes, defaultDomain, dpd, keepaliveValue == null ? 20 : keepaliveValue.intValue()));
                    }
                    // A non-blank line is stored, and the builder is cleared for the next line.
                    lines.add(trimmedLine);
                    sb.setLength(0);
                } else if (read != 13 || previous != -1) {
                    // only a carriage return at the very start is skipped; the rest are trimmed per line
                    sb.append((char) read);
                }
                previous = read;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns 0 whatever the mode.
     */
    @Override
    public final float getSpacing() {
        byte mode = this.mode;
        return 0.0f;
    }

    @Override
    public final void arrange(LayoutDensity density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        byte mode = this.mode;
        Direction ltr = Direction.Ltr;
        switch (mode) {
            case 13:
                if (direction == ltr) {
                    LayoutOps.placeCentered(totalSize, sizes, outPositions, false);
                } else {
                    LayoutOps.placeCentered(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (direction == ltr) {
                    LayoutOps.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    LayoutOps.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    @Override
    public final WindowSizeInfo computeWindowSize(Context context, DensityProvider densityProvider) {
        Context baseContext = context;
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = context;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) baseContext;
            if (contextWrapper.getBaseContext() == null) {
                break;
            }
            baseContext = contextWrapper.getBaseContext();
            baseContext.getClass();
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            BoundsCompat.INSTANCE.getClass();
            int sdk = Build.VERSION.SDK_INT;
            // The bounds calculator is picked by SDK level: 30 and above, 29, 28, or older.
            Rect rect = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE : sdk >= 29 ? LegacyBoundsCalculators.API_29 : sdk >= 28 ? LegacyBoundsCalculators.API_28 : LegacyBoundsCalculators.BEFORE_28).computeBounds(activity);
            return new WindowSizeInfo(new WindowBounds(rect), densityProvider.getDensity(activity));
        }
        if (!(baseContext instanceof InputMethodService) && !(baseContext instanceof Application)) {
            // Only an Activity, an InputMethodService or an Application is accepted; the null
            // return follows the failure call.
            SharedMode.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // Without an Activity, the bounds are the default display's real size starting at (0, 0),
        // and the density comes from the original context.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return new WindowSizeInfo(new Rect(0, 0, point.x, point.y), densityProvider.getDensity(context));
    }

    @Override
    public final void arrangeVertically(int totalSize, LayoutDensity density, int[] sizes, int[] outPositions) {
        switch (mode) {
            case 13:
                LayoutOps.placeCentered(totalSize, sizes, outPositions, false);
                return;
            default:
                LayoutOps.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    public final void drawDrawable(Drawable drawable, ComposeRecorder composer, int changed) {
        composer.startRestartGroup(257732500);
        // Bit value 4 marks the drawable as changed since the last composition and 2 as unchanged,
        // combined with the caller's changed bits. The body runs when bit 1 is set or the low two
        // bits differ from 2; otherwise the group is skipped.
        int dirty = (composer.changed(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = SizeModifiers.fillMax(ModifierRoot.INSTANCE, SizeDefaults.FULL);
            boolean drawableChanged = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            // The draw callback is rebuilt only for a new drawable or when nothing is remembered
            // yet, so unchanged recompositions reuse it.
            if (drawableChanged || remembered == ComposeSentinels.EMPTY) {
                remembered = new DrawableLambda(drawable, (byte) 11);
                composer.updateRememberedValue(remembered);
            }
            CanvasBox.render(LayoutOps.drawWith(modifier, (DrawCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A scope is returned only when a restart is possible. The lambda keeps changed, this and
        // drawable so the same call can run again.
        if (scope != null) {
            scope.block = new RestartLambda((byte) 13, changed, this, drawable);
        }
    }

    /**
     * Each long packs two floats: the first dimension in the high 32 bits and the second in the
     * low 32 bits. Mode 21 always returns fitScale. Other modes return 1.0 when the source fits
     * inside the destination in both dimensions, so a 100x50 source in a 200x100 space stays at
     * scale 1, and fitScale otherwise.
     */
    public final long coerceSize(long srcSize, long dstSize) {
        switch (mode) {
            case 21: {
                float scale = ValueOps.fitScale(srcSize, dstSize);
                // The same scale goes into both halves. Masking the low half keeps a negative int
                // pattern from sign-extending over the high half.
                return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
            }
            default: {
                long result;
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                        && Float.intBitsToFloat((int) (srcSize & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                    // 1.0f packed into both halves
                    result = 4575657222473777152L;
                } else {
                    float scale = ValueOps.fitScale(srcSize, dstSize);
                    result = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                }
                return result;
            }
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
     * NameNotFoundException to the caller.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 1:
                return "StructuralEqualityPolicy";
            case 13:
                return "Arrangement#Center";
            case 14:
                return "Arrangement#SpaceBetween";
            case 18:
                return "Empty";
            case 19:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public CstpTunnelPolicy(byte mode) {
        this.mode = mode;
    }

    /**
     * The token is not read; every instance built here gets mode 20 and takes the default
     * branches.
     */
    public CstpTunnelPolicy(PolicyToken token) {
        mode = 20;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave through a method that declares none,
        // and its type stays unchanged.
        throw (T) thrown;
    }
}
