package unnamed;

public final class ChangedFlags {
    /** Turns each argument's "different" (10) state into "same" (01); "static" (11) and the other bits stay. */
    public static int updateChangedFlags(int flags) {
        int lo = flags & 0x12492492;
        int hi = flags & 0x24924924;
        return (flags & 0xC9249249) | lo | (hi >>> 1) | ((lo << 1) & hi);
    }
}
