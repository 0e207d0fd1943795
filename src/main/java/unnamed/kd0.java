package unnamed;

public final class kd0 {
    /** Stand-in for Modifier.testTag: the tag is not kept. */
    public static he0 y(he0 modifier, String tag) {
        return modifier;
    }
}
