package unnamed;

/** How a pin is written; PinningTrustManager switches on the ordinal. */
public enum PinFormat {
    /** Base64 SHA-256 of the SubjectPublicKeyInfo; the only case-sensitive one. */
    PIN_SHA256,
    /** Hex SHA-256 of the SubjectPublicKeyInfo. */
    SHA256,
    /** Hex SHA-1 of the SubjectPublicKeyInfo. */
    SHA1,
    /** Hex SHA-1 of the whole certificate. */
    CERT_SHA1
}
