// Stand-in for Compose's R8-merged setContent lambda: it holds its captures.
package unnamed;

public final class ContentBlock {
    public final CompositionWrapper wrapper;
    public final ViewTreeOwners owners;
    public final ComposableBlock content;
    public final byte kind;

    public ContentBlock(CompositionWrapper wrapper, ViewTreeOwners owners, ComposableBlock content, byte kind) {
        this.wrapper = wrapper;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }
}
