// Stand-in for Compose's Color: a boxed packed colour.
package unnamed;

public final class ColorBox {
    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }
}
