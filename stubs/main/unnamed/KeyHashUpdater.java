// Stand-in for Compose's inlined updateRememberedValue(hash) and apply(hash, setter): records the hash.
package unnamed;

public final class KeyHashUpdater {
    public static void update(int hash, ContainerComposer composer, int value, KeyHashSetter setter) {
        composer.log.add("update " + hash);
    }
}
