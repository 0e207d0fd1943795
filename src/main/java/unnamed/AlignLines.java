package unnamed;

public final class AlignLines {
    /** The first baseline: the smaller position wins. */
    public static final HorizontalLine DEFAULT = new HorizontalLine((a, b) -> Math.min(((Number) a).intValue(), ((Number) b).intValue()));
}
