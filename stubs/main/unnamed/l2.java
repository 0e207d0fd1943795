// Stand-in for Compose's inlined updateRememberedValue(hash) and apply(hash, setter): records the hash.
package unnamed;

public final class l2 {
    public static void l(int hash, i00 composer, int value, ph setter) {
        composer.log.add("l2 " + hash);
    }
}
