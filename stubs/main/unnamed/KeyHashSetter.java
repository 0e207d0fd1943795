// Stand-in for Compose's compound-key-hash setter (type only).
package unnamed;

public final class KeyHashSetter {
}
