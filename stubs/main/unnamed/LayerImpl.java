// Stand-in for Compose's RenderNodeLayer: its 4x4 matrix, row-major, and whether it is the identity.
package unnamed;

public final class LayerImpl implements Layer {
    public final float[] m;
    public boolean identity;

    public LayerImpl(float[] m, boolean identity) {
        this.m = m;
        this.identity = identity;
    }

    public float[] matrix() {
        return m;
    }
}
