/*
 * Unit tests for small layout and modifier helpers, run without a device by passing null densities
 * and hand-built nodes. Two checks read static lists, BoxFunctions.placed and
 * NodeInvalidation.invalidated, which the stubs fill and which outlive a test. Each is cleared
 * right before the call under test, so earlier calls cannot change the counts.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import kotlin.jvm.internal.Ref;

public class UiPartsTest {

    /**
     * Fake insets with fixed zero bottom and right, named so the union's toString can be checked.
     */
    record Insets(String name, int top, int left) implements WindowInsets {
        public int getTop(LayoutDensity d) { return top; }
        public int getBottom(LayoutDensity d) { return 0; }
        public int getLeft(LayoutDensity d, Direction dir) { return left; }
        public int getRight(LayoutDensity d, Direction dir) { return 0; }
        public String toString() { return name; }
    }

    @Test
    public void insetsUnion() {
        WindowInsets first = new Insets("first", 10, 5), second = new Insets("second", 20, 0);
        MaxSizeSelector m = new MaxSizeSelector(first, second);
        // Tops 10 and 20 give 20, and lefts 5 and 0 give 5, so each side takes the larger of the
        // two insets.
        assertEquals(20, m.getTop(null));
        assertEquals(5, m.getLeft(null, Direction.Ltr));
        assertEquals("(first \u222a second)", m.toString());
        assertEquals(first.hashCode() + 31 * second.hashCode(), m.hashCode());
        assertEquals(m, new MaxSizeSelector(first, second));
        assertNotEquals(m, new MaxSizeSelector(second, first));
    }

    @Test
    public void boxPlacement() {
        PlaceableItem[] ps = {new PlaceableItem(), new PlaceableItem()};
        Measurable m1 = new Measurable() {}, m2 = new Measurable() {};
        Ref.IntRef w = new Ref.IntRef(), h = new Ref.IntRef();
        w.element = 100;
        h.element = 50;
        BoxMeasurePolicy policy = new BoxMeasurePolicy();
        policy.alignment = "center";
        PlacementScope scope = new PlacementScope();
        // Cleared because placed is static and shared, so the size check below counts only this
        // render.
        BoxFunctions.placed.clear();
        assertSame(kotlin.Unit.INSTANCE, new ItemsRenderer(ps, List.of(m1, m2), () -> Direction.Rtl, w, h, policy).invoke(scope));
        assertEquals(2, BoxFunctions.placed.size());
        // The IntRef elements arrive as box width 100 and height 50, with the direction taken from
        // the supplier at render time.
        assertArrayEquals(new Object[] {scope, ps[1], m2, Direction.Rtl, 100, 50, "center"}, BoxFunctions.placed.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> new ItemsRenderer(ps, List.of(m1), () -> Direction.Rtl, w, h, policy).invoke(scope));
    }

    @Test
    public void measureResult() {
        List seen = new ArrayList();
        MeasuringNode node = new MeasuringNode();
        RulersBlock rulers = o -> null;
        Map lines = Map.of();
        // The callback gets the node's placement scope as it is when placeChildren runs. Swapping
        // the scope between the two calls gives a then b.
        ScreenInfo s = new ScreenInfo(320, 200, lines, rulers, seen::add, node);
        assertEquals(320, s.getWidth());
        assertEquals(200, s.getHeight());
        assertSame(lines, s.getAlignmentLines());
        assertSame(rulers, s.getRulers());
        NodePlacementScope a = node.placementScope = new NodePlacementScope();
        s.placeChildren();
        NodePlacementScope b = node.placementScope = new NodePlacementScope();
        s.placeChildren();
        assertEquals(List.of(a, b), seen);
    }

    @Test
    public void weightElement() {
        StrokeParams p = new StrokeParams(2.5f, true);
        LayoutWeightNode n = (LayoutWeightNode) p.create();
        assertEquals(2.5f, n.weight, 0);
        assertTrue(n.fill);
        LayoutWeightNode old = new LayoutWeightNode();
        p.update(old);
        assertEquals(2.5f, old.weight, 0);
        assertTrue(old.fill);
        assertEquals(new StrokeParams(2.5f, true), p);
        assertNotEquals(new StrokeParams(2.5f, false), p);
        // A pinned hash, so any change to how weight and fill are hashed fails here.
        assertEquals(-1008728881, p.hashCode());
    }

    @Test
    public void textStyleElement() {
        TextStyleSpec style = new TextStyleSpec();
        NodeElement e = new NodeElement(style, 5, 3);
        // With factor 31 the style hash is folded first, then 1 for the second argument 5, then 3.
        assertEquals((style.hashCode() * 31 + 1) * 31 + 3, e.hashCode());
        // The first element is e itself. Each other one differs from e in exactly one field: a new
        // style instance, the second argument, or the third.
        for (NodeElement other : new NodeElement[] {e, new NodeElement(new TextStyleSpec(), 5, 3), new NodeElement(style, 0, 3), new NodeElement(style, 5, 4)}) {
            ModifierNodeImpl n = (ModifierNodeImpl) e.create();
            assertSame(style, n.target);
            assertTrue(n.enabled);
            assertEquals(3, n.value);
            // A freshly created node starts with both last values at -1.
            assertTrue(n.lastMinValue == -1 && n.lastMaxValue == -1);
            n.layoutNode = new LayoutNode();
            NodeInvalidation.invalidated.clear();
            other.update(n);
            // Updating with an equal element leaves the node clean, while any differing field sets
            // needsUpdate, adds the node to invalidated and stores the new target as
            // resolvedStyle.
            boolean changed = other != e;
            assertEquals(changed, n.needsUpdate);
            assertEquals(changed ? List.of(n) : List.of(), NodeInvalidation.invalidated);
            assertSame(changed ? other.target : null, n.resolvedStyle);
            // The three fields are copied on every update, changed or not.
            assertTrue(n.target == other.target && n.enabled == other.enabled && n.value == other.value);
        }
    }
}
