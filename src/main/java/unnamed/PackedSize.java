package unnamed;

/** A size packed as width float bits (high 32) and height float bits (low 32). */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
