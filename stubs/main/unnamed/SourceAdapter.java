// Stand-in for an R8-merged Compose lambda over a value source: it holds the source and its kind.
package unnamed;

public final class SourceAdapter {
    public final ValueSource source;
    public final byte kind;

    public SourceAdapter(ValueSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
