// Stand-in for Compose's R8-merged draw lambda: the drawer runs block.invoke(canvasDrawer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawBlock {
    public final Function1 block;
    public final byte kind;

    public DrawBlock(Function1 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
