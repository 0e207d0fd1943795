/*
 * Tests the path-data parser, the float scanner under it, a grapheme segmenter and a viewport
 * clamp for text positions. Parsed nodes are flattened by reflection into a class name plus field
 * values, so each expected string spells out the whole node list. The scanner returns a float and
 * its stop index packed into one long, and points are packed as two float bit patterns.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PathTextTest {

    /** Each node as its class name and field values. */
    static String parse(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        // Flattens each parsed node into its simple class name, its non-static field values and a
        // semicolon.
        for (Object node : ChromaticAdaptation.parsePathData(new ChromaticAdaptation(new float[8]), s)) {
            b.append(node.getClass().getSimpleName());
            for (java.lang.reflect.Field f : node.getClass().getDeclaredFields())
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) b.append(' ').append(f.get(node));
            b.append(';');
        }
        return b.toString();
    }

    @Test
    public void pathData() throws Exception {
        // Surrounding spaces are ignored, extra pairs after M become LineTo nodes, and "1.2.3"
        // splits into 1.2 and .3.
        assertEquals("MoveToNode 0.0 0.0;LineToNode 10.0 10.0;LineToNode 1.2 0.3;CloseNode;", parse(" M 0 0 10 10 L1.2.3 z "));
        // Arc flags are read as single digits, so "1110" means large-arc 1, sweep 1 and then x =
        // 10.
        assertEquals("RelativeArcToNode 5.0 5.0 0.0 true true 10.0 10.0;RelativeArcToNode 5.0 5.0 0.0 false true 10.0 10.0;", parse("a5 5 0 1110 10 5 5 0 0110 10"));
        // "-2e1" reads as -20; the lone 0.3 left over for m and the extra 7 and 8 after the curve
        // form no complete group and produce no node.
        assertEquals("RelativeMoveToNode 1.0 -20.0;RelativeCurveToNode 1.0 2.0 3.0 4.0 5.0 6.0;", parse("m1-2e1,3E-1 c1 2 3 4 5 6 7 8"));
        // The dangling e after 1 does not stop the following V from being read.
        assertEquals("HorizontalToNode 1.0;VerticalToNode 2.0;", parse("H1eV2"));
        // An unknown letter fails with a message that names it.
        assertEquals("Unknown command for: b", assertThrows(IllegalArgumentException.class, () -> parse("M0 0b")).getMessage());
    }

    static void num(String s, int start, int end, float v, int stop) {
        // The low 32 bits hold the float's bits and the high 32 bits hold the index where scanning
        // stopped.
        long r = NumberParsing.nextFloat(start, end, s);
        assertEquals(s, v, Float.intBitsToFloat((int) r), 0);
        assertEquals(s, stop, r >>> 32);
    }

    @Test
    public void nextFloat() {
        num(".5", 0, 2, .5f, 2);
        num("-.5e1", 0, 5, -5, 5);
        num("1e-2", 0, 4, .01f, 4);
        // The comma ends the number, so scanning stops at 4 even though the end bound is 5.
        num("5E+3,", 0, 5, 5000, 4);
        // An exponent with no digits is not consumed, so "1ex" gives 1 and stops at index 1.
        num("1ex", 0, 3, 1, 1);
        // A minus sign starts a new number: the scan stops at 2, and starting there reads -20.
        num("10-20", 0, 5, 10, 2);
        num("10-20", 2, 5, -20, 5);
        // A second dot ends the number, giving 1.2 and a stop at 3.
        num("1.2.3", 0, 5, 1.2f, 3);
        num("7.", 0, 2, 7, 2);
        // The end bound of 1 cuts "1110" down to 1.
        num("1110", 0, 1, 1, 1);
        // Inputs with no digits, or with a leading plus, give NaN and a stop of 0.
        for (String s : new String[] {"z", "-", ".", "-.e1", "+1"}) num(s, 0, s.length(), Float.NaN, 0);
    }

    @Test
    public void graphemes() {
        GraphemeSegmenter g = new GraphemeSegmenter("e\u0301x");
        // The e and the combining acute accent form one grapheme of two chars, so the first
        // boundary after 0 is 2.
        assertEquals(2, g.nextBoundary(0));
        assertEquals(2, g.previousBoundary(3));
        // From the end of the text there is no next boundary, so -1 comes back, and an offset past
        // the length throws.
        assertEquals(-1, g.nextBoundary(3));
        assertThrows(IllegalArgumentException.class, () -> g.nextBoundary(4));
    }

    static long p(float x, float y) {
        // Masking y's bits keeps a negative y from setting the high half that holds x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    static float x(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    static float y(long p) {
        return Float.intBitsToFloat((int) p);
    }

    /**
     * Boxes share one root space: boundsOf gives the child's rectangle relative to this box, and
     * positionOf moves a point from the source box into this one.
     */
    static class Box implements Coordinates {
        float x, y, w, h;
        boolean attached = true;

        Box(float x, float y, float w, float h) { this.x = x; this.y = y; this.w = w; this.h = h; }

        public boolean isAttached() { return attached; }

        public Area boundsOf(Coordinates child, boolean clip) {
            Box c = (Box) child;
            return new Area(c.x - x, c.y - y, c.x - x + c.w, c.y - y + c.h);
        }

        public long positionOf(Coordinates source, long q) {
            Box s = (Box) source;
            return p(x(q) + s.x - x, y(q) + s.y - y);
        }
    }

    @Test
    public void viewportClamp() {
        long[] seen = new long[1];
        TextLayout layout = new TextLayout(new TextLayout.Paragraphs() {
            public int offsetAt(long q) { seen[0] = q; return 7; }
            public int lineAt(float y) { return (int) y; }
        }) {
            public float lineLeft(int line) { return line == 0 ? 50 : 500; }
            public float lineRight(int line) { return 100; }
        };
        Box inner = new Box(10, 5, 100, 50);
        ViewportClamp v = new ViewportClamp(layout, new Box(0, 0, 400, 400));
        long pos = p(150, -10);
        // Without an anchor the point clamps to (0, 0).
        assertEquals(p(0, 0), v.clampToRange(pos));
        v.anchor = inner;
        // Anchored to the inner box, x is capped at its right edge 10 + 100 = 110 and y is raised
        // to its top, 5.
        assertEquals(p(110, 5), v.clampToRange(pos));
        assertEquals(7, v.toIndex(pos, true));
        // The clamped point (110, 5) is moved into the inner box's space as (100, 0) before it
        // reaches the layout.
        assertEquals(p(100, 0), seen[0]);
        assertTrue(v.isInRange(pos));
        assertFalse(v.isInRange(p(30, 5)));
        inner.attached = false;
        // A detached anchor makes the clamp fall back to (0, 0).
        assertEquals(p(0, 0), v.clampToRange(pos));
    }
}
