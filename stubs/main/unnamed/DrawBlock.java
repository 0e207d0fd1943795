// Stand-in for Compose's R8-merged draw lambda: the drawer runs block.resume(canvasDrawer).
package unnamed;

public final class DrawBlock {
    public final ResumeCallback block;
    public final byte kind;

    public DrawBlock(ResumeCallback block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
