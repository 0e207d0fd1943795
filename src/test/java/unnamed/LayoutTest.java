/*
 * Checks layout helpers under Robolectric. These cover the mode-byte policy's arrangement, content
 * scaling and window-size lookups, alignment-line accumulation and snapshots, owner invalidation,
 * insets animation frames, a composable drawable painter and a parent accessor. Most tests wire
 * fake owners, coordinators or recorders by setting their fields. They then compare computed
 * positions, maps and call logs with values worked out by hand.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /**
     * Runs the policy in the given mode over the child sizes and returns the positions it writes
     * into out.
     */
    static int[] arrange(int mode, int total, Direction d, int... sizes) {
        int[] out = new int[sizes.length];
        new CstpTunnelPolicy((byte) mode).arrange(null, total, sizes, d, out);
        return out;
    }

    @Test
    public void arrangementCentersOrSpreadsAndRoundsHalfUp() {
        Direction l = Direction.Ltr, r = Direction.Rtl;
        // Centering: 10 plus 20 leaves 70 free, half of it is 35, so the children start at 35 and
        // 45.
        assertArrayEquals(new int[]{35, 45}, arrange(13, 100, l, 10, 20));
        // Right to left mirrors the row: the 20-wide child takes 35 and the first child lands at
        // 100 - 35 - 10 = 55.
        assertArrayEquals(new int[]{55, 35}, arrange(13, 100, r, 10, 20));
        // Space-between pins the first child at 0 and ends the last at 100, so it starts at 80.
        assertArrayEquals(new int[]{0, 80}, arrange(14, 100, l, 10, 20));
        assertArrayEquals(new int[]{90, 0}, arrange(14, 100, r, 10, 20));
        // With 101 the leftover is 71 and half of it, 35.5, rounds up to 36, giving 36 and 46.
        assertArrayEquals(new int[]{36, 46}, arrange(13, 101, l, 10, 20));
        // Mode 2 splits 71 into two gaps of 35.5: the second child starts at 45.5, rounded to 46,
        // and the third at 91.
        assertArrayEquals(new int[]{0, 46, 91}, arrange(2, 101, l, 10, 10, 10));
        // A lone child under space-between in right-to-left goes to the far end at 90.
        assertArrayEquals(new int[]{90}, arrange(14, 100, r, 10));
        int[] out = new int[2];
        // Vertical arrangement takes no direction and matches the left-to-right result of 0 and
        // 80.
        new CstpTunnelPolicy((byte) 14).arrangeVertically(100, null, new int[]{10, 20}, out);
        assertArrayEquals(new int[]{0, 80}, out);
        assertEquals(0f, new CstpTunnelPolicy((byte) 13).getSpacing(), 0f);
    }

    @Test
    public void contentScaleFitsOrOnlyShrinks() {
        long dst = OffsetMath.pack(200, 200), small = OffsetMath.pack(100, 50), big = OffsetMath.pack(400, 100);
        // The packed results are compared as raw longs; for the small source modes 21 and 22 give
        // different results.
        assertEquals(4611686019501129728L, new CstpTunnelPolicy((byte) 21).coerceSize(small, dst));
        assertEquals(4575657222473777152L, new CstpTunnelPolicy((byte) 22).coerceSize(small, dst));
        // For the oversized source both modes give the same result.
        assertEquals(4539628425446424576L, new CstpTunnelPolicy((byte) 21).coerceSize(big, dst));
        assertEquals(4539628425446424576L, new CstpTunnelPolicy((byte) 22).coerceSize(big, dst));
    }

    @Test
    public void windowSizeFromActivityOrApplicationOnly() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        CstpTunnelPolicy p = new CstpTunnelPolicy((byte) 1);
        // An activity, a wrapper around it and the application all give bounds 0, 0, 320, 470 and
        // the density of 1.0 from the lambda.
        for (Context c : new Context[]{a, new ContextWrapper(a), app}) {
            WindowSizeInfo w = p.computeWindowSize(c, x -> 1f);
            assertEquals("0 0 320 470 1.0", w.bounds.left + " " + w.bounds.top + " " + w.bounds.right + " " + w.bounds.bottom + " " + w.density);
        }
        for (BoundsCalculator b : new BoundsCalculator[]{LegacyBoundsCalculators.API_29, LegacyBoundsCalculators.API_28, LegacyBoundsCalculators.BEFORE_28}) {
            assertEquals(new Rect(0, 0, 320, 470), b.computeBounds(a));
        }
        // The application's base context and a wrapper with no base are both rejected with this
        // message.
        for (Context c : new Context[]{app.getBaseContext(), new ContextWrapper(null)}) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> p.computeWindowSize(c, x -> 1f));
            assertEquals("Must provide a UiContext or Application Context", e.getMessage());
        }
    }

    @Test
    public void alignmentLinesMapUpToTheOwnerAndMerge() {
        LinesOwner owner = new LinesOwner(), child = new LinesOwner(), hidden = new LinesOwner();
        Coordinator c0 = new Coordinator(), mid = new Coordinator(), c1 = new Coordinator();
        owner.inner = c0;
        // Packs x = 5 into the high 32 bits and y = 7 into the low bits.
        c1.topLeft = 5L << 32 | 7;
        c1.wrappedBy = c0;
        HorizontalLine h = new HorizontalLine((x, y) -> Math.max((Integer) x, (Integer) y));
        AlignLine v = new AlignLine(null);
        LayoutState s = new LayoutState(owner, (byte) 0);
        // A horizontal line picks up the coordinator's y offset: 10 + 7 = 17.
        s.accumulate(h, 10, c1);
        assertEquals(17, s.values.get(h));
        // Later values become 27 and 8, and the max merger keeps 27.
        s.accumulate(h, 20, c1);
        s.accumulate(h, 1, c1);
        assertEquals(27, s.values.get(h));
        // A vertical line picks up the x offset instead: 10 + 5 = 15.
        s.accumulate(v, 10, c1);
        assertEquals(15, s.values.get(v));
        // The layer matrix scales x and y by 2 and is flagged as identity.
        c1.layer = new LayerImpl(new float[]{2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, true);
        s.values.clear();
        // While flagged as identity the layer is ignored and gives 17; unflagged, the scale
        // applies before the offset, 10 · 2 + 7 = 27, and 1 gives 9, so the max stays 27.
        s.accumulate(h, 10, c1);
        ((LayerImpl) c1.layer).identity = false;
        s.accumulate(h, 10, c1);
        s.accumulate(h, 1, c1);
        assertEquals(Map.of(h, 27), s.values);
        c1.layer = null;
        c1.lookaheadNode = new LookaheadNode();
        // Packs a lookahead offset of x = 3 and y = 4.
        c1.lookaheadNode.offset = 3L << 32 | 4;
        // Mode 1 uses the lookahead offset in place of topLeft, so the horizontal line becomes 10
        // + 4 = 14.
        LayoutState ahead = new LayoutState(owner, (byte) 1);
        ahead.accumulate(h, 10, c1);
        assertEquals(14, ahead.values.get(h));

        // snapshot: placed children only, through an intermediate coordinator that has lines of its own
        c1.wrappedBy = mid;
        mid.wrappedBy = c0;
        // mid sits at x = 1, y = 1 and carries its own vertical line of 2.
        mid.topLeft = 1L << 32 | 1;
        mid.lines.put(v, 2);
        child.inner = c1;
        child.state = new LayoutState(child, (byte) 0);
        child.state.values.put(h, 10);
        hidden.placed = false;
        owner.children.addAll(List.of(child, hidden));
        // Only the placed child counts: its 10 plus c1's y of 7 plus mid's y of 1 gives 18, and
        // mid's own 2 plus its x of 1 gives 3.
        s.snapshot();
        assertEquals(Map.of(h, 18, v, 3), s.values);
        assertEquals(List.of("layoutChildren"), child.log);
        assertFalse(s.dirty);

        // With the chain below the owner broken, accumulate throws NullPointerException, and the
        // test pins the frame where it is raised.
        mid.wrappedBy = null;
        NullPointerException e = assertThrows(NullPointerException.class, () -> s.accumulate(h, 1, c1));
        assertEquals(162, e.getStackTrace()[0].getLineNumber());
    }

    @Test
    public void ownerTrackingResolvesParentsAndInvalidatesUpToTheRoot() {
        LinesOwner root = new LinesOwner(), mid = new LinesOwner(), leaf = new LinesOwner();
        for (LinesOwner o : List.of(root, mid, leaf)) {
            o.state = new LayoutState(o, (byte) 0);
            o.state.dirty = false;
        }
        mid.parent = root;
        leaf.parent = mid;
        mid.state.needsMeasure = true;
        // mid needs measuring, so it resolves to itself, and leaf resolves to mid as well.
        assertTrue(mid.state.hasResolvedParent());
        assertSame(mid, mid.state.resolvedParent);
        assertTrue(leaf.state.hasResolvedParent());
        assertSame(mid, leaf.state.resolvedParent);
        // root does not need measuring, and once mid stops needing it leaf has no resolved parent.
        assertFalse(root.state.hasResolvedParent());
        mid.state.needsMeasure = false;
        assertFalse(leaf.state.hasResolvedParent());

        leaf.state.needsLayout = true;
        mid.state.needsMeasure = true;
        root.state.needsMeasure = true;
        // Invalidating the leaf marks all three dirty; the leaf logs requestRelayout, mid logs
        // requestLayout and root logs nothing.
        leaf.state.invalidate();
        assertTrue(leaf.state.dirty && mid.state.dirty && root.state.dirty);
        assertEquals(List.of("requestRelayout"), leaf.log);
        assertEquals(List.of("requestLayout"), mid.log);
        assertEquals(List.of(), root.log);
    }

    @Test
    public void insetsFrameInterpolatesTheAnimatedTypeOnly() {
        HashMap<Integer, Insets> start = new HashMap<>(), end = new HashMap<>();
        start.put(8, new Insets(0, 0, 0, 100));
        // The type-1 insets are not animated and must come through as the very same object.
        start.put(1, new Insets(1, 2, 3, 4));
        end.put(8, new Insets(0, 0, 0, 40));
        View view = new View(RuntimeEnvironment.getApplication());
        InsetsAnimation state = new InsetsAnimation(new InsetsAnimationImpl());
        // Only type 8 is animated; it runs between bottoms of 100 and 40.
        AnimationUpdater u = new AnimationUpdater(state, new WindowInsetsCompat(new WindowInsetsImpl(start)), new WindowInsetsCompat(new WindowInsetsImpl(end)), 8, view);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        float[] fractions = {0.25f, 0, 1};
        // Fraction 0 gives the end bottom 40 and fraction 1 the start bottom 100, so 0.25 gives 40
        // + 0.25 · 60 = 55.
        int[] bottoms = {55, 40, 100};
        for (int i = 0; i < 3; i++) {
            animator.setCurrentFraction(fractions[i]);
            u.onAnimationUpdate(animator);
            // InsetsAnimationImpl21.last keeps the view, the dispatched insets and the animation
            // list from the latest frame.
            WindowInsetsImpl insets = ((WindowInsetsCompat) InsetsAnimationImpl21.last[1]).impl;
            assertEquals(bottoms[i], insets.getInsets(8).bottom);
            assertSame(start.get(1), insets.getInsets(1));
        }
        assertSame(view, InsetsAnimationImpl21.last[0]);
        assertEquals(List.of(state), InsetsAnimationImpl21.last[2]);
    }

    @Test
    public void drawDrawableRemembersTheDrawLambdaAndSetsTheRestartBlock() {
        CstpTunnelPolicy p = new CstpTunnelPolicy((byte) 3);
        ColorDrawable d = new ColorDrawable();
        ComposeRecorder c = new ComposeRecorder();
        // On a first run the recorder reports changed, so a new draw lambda is remembered and
        // wrapped in a modifier chain.
        p.drawDrawable(d, c, 0);
        DrawableLambda lambda = (DrawableLambda) c.remembered;
        // The modifier chain is logged at index 6: the root and the full-size default are combined
        // first, then the draw lambda.
        CombinedModifier drawn = (CombinedModifier) c.log.get(6), fill = (CombinedModifier) drawn.outer;
        assertEquals(List.of("start 257732500", "changed", "shouldExecute 0 true", "changed", "rememberedValue", lambda, drawn, "end"), c.log);
        assertTrue(lambda.drawable == d && lambda.mode == 11 && drawn.inner == lambda && fill.outer == ModifierRoot.INSTANCE && fill.inner == SizeDefaults.FULL);
        RestartLambda block = (RestartLambda) c.scope.block;
        assertTrue(block.mode == 13 && block.changed == 0 && block.owner == p && block.drawable == d);
        // unchanged, not skipping: the lambda is reused; the restart sets bit 0
        c.changed = false;
        c.log.clear();
        assertSame(Unit.INSTANCE, block.invoke(c, null));
        // The log shrinks to seven entries with the modifier at index 5 because no new lambda is
        // logged, and the modifier still wraps the first lambda.
        assertTrue(c.log.get(2).equals("shouldExecute 1 true") && c.log.size() == 7 && ((CombinedModifier) c.log.get(5)).inner == lambda);
        c.skipping = true;
        c.log.clear();
        // While skipping, the body only skips its group, yet a restart block is still set on the
        // scope.
        c.scope.block = null;
        p.drawDrawable(d, c, 0);
        assertEquals(List.of("start 257732500", "changed", "shouldExecute 0 false", "skipToGroupEnd", "end"), c.log);
        assertNotNull(c.scope.block);
    }

    @Test
    public void parentAccessorGivesTheParent() {
        android.widget.FrameLayout inner = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        android.widget.FrameLayout outer = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        outer.addView(inner);
        // invoke returns the view's parent, and a null view throws NullPointerException.
        assertSame(outer, ParentAccessor.INSTANCE.invoke(inner));
        assertThrows(NullPointerException.class, () -> ParentAccessor.INSTANCE.invoke(null));
    }
}
