package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import kotlin.jvm.internal.Ref;

public class UiPartsTest {

    record Insets(String name, int top, int left) implements WindowInsets {
        public int getTop(LayoutDensity d) { return top; }
        public int getBottom(LayoutDensity d) { return 0; }
        public int getLeft(LayoutDensity d, i80 dir) { return left; }
        public int getRight(LayoutDensity d, i80 dir) { return 0; }
        public String toString() { return name; }
    }

    @Test
    public void insetsUnion() {
        WindowInsets first = new Insets("first", 10, 5), second = new Insets("second", 20, 0);
        MaxSizeSelector m = new MaxSizeSelector(first, second);
        assertEquals(20, m.getTop(null));
        assertEquals(5, m.getLeft(null, i80.Ltr));
        assertEquals("(first \u222a second)", m.toString());
        assertEquals(first.hashCode() + 31 * second.hashCode(), m.hashCode());
        assertEquals(m, new MaxSizeSelector(first, second));
        assertNotEquals(m, new MaxSizeSelector(second, first));
    }

    @Test
    public void boxPlacement() {
        jo0[] ps = {new jo0(), new jo0()};
        md0 m1 = new md0() {}, m2 = new md0() {};
        Ref.IntRef w = new Ref.IntRef(), h = new Ref.IntRef();
        w.element = 100;
        h.element = 50;
        cd policy = new cd();
        policy.a = "center";
        io0 scope = new io0();
        zc.placed.clear();
        assertSame(kotlin.Unit.INSTANCE, new ItemsRenderer(ps, List.of(m1, m2), () -> i80.Rtl, w, h, policy).h(scope));
        assertEquals(2, zc.placed.size());
        assertArrayEquals(new Object[] {scope, ps[1], m2, i80.Rtl, 100, 50, "center"}, zc.placed.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> new ItemsRenderer(ps, List.of(m1), () -> i80.Rtl, w, h, policy).h(scope));
    }

    @Test
    public void measureResult() {
        List seen = new ArrayList();
        cc0 node = new cc0();
        l rulers = o -> null;
        Map lines = Map.of();
        ScreenInfo s = new ScreenInfo(320, 200, lines, rulers, seen::add, node);
        assertEquals(320, s.e());
        assertEquals(200, s.c());
        assertSame(lines, s.a());
        assertSame(rulers, s.d());
        dc0 a = node.t = new dc0();
        s.b();
        dc0 b = node.t = new dc0();
        s.b();
        assertEquals(List.of(a, b), seen);
    }

    @Test
    public void weightElement() {
        StrokeParams p = new StrokeParams(2.5f, true);
        c90 n = (c90) p.d();
        assertEquals(2.5f, n.s, 0);
        assertTrue(n.t);
        c90 old = new c90();
        p.f(old);
        assertEquals(2.5f, old.s, 0);
        assertTrue(old.t);
        assertEquals(new StrokeParams(2.5f, true), p);
        assertNotEquals(new StrokeParams(2.5f, false), p);
        assertEquals(-1008728881, p.hashCode());
    }

    @Test
    public void textStyleElement() {
        TextStyleSpec style = new TextStyleSpec();
        NodeElement e = new NodeElement(style, 5, 3);
        assertEquals((style.hashCode() * 31 + 1) * 31 + 3, e.hashCode());
        for (NodeElement other : new NodeElement[] {e, new NodeElement(new TextStyleSpec(), 5, 3), new NodeElement(style, 0, 3), new NodeElement(style, 5, 4)}) {
            ModifierNodeImpl n = (ModifierNodeImpl) e.create();
            assertSame(style, n.target);
            assertTrue(n.enabled);
            assertEquals(3, n.value);
            assertTrue(n.lastMinValue == -1 && n.lastMaxValue == -1);
            n.layoutNode = new LayoutNode();
            NodeInvalidation.invalidated.clear();
            other.update(n);
            boolean changed = other != e;
            assertEquals(changed, n.needsUpdate);
            assertEquals(changed ? List.of(n) : List.of(), NodeInvalidation.invalidated);
            assertSame(changed ? other.target : null, n.resolvedStyle);
            assertTrue(n.target == other.target && n.enabled == other.enabled && n.value == other.value);
        }
    }
}
