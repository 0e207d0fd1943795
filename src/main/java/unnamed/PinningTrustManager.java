/*
 * Decides server trust by pin alone: every checkServerTrusted overload hands the chain to
 * verifyPin. verifyPin hashes the first certificate of the chain as the configured PinFormat
 * requires and compares the result with config.pin. The client checks only require non-null
 * arguments, and getAcceptedIssuers returns an empty array. A mismatch fails with a
 * CertificateException whose message carries the server key's pin-sha256 value.
 */
package unnamed;

import java.net.Socket;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Server chains are accepted only when the leaf certificate matches the pin in config.pin, in the
 * format named by config.format.
 */
public final class PinningTrustManager extends X509ExtendedTrustManager {

   /**
    * Supplies pin and format, which are cast on each check and so must hold a String and a
    * PinFormat.
    */
   public final PinConfig config;

   public PinningTrustManager(PinConfig config) {
      this.config = config;
   }

   // Checks the leaf certificate of the chain against the configured pin
   public final void verifyPin(X509Certificate[] chain) throws CertificateException {
      try {
         Certificate certificate;
         // An empty chain yields null here, which is reported as "empty chain" rather than as an
         // index error.
         if (chain.length == 0) {
            certificate = null;
         } else {
            certificate = chain[0];
         }
         if (certificate == null) {
            throw new CertificateException("empty chain");
         }
         PinConfig config = this.config;
         String pin = (String) config.pin;
         byte[] publicKey = certificate.getPublicKey().getEncoded();
         PinFormat format = (PinFormat) config.format;
         // Hex forms compare without case, so upper- and lower-case hex pins both match; the
         // Base64 form is compared exactly.
         boolean ignoreCase = true;
         String actual;
         // Formats 0–2 hash the leaf's encoded public key; format 3 hashes the whole encoded
         // certificate. SharedCalls.toHex renders the digest for formats 1–3.
         switch (format.ordinal()) {
            case 0: {
               Base64.Encoder encoder = Base64.getEncoder();
               byte[] byteArray = MessageDigest.getInstance("SHA-256").digest(publicKey);
               actual = encoder.encodeToString(byteArray);
               break;
            }
            case 1: {
               byte[] byteArray = MessageDigest.getInstance("SHA-256").digest(publicKey);
               actual = SharedCalls.toHex(byteArray);
               break;
            }
            case 2: {
               byte[] byteArray = MessageDigest.getInstance("SHA-1").digest(publicKey);
               actual = SharedCalls.toHex(byteArray);
               break;
            }
            case 3: {
               byte[] encoded = certificate.getEncoded();
               byte[] byteArray = MessageDigest.getInstance("SHA-1").digest(encoded);
               actual = SharedCalls.toHex(byteArray);
               break;
            }
            default: {
               throw new kotlin.NoWhenBranchMatchedException();
            }
         }
         if (format == PinFormat.PIN_SHA256) {
            ignoreCase = false;
         }
         boolean matches = ignoreCase ? actual.equalsIgnoreCase(pin) : actual.equals(pin);
         if (matches) {
            return;
         }
         // The reported value is always the Base64 SHA-256 of the server key, whatever format is
         // configured.
         Base64.Encoder encoder = Base64.getEncoder();
         byte[] serverKey = certificate.getPublicKey().getEncoded();
         byte[] serverDigest = MessageDigest.getInstance("SHA-256").digest(serverKey);
         String message = "the VPN certificate does not match the pin; the server's is "
               .concat("pin-sha256:" + encoder.encodeToString(serverDigest));
         throw new CertificateException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) {
      chain.getClass();
      authType.getClass();
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      chain.getClass();
      authType.getClass();
      this.verifyPin(chain);
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
      chain.getClass();
      authType.getClass();
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
      chain.getClass();
      authType.getClass();
      // Runs the same check as the two-argument form; the socket is not consulted, and neither is
      // the engine in the variant below.
      this.verifyPin(chain);
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
      chain.getClass();
      authType.getClass();
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
      chain.getClass();
      authType.getClass();
      this.verifyPin(chain);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
