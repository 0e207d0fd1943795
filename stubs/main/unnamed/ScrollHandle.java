// Stand-in for Compose's NestedScrollScope: it consumes every delta and adds it to the total.
package unnamed;

public final class ScrollHandle {
    public float total;

    public float scrollBy(float delta) {
        total += delta;
        return delta;
    }
}
